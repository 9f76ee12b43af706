/*
 * Holds one labelled item whose title, content, type and optional key and hint are all Strings.
 * Three constructors fill growing sets of fields. matKey is set only by the five-argument form or
 * setMatKey, and matTabHint only by the four- and five-argument forms or its setter.
 */
package com.lorverel.practice_approval.bean;

public class OptApplyBaseTabInfo {
    private String matKey; //键
    private String matTab; //标题
    private String matContent; //内容
    private String matType; //类型
    private String matTabHint; //提示键

    /**
     * Here the second argument is the content, but in the four-argument form the second argument
     * is the hint. All of them are Strings, so a misplaced argument compiles and silently fills
     * the wrong field.
     */
    public OptApplyBaseTabInfo(String matTab, String matContent , String matType){
        this.matTab = matTab;
        this.matContent = matContent;
        this.matType = matType;
    }

    public OptApplyBaseTabInfo(String matTab, String matTabHint , String matContent , String matType){
        this.matTab = matTab;
        this.matTabHint = matTabHint;
        this.matContent = matContent;
        this.matType = matType;
    }

    public OptApplyBaseTabInfo(String matKey, String matTab, String matTabHint , String matContent , String matType){
        this.matKey = matKey;
        this.matTab = matTab;
        this.matTabHint = matTabHint;
        this.matContent = matContent;
        this.matType = matType;
    }

    public String getMatTab() {
        return matTab;
    }

    public void setMatTab(String matTab) {
        this.matTab = matTab;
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

    public String getMatTabHint() {
        return matTabHint;
    }

    public void setMatTabHint(String matTabHint) {
        this.matTabHint = matTabHint;
    }

    public String getMatKey() {
        return matKey;
    }

    public void setMatKey(String matKey) {
        this.matKey = matKey;
    }
}
