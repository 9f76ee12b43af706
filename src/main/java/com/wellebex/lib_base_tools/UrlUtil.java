package com.wellebex.lib_base_tools;

/**
 * The server address the app talks to: the stored setting, else the build's default.
 */
public class UrlUtil {
    public static String getUrls() {
        return Utils.getUtils().getBuildBaseUrl();
    }
}
