/*
 * Thin wrappers over android.util.Log that send every message under the tag LogUtil; json logs at
 * debug level.
 */
package com.wellebex.lib_base_tools;

import android.util.Log;

/**
 * The app's log lines, under one tag.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(String msg) {
        // String.valueOf turns a null message into the text "null", so Log is never handed null.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void json(String json) {
        Log.d(TAG, String.valueOf(json));
    }

    public static void verbose(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }
}
