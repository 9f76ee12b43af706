package com.wellebex.lib_base_tools.bean;

/**
 * The app's newest version on the server: its number, name, notes and download address.
 */
public class UpDataBean {
    private int versionCode;
    private String versionName;
    private String content;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
