// Stand-in for MPAndroidChart 3.x (not served), written from the app's calls.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/** The chart's zoom: how far the x axis is stretched (the view then shows 1/scaleX of it). */
public class ViewPortHandler {
    private final Matrix matrix = new Matrix();

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        matrix.set(newMatrix);
        chart.invalidate();
        return matrix;
    }

    public float getScaleX() {
        float[] v = new float[9];
        matrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }
}
