package com.wellebex.lib_base_tools;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

/**
 * Rounded backgrounds made in code.
 */
public class MyDrawableUtils {
    /**
     * A rounded rectangle of the colour; radius, stroke width in dp. With hasStroke it gets a
     * stroke of strokeColor.
     */
    public static GradientDrawable setDrawable(Context context, int color, float radius, boolean hasStroke, float strokeWidth, int strokeColor) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius * density);
        if (hasStroke) {
            drawable.setStroke((int) (strokeWidth * density), strokeColor);
        }
        return drawable;
    }
}
