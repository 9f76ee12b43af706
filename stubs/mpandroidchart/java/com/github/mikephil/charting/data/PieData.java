// Stand-in for MPAndroidChart 3.1 (not served), written from the app's calls.
package com.github.mikephil.charting.data;

/** The one data set of a pie. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        mDataSets.add(dataSet);
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}
