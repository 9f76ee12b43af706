// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A bar chart: each entry a bar at its x value, as high as its value against the left axis (from
 * its minimum, with spaceTop percent above the highest bar), its value above it and the x axis'
 * label below it; a stretched x axis (the view port's scale) shows the first 1/scaleX of the bars.
 */
public class BarChart extends Chart<BarData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Held for the app's settings only: drawData never draws a right axis, which MPAndroidChart
     * draws by default.
     */
    private final YAxis axisRight = new YAxis();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    /**
     * Only redraws, since drawData works the axis range out afresh each time; MPAndroidChart
     * recomputes the range here.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /**
     * Draws at once, with no animation over the given time, unlike MPAndroidChart.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    // Touch gestures and the values' and grid's looks: the chart is drawn still.
    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    @Override
    protected boolean hasEntries() {
        for (BarDataSet set : mData.getDataSets()) if (set.getEntryCount() > 0) return true;
        return false;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float max = axisLeft.getAxisMinimum(), min = axisLeft.getAxisMinimum();
        int count = 0;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                max = Math.max(max, e.getY());
                count = Math.max(count, (int) e.getX() + 1);
            }
        }
        max = max + (max - min) * axisLeft.getSpaceTop() / 100f;
        if (max <= min) max = min + 1;
        float density = getResources().getDisplayMetrics().density;
        float left = 36 * density, top = 16 * density, right = getWidth() - 8 * density, bottom = getHeight() - 24 * density;
        float visible = Math.max(1f, count / Math.max(1f, viewPortHandler.getScaleX()));
        float slot = (right - left) / visible;
        paint.setStrokeWidth(axisLeft.getAxisLineWidth());
        paint.setColor(axisLeft.getAxisLineColor());
        canvas.drawLine(left, top, left, bottom, paint);
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextSize(axisLeft.getTextSize() * density);
        paint.setColor(axisLeft.getTextColor());
        int labels = Math.max(1, axisLeft.getLabelCount() - 1);
        for (int i = 0; i <= labels; i++) {
            float value = min + (max - min) * i / labels;
            canvas.drawText(String.valueOf(Math.round(value)), left - 4 * density, bottom - (bottom - top) * i / labels, paint);
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                if (e.getX() >= visible) continue;
                float cx = left + slot * (e.getX() + 0.5f), half = slot * mData.getBarWidth() / 2;
                float y = bottom - (bottom - top) * (e.getY() - min) / (max - min);
                paint.setColor(set.getColor());
                canvas.drawRect(cx - half, y, cx + half, bottom, paint);
                paint.setTextSize(mData.getValueTextSize() * density);
                paint.setColor(set.getValueTextColor());
                canvas.drawText(String.valueOf(Math.round(e.getY())), cx, y - 2 * density, paint);
                paint.setTextSize(xAxis.getTextSize() * density);
                paint.setColor(xAxis.getTextColor());
                canvas.drawText(xAxis.getValueFormatter().getFormattedValue(e.getX()), cx, bottom + 14 * density, paint);
            }
        }
    }
}
