// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls: a pie chart drawn on a Canvas.
package com.github.mikephil.charting.data;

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

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return data;
    }
}
