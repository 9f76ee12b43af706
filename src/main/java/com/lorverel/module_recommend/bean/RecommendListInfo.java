/*
 * Holds three strings that are set only through the constructors and read back through getters.
 */
package com.lorverel.module_recommend.bean;

public class RecommendListInfo {
    private String noticeTab;
    private String noticeDpt;
    private String noticeTime;

    /**
     * noticeTime is left null here, so getNoticeTime returns null for objects built with this
     * constructor.
     */
    public RecommendListInfo(String noticeTab, String noticeDpt) {
        this.noticeTab = noticeTab;
        this.noticeDpt = noticeDpt;
    }

    public RecommendListInfo(String noticeTab, String noticeDpt, String noticeTime) {
        this.noticeTab = noticeTab;
        this.noticeDpt = noticeDpt;
        this.noticeTime = noticeTime;
    }

    public String getNoticeTab() {
        return noticeTab;
    }

    public String getNoticeDpt() {
        return noticeDpt;
    }

    public String getNoticeTime() {
        return noticeTime;
    }
}
