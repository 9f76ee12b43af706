// Stand-in for MPAndroidChart 3.1 (not served), written from the app's calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** The data sets of a chart and how their values are written. */
public abstract class ChartData<T extends DataSet<?>> {
    protected final List<T> mDataSets = new ArrayList<>();
    private float valueTextSize = 10f;

    public int getDataSetCount() {
        return mDataSets.size();
    }

    /** Called after the entries changed: the chart reads them again when drawn. */
    public void notifyDataChanged() {
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
