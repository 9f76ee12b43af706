// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls: a pie chart drawn on a Canvas.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.BLACK;
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private final float[] offsets = new float[4];
    private CharSequence centerText = "";
    private boolean drawCenterText = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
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

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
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
    }

    public void setTransparentCircleAlpha(int alpha) {
    }

    public void setTransparentCircleRadius(float percent) {
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        PieDataSet set = data == null || data.getDataSets().isEmpty() ? null : data.getDataSets().get(0);
        if (set != null) {
            for (PieEntry e : set.getEntries()) total += e.getValue();
        }
        paint.setTextAlign(Paint.Align.CENTER);
        if (set == null || total <= 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(noDataTextColor);
            paint.setTextSize(dp(12));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float left = dp(offsets[0]), top = dp(offsets[1]);
        float w = getWidth() - left - dp(offsets[2]), h = getHeight() - top - dp(offsets[3]);
        float r = Math.min(w, h) / 2f;
        float cx = left + w / 2f, cy = top + h / 2f;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        List<PieEntry> entries = set.getEntries();
        List<Integer> colors = set.getColors();
        float angle = -90f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * 360f;
            paint.setColor(colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(dp(12));
            canvas.drawText(centerText.toString(), cx, cy, paint);
        }
        if (drawEntryLabels) {
            paint.setColor(entryLabelColor);
            paint.setTextSize(dp(entryLabelTextSize) / 1.5f);
            angle = -90f;
            for (PieEntry e : entries) {
                float sweep = e.getValue() / total * 360f;
                if (e.getValue() > 0 && e.getLabel() != null) {
                    double mid = Math.toRadians(angle + sweep / 2f);
                    canvas.drawText(e.getLabel(), cx + (float) Math.cos(mid) * r * 0.8f, cy + (float) Math.sin(mid) * r * 0.8f, paint);
                }
                angle += sweep;
            }
        }
    }
}
