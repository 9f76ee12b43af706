// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.components;

/** The chart's description text. */
public class Description extends ComponentBase {
}
