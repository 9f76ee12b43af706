/*
 * One choice in a term picker: name is the text shown, while xn and xq carry the year and term
 * values, all fixed at construction.
 */
package com.finance.lib_common_credit_manage.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 学期选择：名称、学年、学期
 */
public class CreditTimeBean implements IPickerViewData {
    private String name;
    private String xn;
    private String xq;

    public CreditTimeBean(String name, String xn, String xq) {
        this.name = name;
        this.xn = xn;
        this.xq = xq;
    }

    public String getName() {
        return name;
    }

    public String getXn() {
        return xn;
    }

    public String getXq() {
        return xq;
    }

    /**
     * The picker shows only name, so two entries with equal names look alike even if xn or xq
     * differ.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
