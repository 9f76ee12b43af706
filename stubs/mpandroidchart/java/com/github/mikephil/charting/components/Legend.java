// Stand-in for MPAndroidChart 3.1 (not served), written from the app's calls.
package com.github.mikephil.charting.components;

/** The chart's legend. */
public class Legend extends ComponentBase {
}
