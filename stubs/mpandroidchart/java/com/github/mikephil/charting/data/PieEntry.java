// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.data;

/** One slice: its value, its label and any attached data. */
public class PieEntry extends Entry {
    private String label;
    private final Object data;

    public PieEntry(float value, String label, Object data) {
        super(value, data);
        this.label = label;
        this.data = data;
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
