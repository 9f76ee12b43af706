/*
 * Mutable holder for a page count, a position and an apvType flag. The two-argument constructor
 * sets pages and the flag, the one-argument constructor sets only the flag, and pos changes only
 * through setPos.
 */
package com.lorverel.module_attendance.event;

public class PunchingRefreshEvent {


    /**
     * Stays 0 when the one-argument constructor is used.
     */
    private int pages;
     private  int pos;
     /**
      * Both constructors assign apvType, so this false default is always replaced.
      */
     private boolean apvType=false;


    public PunchingRefreshEvent(int pages,boolean apvType) {
        this.pages = pages;
        this.apvType=apvType;
    }

    public PunchingRefreshEvent(boolean apvType) {
        this.apvType=apvType;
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
