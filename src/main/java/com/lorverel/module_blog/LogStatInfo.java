/*
 * Holds one statistics row: a tab name and a time as strings, plus the counts of items with and
 * without comments. The counts are stored as given with no check, so nothing stops them being
 * negative, and no total is derived from them here.
 */
package com.lorverel.module_blog;

public class LogStatInfo {
    private String staTab;
    private String staTime;
    private int cmtNum;
    private int unCmtNum;

    /**
     * All four fields must be given; there is no shorter constructor, so no field is left at its
     * default.
     */
    public LogStatInfo(String staTab, String staTime, int cmtNum, int unCmtNum) {
        this.staTab = staTab;
        this.staTime = staTime;
        this.cmtNum = cmtNum;
        this.unCmtNum = unCmtNum;
    }

    public String getStaTab() {
        return staTab;
    }

    public void setStaTab(String staTab) {
        this.staTab = staTab;
    }

    public String getStaTime() {
        return staTime;
    }

    public void setStaTime(String staTime) {
        this.staTime = staTime;
    }

    public int getCmtNum() {
        return cmtNum;
    }

    public void setCmtNum(int cmtNum) {
        this.cmtNum = cmtNum;
    }

    public int getUnCmtNum() {
        return unCmtNum;
    }

    public void setUnCmtNum(int unCmtNum) {
        this.unCmtNum = unCmtNum;
    }
}
