/*
 * Holds three Strings that are set once through the constructor. There are no setters, so the
 * values, any of which may be null, stay as given for the object's life.
 */
package com.lorverel.practice_approval.bean;

public class PracticeListInfo {
    private String noticeTab;
    private String noticeDpt;
    private String noticeTime;

    public PracticeListInfo(String noticeTab, String noticeDpt, String noticeTime) {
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
