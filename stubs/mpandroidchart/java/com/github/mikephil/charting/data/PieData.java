// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls: a pie chart drawn on a Canvas.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class PieData {
    private final List<PieDataSet> dataSets = new ArrayList<>();
    private ValueFormatter formatter;
    private float valueTextSize;
    private List<Integer> valueTextColors = new ArrayList<>();

    public PieData(PieDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public List<PieDataSet> getDataSets() {
        return dataSets;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColors(List<Integer> colors) {
        valueTextColors = colors;
    }
}
