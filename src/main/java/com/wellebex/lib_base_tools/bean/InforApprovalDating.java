package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of news items to review.
 */
public class InforApprovalDating {
    private List<InforApprovalDatingRecordsBean> records;
    private int total;

    public List<InforApprovalDatingRecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
