package com.wellebex.lib_base_tools.bean;

/**
 * Asks the server for the app's newest version: the app's package and its installed version.
 */
public class UpData {
    private final String appId;
    private final int versionCode;

    public UpData(String appId, int versionCode) {
        this.appId = appId;
        this.versionCode = versionCode;
    }
}
