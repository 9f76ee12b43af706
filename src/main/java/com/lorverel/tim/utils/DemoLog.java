/*
 * Thin wrapper over android.util.Log that prefixes every tag with "TIM-" at info, debug or error
 * level, so this module's messages can be filtered together.
 */
package com.lorverel.tim.utils;

import android.util.Log;

/**
 * 说明： IM模块日志
 */
public class DemoLog {
    private static final String PRE = "TIM-";

    public static void i(String tag, String msg) {
        Log.i(PRE + tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(PRE + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PRE + tag, msg);
    }
}
