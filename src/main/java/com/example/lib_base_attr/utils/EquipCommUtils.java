package com.example.lib_base_attr.utils;

import android.content.Context;

/**
 * Device facts.
 */
public class EquipCommUtils {
    /** The screen height in pixels. */
    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
