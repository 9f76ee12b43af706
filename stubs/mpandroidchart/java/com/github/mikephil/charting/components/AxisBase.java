// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis: its line, labels and their colours, sizes and count, and its lowest value. */
public abstract class AxisBase extends ComponentBase {
    private int gridColor = 0xFFA0A0A0;
    private int axisLineColor = 0xFFA0A0A0;
    private int textColor = 0xFF000000;
    private float textSize = 10f;
    private float axisLineWidth = 1f;
    private float gridLineWidth = 1f;
    private int labelCount = 6;
    private boolean drawAxisLine = true;
    private float granularity = 1f;
    private Float axisMinimum;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public int getGridColor() { return gridColor; }

    public void setGridColor(int color) { gridColor = color; }

    public int getAxisLineColor() { return axisLineColor; }

    public void setAxisLineColor(int color) { axisLineColor = color; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { textColor = color; }

    public float getTextSize() { return textSize; }

    public void setTextSize(float size) { textSize = size; }

    public float getAxisLineWidth() { return axisLineWidth; }

    public void setAxisLineWidth(float width) { axisLineWidth = width; }

    public float getGridLineWidth() { return gridLineWidth; }

    public void setGridLineWidth(float width) { gridLineWidth = width; }

    /**
     * The force flag is ignored here; the library uses it to keep exactly this many labels on the
     * axis.
     */
    public void setLabelCount(int count, boolean force) { labelCount = count; }

    public int getLabelCount() { return labelCount; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public void setGranularity(float granularity) { this.granularity = granularity; }

    /**
     * An unset minimum gives 0 here, whereas the library computes the minimum from the data.
     */
    public float getAxisMinimum() { return axisMinimum == null ? 0f : axisMinimum; }

    public void setAxisMinimum(float min) { axisMinimum = min; }

    public ValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(ValueFormatter formatter) { valueFormatter = formatter; }
}
