package com.wellebex.lib_base_tools.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The app store's answer about the latest version of the app.
 */
public class UpDataFirBean {
    @SerializedName("changelog")
    private String mChangelog;

    public String getMChangelog() {
        return mChangelog;
    }
}
