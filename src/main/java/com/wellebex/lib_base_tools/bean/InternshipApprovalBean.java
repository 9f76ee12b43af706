/*
 * Carries one page of internship approval records and a total count, both set from outside because
 * there are no setters.
 */
package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of internship approvals.
 */
public class InternshipApprovalBean {
    private List<InternshipApprovalRecordsBean> records;
    private int total;

    public List<InternshipApprovalRecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }
}
