package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of student credit applications (recognition or exchange).
 */
public class CreditApplyBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One application: its kind (1 recognition, else exchange), the student and when it was made.
     */
    public static class RecordsBean {
        private Integer audit_state;
        private String xs_name;
        private String apply_time;

        public Integer getAudit_state() {
            return audit_state;
        }

        public String getXs_name() {
            return xs_name;
        }

        public String getApply_time() {
            return apply_time;
        }
    }
}
