// Stand-in for MPAndroidChart 3.1 (not served), written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** A pie: one slice per entry in its data set's colours, with the entry labels and values. */
public class PieChart extends Chart<PieData> {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean usePercentValues, drawHole = true, drawEntryLabels = true;
    private float holeRadius = 50f, rotationAngle = 270f;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 30f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        holePaint.setColor(Color.WHITE);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holePaint.setColor(color);
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setDrawCenterText(boolean enabled) {
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size * getResources().getDisplayMetrics().scaledDensity;
    }

    /** Highlights nothing (null) or the given slices; the stand-in draws no highlight. */
    public void highlightValues(Object[] highs) {
        invalidate();
    }

    @Override
    protected boolean hasEntries() {
        for (PieEntry e : mData.getDataSet().getEntries()) if (e.getValue() > 0) return true;
        return false;
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = 0;
        for (PieEntry e : set.getEntries()) total += e.getValue();
        float w = getWidth() - offsetLeft - offsetRight, h = getHeight() - offsetTop - offsetBottom;
        float r = Math.min(w, h) / 2f;
        float cx = offsetLeft + w / 2f, cy = offsetTop + h / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = rotationAngle;
        mTextPaint.setColor(entryLabelColor);
        mTextPaint.setTextSize(entryLabelTextSize);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntries().get(i);
            float sweep = e.getValue() / total * 360f;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            double mid = Math.toRadians(angle + sweep / 2f);
            float tx = cx + (float) Math.cos(mid) * r * 0.65f, ty = cy + (float) Math.sin(mid) * r * 0.65f;
            if (drawEntryLabels && e.getLabel() != null && sweep > 0) canvas.drawText(e.getLabel(), tx, ty, mTextPaint);
            if (set.isDrawValuesEnabled() && sweep > 0) {
                float v = usePercentValues ? e.getValue() / total * 100f : e.getValue();
                String text = mData.getValueFormatter() != null ? mData.getValueFormatter().getFormattedValue(v) : String.valueOf(v);
                canvas.drawText(text, tx, ty + mTextPaint.getTextSize(), mTextPaint);
            }
            angle += sweep;
        }
        if (drawHole) canvas.drawCircle(cx, cy, r * holeRadius / 100f, holePaint);
    }
}
