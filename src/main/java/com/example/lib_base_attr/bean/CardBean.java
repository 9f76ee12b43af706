/*
 * Holds one picker option: an id, the text the picker shows (getPickerViewText returns cardNo),
 * and an optional hint that the two-argument constructor leaves null.
 */
package com.example.lib_base_attr.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * One row of an option picker: an id and the text shown.
 */
public class CardBean implements IPickerViewData {
    private String id;
    private String cardNo;
    private String mennHint;

    public CardBean(String id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    /**
     * Sets id and text through the two-argument constructor, then adds the hint.
     */
    public CardBean(String id, String cardNo, String mennHint) {
        this(id, cardNo);
        this.mennHint = mennHint;
    }

    public String getId() {
        return id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getMennHint() {
        return mennHint;
    }

    @Override
    public String getPickerViewText() {
        return cardNo;
    }
}
