package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of course grade changes to approve.
 */
public class ScoreApprovalCourseBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One change: who asked and when.
     */
    public static class RecordsBean {
        private String createBy;
        private String createTime;

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
