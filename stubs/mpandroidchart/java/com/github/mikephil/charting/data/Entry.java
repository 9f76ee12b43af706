// Stand-in for MPAndroidChart 3.1 (not served), written from the app's calls.
package com.github.mikephil.charting.data;

/** One value of a series, with its optional data object. */
public class Entry {
    private float y;
    private Object data;

    public Entry(float y, Object data) {
        this.y = y;
        this.data = data;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
