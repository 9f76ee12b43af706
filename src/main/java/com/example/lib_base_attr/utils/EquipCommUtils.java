package com.example.lib_base_attr.utils;

import android.content.Context;

/**
 * Facts about the device's screen.
 */
public class EquipCommUtils {

    /** The screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
