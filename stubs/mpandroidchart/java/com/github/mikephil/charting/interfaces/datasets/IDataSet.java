// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** A set of entries drawn together. */
public interface IDataSet<T extends Entry> {
    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();
}
