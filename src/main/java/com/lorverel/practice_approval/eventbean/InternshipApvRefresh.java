/*
 * Mutable holder of values for refreshing the internship approval list: a page count, an approval
 * flag, selected and total counts, and an item position, each exposed through a getter and a
 * setter.
 */
package com.lorverel.practice_approval.eventbean;

public class InternshipApvRefresh {
    private int pages;
    private int selectNum ;
    private int allNum ;
    /**
     * Stays false unless a constructor or setApvType changes it.
     */
    private boolean apvType = false;
    /**
     * No constructor sets pos, so it remains 0 until setPos is called.
     */
    private int pos;/*pos当前子条目位置*/

    public InternshipApvRefresh(int pages, boolean apvType) {
        this.pages = pages;
        this.apvType = apvType;
    }

    /**
     * pages, selectNum, allNum and pos all stay 0.
     */
    public InternshipApvRefresh(boolean apvType) {
        this.apvType = apvType;
    }
    /**
     * pages and pos stay 0 with this constructor.
     */
    public InternshipApvRefresh(boolean apvType,int selectNum,int allNum) {
        this.apvType = apvType;
        this.selectNum = selectNum;
        this.allNum = allNum;
    }

    public int getSelectNum() {
        return selectNum;
    }

    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
    }

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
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
