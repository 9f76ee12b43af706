// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.data;

/** One value of a chart. */
public class Entry {
    private float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
