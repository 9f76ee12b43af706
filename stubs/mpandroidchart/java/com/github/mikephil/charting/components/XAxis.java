// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.components;

/** The x axis: where its labels stand. */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() { return position; }

    public void setPosition(XAxisPosition position) { this.position = position; }
}
