package com.wellebex.lib_base_tools;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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

    /** The same with each corner's radius in dp: top left, top right, bottom right, bottom left. */
    public static GradientDrawable setDrawable(Context context, int color, float topLeft, float topRight, float bottomRight, float bottomLeft,
                                               boolean hasStroke, float strokeWidth, int strokeColor) {
        float d = context.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = setDrawable(context, color, 0f, hasStroke, strokeWidth, strokeColor);
        drawable.setCornerRadii(new float[]{topLeft * d, topLeft * d, topRight * d, topRight * d, bottomRight * d, bottomRight * d, bottomLeft * d, bottomLeft * d});
        return drawable;
    }

    /**
     * A rounded rectangle of the colour resource; radius in dp.
     */
    public static GradientDrawable setDrawableU(Context context, int colorRes, float radius) {
        return setDrawable(context, ContextCompat.getColor(context, colorRes), radius, false, 0, 0);
    }

    /**
     * Puts the picture beside the text: 0 left, 1 top, 2 right, 3 bottom; size in dp. Picture 0: none.
     */
    public static void setTextViewDrawable(Context context, TextView view, int drawableRes, int side, int size) {
        Drawable drawable = drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
        int px = (int) (size * context.getResources().getDisplayMetrics().density);
        if (drawable != null) drawable.setBounds(0, 0, px, px);
        view.setCompoundDrawables(side == 0 ? drawable : null, side == 1 ? drawable : null, side == 2 ? drawable : null, side == 3 ? drawable : null);
        view.setCompoundDrawablePadding(px / 2);
    }
}
