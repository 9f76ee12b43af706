package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of student moral assessments to approve.
 */
public class MoralApproveBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One assessment: the student and when it was reported.
     */
    public static class RecordsBean {
        private String stuName;
        private String sbdysj;

        public String getStuName() {
            return stuName;
        }

        public String getSbdysj() {
            return sbdysj;
        }
    }
}
