/*
 * Pairs a label shown in a picker with the value sent to the server; the picker reads the label
 * through getPickerViewText.
 */
package com.calvovan.yunpingtai.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 筛选项：显示的文字与提交的值
 */
public class FilterShowBean implements IPickerViewData {
    private String showContent;
    private String submitContent;

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public String getSubmitContent() {
        return submitContent;
    }

    public void setSubmitContent(String submitContent) {
        this.submitContent = submitContent;
    }

    /**
     * Returns showContent and not submitContent, so the wheel shows the label.
     */
    @Override
    public String getPickerViewText() {
        return showContent;
    }
}
