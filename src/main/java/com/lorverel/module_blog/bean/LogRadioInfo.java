/*
 * Holds one selectable option made of a position id, a label and a selected flag, all set by the
 * only constructor; setSelect changes the flag in place, so every holder of the same object sees
 * the new state.
 */
package com.lorverel.module_blog.bean;

public class LogRadioInfo {

    private  int posId;
    private String radioName;
    private boolean select;

    public LogRadioInfo(int posId, String radioName, boolean select) {
        this.posId = posId;
        this.radioName = radioName;
        this.select = select;
    }

    public int getPosId() {
        return posId;
    }

    public void setPosId(int posId) {
        this.posId = posId;
    }

    public String getRadioName() {
        return radioName;
    }

    public void setRadioName(String radioName) {
        this.radioName = radioName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
