/*
 * Forwards to UIUtils.displayToast, which skips empty text and posts the toast to the main thread.
 */
package com.example.lib_base_attr.utils;

/**
 * A short toast.
 */
public class ToastUtil {
    public static void showShort(String message) {
        UIUtils.displayToast(message);
    }
}
