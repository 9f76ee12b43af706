// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** The bar sets of a bar chart and the width of a bar (a share of the space between two x values). */
public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(List<IBarDataSet> sets) {
        for (IBarDataSet set : sets) mDataSets.add((BarDataSet) set);
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
