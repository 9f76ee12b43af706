package com.example.lib_base_attr.utils;

import android.content.Context;

import com.wellebex.lib_base_tools.MyDeviceTool;

/**
 * Values of the app package that the shared screens need.
 */
public class ProjectPamUtils {
    /** The authority of the app's FileProvider (the manifest's "<package>.fileprovider"). */
    public String getConProvide(Context context) {
        return context.getPackageName() + ".fileprovider";
    }

    /** The device's model name. */
    public String getSystemModel(Context context) {
        return MyDeviceTool.getSystemModel();
    }
}
