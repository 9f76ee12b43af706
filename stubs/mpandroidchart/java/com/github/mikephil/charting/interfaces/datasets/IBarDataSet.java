// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** A set of bars drawn in one colour. */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
