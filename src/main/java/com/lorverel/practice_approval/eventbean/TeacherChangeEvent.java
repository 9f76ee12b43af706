/*
 * Mutable holder of a page count, an approval flag and an item position, with the same
 * constructors and accessors as the refresh holder but without selection counts.
 */
package com.lorverel.practice_approval.eventbean;

public class TeacherChangeEvent {
    private int pages;
    private boolean apvType = false;
    private int pos;/*pos当前子条目位置*/

    public TeacherChangeEvent(int pages, boolean apvType) {
        this.pages = pages;
        this.apvType = apvType;
    }

    /**
     * pages and pos stay 0 until their setters are called.
     */
    public TeacherChangeEvent(boolean apvType) {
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
