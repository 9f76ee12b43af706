/*
 * Event object holding a page count, a position and an apvType flag. The personnel report fragment
 * reloads its statistics and records only when it receives one of these with apvType set.
 */
package com.lorverel.module_monthly_statement.event;

public class ReportRefreshEvent {

    private int pages;
    private int pos;
    private boolean apvType = false;

    public ReportRefreshEvent(boolean apvType) {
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
