/*
 * Event object with the same page, position and apvType fields. The personnel report fragment
 * posts one with apvType true after a report summary request succeeds, so that other subscribers
 * can refresh.
 */
package com.lorverel.module_monthly_statement.event;

public class ReportUploadRefreshEvent {

    private int pages;
    private int pos;
    private boolean apvType = false;

    public ReportUploadRefreshEvent(boolean apvType) {
        this.apvType = apvType;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean isApvType() {
        return apvType;
    }

    public void setApvType(boolean apvType) {
        this.apvType = apvType;
    }
}
