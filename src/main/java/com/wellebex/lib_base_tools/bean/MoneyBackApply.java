package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of student refund applications to approve.
 */
public class MoneyBackApply {
    private List<MoneyBackApplyRecord> records;
    private int total;

    public List<MoneyBackApplyRecord> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
