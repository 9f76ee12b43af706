package com.wellebex.lib_base_tools.bean;

/**
 * One news item: its title and release time.
 */
public class InforApprovalDatingRecordsBean {
    private String title;
    private String releaseTime;

    public String getTitle() {
        return title;
    }

    public String getReleaseTime() {
        return releaseTime;
    }
}
