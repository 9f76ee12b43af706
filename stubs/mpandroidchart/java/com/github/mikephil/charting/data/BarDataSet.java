// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bars of one colour, their values written in valueTextColor. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int valueTextColor = 0xFF000000;
    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public int getColor() {
        return getColor(0);
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }

    public void setHighLightAlpha(int alpha) {
        highLightAlpha = alpha;
    }

    /** Bars carry no icons here. */
    public void setDrawIcons(boolean enabled) {
    }
}
