// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** The data of a pie chart: one data set, and how its values are written. */
public class PieData {
    private final List<PieDataSet> dataSets = new ArrayList<>();
    private ValueFormatter valueFormatter = new ValueFormatter();
    private float valueTextSize = 10f;
    private List<Integer> valueTextColors = new ArrayList<>();

    public PieData(PieDataSet dataSet) {
        dataSets.add(dataSet);
    }

    public List<PieDataSet> getDataSets() {
        return dataSets;
    }

    public PieDataSet getDataSet() {
        return dataSets.get(0);
    }

    /** The sum of the slices' values. */
    public float getYValueSum() {
        float sum = 0;
        for (PieEntry e : getDataSet().getEntries()) sum += e.getValue();
        return sum;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColors(List<Integer> colors) {
        valueTextColors = colors;
    }

    /** The colour of value text i; colours repeat. */
    public int getValueTextColor(int i) {
        return valueTextColors.isEmpty() ? 0xFF000000 : valueTextColors.get(i % valueTextColors.size());
    }
}
