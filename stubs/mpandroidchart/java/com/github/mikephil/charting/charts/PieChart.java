// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * A pie chart: one slice per entry in proportion to its value, an optional hole with centre text,
 * entry labels and values; a tap selects the slice under the finger and tells the listener.
 */
public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description description = new Description();
    /**
     * Held for the app's settings only: onDraw draws neither the legend nor the description, which
     * MPAndroidChart draws beside the slices.
     */
    private final Legend legend = new Legend();
    private PieData data;
    /**
     * Stored but never read: slices always start at 270 degrees, where MPAndroidChart starts them
     * at the set rotation angle.
     */
    private float rotationAngle;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float[] extraOffsets = new float[4];
    /**
     * Like the friction coefficient below, only stored: this chart never turns under a drag, which
     * MPAndroidChart allows when rotation is enabled.
     */
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private int highlighted = -1;
    private OnChartValueSelectedListener selectionListener;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void clear() {
        data = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets = new float[]{left, top, right, bottom};
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    /** Selects the given values; null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? -1 : (int) highs[0].getX();
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private RectF circle() {
        float left = dp(extraOffsets[0]), top = dp(extraOffsets[1]);
        float w = getWidth() - left - dp(extraOffsets[2]), h = getHeight() - top - dp(extraOffsets[3]);
        float r = Math.max(0, Math.min(w, h) / 2f - dp(4));
        float cx = left + w / 2f, cy = top + h / 2f;
        return new RectF(cx - r, cy - r, cx + r, cy + r);
    }

    private boolean hasValues() {
        return data != null && !data.getDataSet().getEntries().isEmpty() && data.getYValueSum() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        if (!hasValues()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float sum = data.getYValueSum();
        RectF box = circle();
        float r = box.width() / 2f;
        float angle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / sum * 360f;
            RectF b = new RectF(box);
            if (i == highlighted) b.inset(-dp(set.getSelectionShift()) / 2f, -dp(set.getSelectionShift()) / 2f);
            paint.setColor(set.getColor(i));
            canvas.drawArc(b, angle + set.getSliceSpace() / 2f, Math.max(0, sweep - set.getSliceSpace()), true, paint);
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            boolean outside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float lr = outside ? r + dp(14) : r * 0.75f;
            float lx = box.centerX() + (float) Math.cos(mid) * lr, ly = box.centerY() + (float) Math.sin(mid) * lr;
            if (drawEntryLabels && entries.get(i).getLabel() != null && entries.get(i).getValue() > 0) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(entries.get(i).getLabel(), lx, ly, paint);
            }
            if (set.isDrawValuesEnabled()) {
                float v = usePercentValues ? entries.get(i).getValue() / sum * 100f : entries.get(i).getValue();
                paint.setColor(data.getValueTextColor(i));
                paint.setTextSize(dp(data.getValueTextSize()));
                canvas.drawText(data.getValueFormatter().getFormattedValue(v), lx, ly + dp(data.getValueTextSize()) + dp(2), paint);
            }
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(box.centerX(), box.centerY(), r * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(box.centerX(), box.centerY(), r * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(12));
            canvas.drawText(centerText.toString(), box.centerX(), box.centerY() + dp(4), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP || !highlightPerTap) return true;
        int hit = sliceAt(event.getX(), event.getY());
        highlighted = hit == highlighted ? -1 : hit;
        invalidate();
        if (selectionListener != null) {
            if (highlighted < 0) selectionListener.onNothingSelected();
            else selectionListener.onValueSelected(data.getDataSet().getEntries().get(hit),
                    new Highlight(hit, data.getDataSet().getEntries().get(hit).getValue(), 0));
        }
        return true;
    }

    /** The index of the slice under a point, or -1. */
    private int sliceAt(float x, float y) {
        if (!hasValues()) return -1;
        RectF box = circle();
        float dx = x - box.centerX(), dy = y - box.centerY();
        double dist = Math.hypot(dx, dy);
        if (dist > box.width() / 2f || drawHole && dist < box.width() / 2f * holeRadius / 100f) return -1;
        double a = (Math.toDegrees(Math.atan2(dy, dx)) - 270 + 720) % 360;
        float sum = data.getYValueSum(), acc = 0;
        List<PieEntry> entries = data.getDataSet().getEntries();
        for (int i = 0; i < entries.size(); i++) {
            acc += entries.get(i).getValue() / sum * 360f;
            if (a < acc) return i;
        }
        return -1;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }
}
