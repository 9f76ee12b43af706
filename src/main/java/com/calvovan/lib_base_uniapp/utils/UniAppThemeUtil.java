package com.calvovan.lib_base_uniapp.utils;

import android.util.Log;

/**
 * The colour a school's mini-programs use for their title bars.
 */
public class UniAppThemeUtil {
    private static final java.util.Map<String, String> themes = new java.util.HashMap<>();

    public static void changeUniAppTheme(String appId, String color) {
        themes.put(appId, color);
        Log.i("UniAppThemeUtil", appId + " " + color);
    }
}
