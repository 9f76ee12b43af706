// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.components;

/** A y axis: where its labels stand and the room left above the highest value (percent). */
public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private float spaceTop = 10f;
    private float zeroLineWidth = 1f;

    public YAxisLabelPosition getPosition() { return position; }

    public void setPosition(YAxisLabelPosition position) { this.position = position; }

    public float getSpaceTop() { return spaceTop; }

    public void setSpaceTop(float percent) { spaceTop = percent; }

    public float getZeroLineWidth() { return zeroLineWidth; }

    public void setZeroLineWidth(float width) { zeroLineWidth = width; }
}
