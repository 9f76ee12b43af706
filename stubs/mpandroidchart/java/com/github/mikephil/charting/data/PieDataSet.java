// Stand-in for MPAndroidChart 3.1 (not served), written from the app's calls.
package com.github.mikephil.charting.data;

import java.util.List;

/** The slices of a pie. The label-line settings are kept; the stand-in draws labels inside. */
public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float selectionShift;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public void setSelectionShift(float shift) {
        selectionShift = shift;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
    }

    public void setValueLinePart1Length(float length) {
    }

    public void setValueLinePart2Length(float length) {
    }

    public void setXValuePosition(ValuePosition position) {
        xValuePosition = position;
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
    }
}
