package com.wellebex.lib_base_tools.bean;

/**
 * One stamping request: its process, title, the system it came from and when it arrived.
 */
public class HjhqBanshiDatingItem {
    private String liuchengId;
    private String lcTitle;
    private String sourceSystem;
    private String recipientTime;

    public String getLiuchengId() {
        return liuchengId;
    }

    public String getLcTitle() {
        return lcTitle;
    }

    public String getSourceSystem() {
        return sourceSystem;
    }

    public String getRecipientTime() {
        return recipientTime;
    }
}
