/*
 * Event object pairing a tab position with a record total; both ints are set once in the
 * constructor and never change.
 */
package com.finance.lib_common_credit_manage.eventbean;

/**
 * 申请记录数：标签页位置与总数
 */
public class CreditRecordEvent {
    private int tabPos;
    private int total;

    public CreditRecordEvent(int tabPos, int total) {
        this.tabPos = tabPos;
        this.total = total;
    }

    public int getTabPos() {
        return tabPos;
    }

    public int getTotal() {
        return total;
    }
}
