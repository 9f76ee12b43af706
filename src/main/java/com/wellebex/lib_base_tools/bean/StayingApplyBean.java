/*
 * Carries one page of stay application records and their total. The total is an Integer, so it is
 * null when it is never set.
 */
package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of student stay applications.
 */
public class StayingApplyBean {
    private List<StayingApplyRecordBean> records;
    private Integer total;

    public List<StayingApplyRecordBean> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }
}
