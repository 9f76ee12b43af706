// Stand-in for MPAndroidChart 3.1 (not served), written from the app's calls.
package com.github.mikephil.charting.data;

/** A slice: its value and label. */
public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value, String label, Object data) {
        super(value, data);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
