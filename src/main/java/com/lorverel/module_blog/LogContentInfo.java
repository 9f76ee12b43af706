/*
 * Describes one tab of log content: a name and content text, an optional remark, an int score
 * range and an int type. The three constructors fill more fields in turn, and any field a
 * constructor skips keeps the Java default (null or 0).
 */
package com.lorverel.module_blog;

public class LogContentInfo {
    private String tabName;
    private String tabContent;
    private int scoreRange;
    private String tabRemark;
    private int type;

    /**
     * tabRemark stays null and both scoreRange and type stay 0, so a 0 here cannot be told apart
     * from an unset value.
     */
    public LogContentInfo(String tabName, String tabContent) {
        this.tabName = tabName;
        this.tabContent = tabContent;
    }

    /**
     * The remark comes before the score range in the arguments, the reverse of the field order;
     * type is left at 0.
     */
    public LogContentInfo(String tabName, String tabContent, String tabRemark, int scoreRange) {
        this.tabName = tabName;
        this.tabContent = tabContent;
        this.tabRemark = tabRemark;
        this.scoreRange = scoreRange;
    }

    /**
     * Same as the four-argument form, but also sets type.
     */
    public LogContentInfo(String tabName, String tabContent, String tabRemark, int scoreRange,int type) {
        this.tabName = tabName;
        this.tabContent = tabContent;
        this.tabRemark = tabRemark;
        this.scoreRange = scoreRange;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public String getTabContent() {
        return tabContent;
    }

    public void setTabContent(String tabContent) {
        this.tabContent = tabContent;
    }

    public String getTabRemark() {
        return tabRemark;
    }

    public void setTabRemark(String tabRemark) {
        this.tabRemark = tabRemark;
    }

    public void setScoreRange(int scoreRange) {
        this.scoreRange = scoreRange;
    }

    public int getScoreRange() {
        return scoreRange;
    }
}
