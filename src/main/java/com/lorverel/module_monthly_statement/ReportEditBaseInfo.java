/*
 * Mutable holder for one editable form row: a field key, its tab label, the input hint, the
 * current content and a type code. All five are plain strings set through the constructor or the
 * setters.
 */
package com.lorverel.module_monthly_statement;

public class ReportEditBaseInfo {
    private String matKey;
    private String matTab;
    private String matTabHint;
    private String matContent;
    private String matType;

    /**
     * Arguments map in order to key, tab label, hint, content and type. Nothing is validated, so a
     * null content is stored as null.
     */
    public ReportEditBaseInfo(String mKey,String mTab,String mHint,String mContent,String mType){
        this.matKey = mKey;
        this.matTab = mTab;
        this.matTabHint = mHint;
        this.matContent = mContent;
        this.matType = mType;
    }
    public String getMatKey() {
        return matKey;
    }

    public void setMatKey(String matKey) {
        this.matKey = matKey;
    }

    public String getMatTab() {
        return matTab;
    }

    public void setMatTab(String matTab) {
        this.matTab = matTab;
    }

    public String getMatTabHint() {
        return matTabHint;
    }

    public void setMatTabHint(String matTabHint) {
        this.matTabHint = matTabHint;
    }

    public String getMatContent() {
        return matContent;
    }

    public void setMatContent(String matContent) {
        this.matContent = matContent;
    }

    public String getMatType() {
        return matType;
    }

    public void setMatType(String matType) {
        this.matType = matType;
    }
}
