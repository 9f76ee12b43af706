package com.example.lib_base_attr.utils;

import android.content.Context;

/**
 * 设备参数
 */
public class EquipCommUtils {
    /**
     * 屏幕高度（像素）
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
