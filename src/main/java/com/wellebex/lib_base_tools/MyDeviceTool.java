package com.wellebex.lib_base_tools;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The device facts a login sends: its Android ID, model and maker.
 */
public class MyDeviceTool {
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemManufacturer() {
        return Build.MANUFACTURER;
    }
}
