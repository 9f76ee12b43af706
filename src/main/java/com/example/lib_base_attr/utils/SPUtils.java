package com.example.lib_base_attr.utils;

import android.content.Context;

/**
 * The app's settings for the Java modules: the same store as com.wellebex.lib_base_tools.SPUtils.
 */
public class SPUtils {
    public static Object get(Context context, String key, Object defaultObject) {
        return com.wellebex.lib_base_tools.SPUtils.INSTANCE.get(context, key, defaultObject);
    }

    public static void put(Context context, String key, Object value) {
        com.wellebex.lib_base_tools.SPUtils.put(context, key, value);
    }
}
