/*
 * Describes one row of a form-like list, which is either a single entry or a named group of
 * entries. The five-argument constructor builds an entry from a parameter, a tab, a name, a tab
 * type and an input type. The two-argument constructor builds a group whose fileInfos list holds
 * further instances of this same class, so groups nest through that list. Display state such as
 * pos and matterShow is changed through setters after construction.
 */
package com.lorverel.practice_approval.bean;

import java.io.Serializable;
import java.util.List;

public class InternShipMatterInfo implements Serializable {
    private String matterParam; //参数
    private String matterTab;   //键
    private String matterName;  //值
    private String eleTabHint;  //键的提示
    private String eleTabName;  //集合名称
    private int elePos;         //集合下的位置
    /**
     * The bean stores and returns the same list reference without copying it, so edits made
     * through the getter change the bean's contents. It stays null for beans made with the
     * five-argument constructor until setFileInfos is called.
     */
    private List<InternShipMatterInfo> fileInfos;//附件集合
    private String tabType = null;
    private String edInputType = null;
    private boolean unfold = false;
    private int pos; //位置
    private boolean matterShow = false;  //附件判断是否显示
    private int eleTabImg; //图片

    public InternShipMatterInfo(String matterParam, String matterTab, String matterName, String tabType, String edInputType) {
        this.matterParam = matterParam;
        this.matterTab = matterTab;
        this.matterName = matterName;
        this.tabType = tabType;
        this.edInputType = edInputType;
    }

    /**
     * Leaves matterParam, matterTab, matterName, tabType and edInputType null.
     */
    public InternShipMatterInfo(String eleTabName, List<InternShipMatterInfo> fileInfos) {
        this.eleTabName = eleTabName;
        this.fileInfos = fileInfos;
    }

    public String getEleTabName() {
        return eleTabName;
    }

    public void setEleTabName(String eleTabName) {
        this.eleTabName = eleTabName;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getMatterParam() {
        return matterParam;
    }

    public void setMatterParam(String matterParam) {
        this.matterParam = matterParam;
    }

    public String getMatterTab() {
        return matterTab;
    }

    public void setMatterTab(String matterTab) {
        this.matterTab = matterTab;
    }

    public String getMatterName() {
        return matterName;
    }

    public void setMatterName(String matterName) {
        this.matterName = matterName;
    }

    public boolean isMatterShow() {
        return matterShow;
    }

    public void setMatterShow(boolean matterShow) {
        this.matterShow = matterShow;
    }

    public String getTabType() {
        return tabType;
    }

    public void setTabType(String tabType) {
        this.tabType = tabType;
    }

    public String getEdInputType() {
        return edInputType;
    }

    public void setEdInputType(String edInputType) {
        this.edInputType = edInputType;
    }

    public List<InternShipMatterInfo> getFileInfos() {
        return fileInfos;
    }

    public void setFileInfos(List<InternShipMatterInfo> fileInfos) {
        this.fileInfos = fileInfos;
    }
}
