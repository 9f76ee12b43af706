/*
 * Immutable message carrying a target page number and three date strings, all fixed at
 * construction. fragPage lets receivers tell which page should react, and the dates stay
 * unvalidated text.
 */
package com.lorverel.module_blog.event;

/**
 * 日志记录页选择日期后通知对应页面刷新
 */
public class LogRecordSelectEvent {
    private int fragPage;
    private String lookDate;
    private String startDate;
    private String endDate;

    public LogRecordSelectEvent(int fragPage, String lookDate, String startDate, String endDate) {
        this.fragPage = fragPage;
        this.lookDate = lookDate;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public int getFragPage() {
        return fragPage;
    }

    public String getLookDate() {
        return lookDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
