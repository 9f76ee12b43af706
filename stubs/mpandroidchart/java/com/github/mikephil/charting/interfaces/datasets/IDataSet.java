// Stand-in for MPAndroidChart 3.1 (not served), written from the app's calls.
package com.github.mikephil.charting.interfaces.datasets;

/** A series of entries and how its values are drawn. */
public interface IDataSet<T> {
    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();
}
