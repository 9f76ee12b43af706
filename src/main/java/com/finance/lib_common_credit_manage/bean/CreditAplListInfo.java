/*
 * Holds the parsed form of a credit-application list reply: result contains one page of records
 * plus a total count. The shown callers fill these classes from JSON through GsonUtil and read
 * them only through getters, since there are no setters.
 */
package com.finance.lib_common_credit_manage.bean;

import java.util.List;

/**
 * 学分申请列表：applyType 1 学分认定、2 学分兑换；state 0 待审核、1 已通过、2 已拒绝
 */
public class CreditAplListInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<RecordsBean> records;
        /**
         * Read from the reply as its own number; it is not computed from records.
         */
        private int total;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }
    }

    public static class RecordsBean {
        private String id;
        private int applyType;
        private String studentName;
        private String className;
        private String projectName;
        /**
         * Kept as a string, so callers print it exactly as received.
         */
        private String credit;
        private String apply_time;
        private int state;

        public String getId() {
            return id;
        }

        public int getApplyType() {
            return applyType;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getClassName() {
            return className;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getCredit() {
            return credit;
        }

        public String getApply_time() {
            return apply_time;
        }

        public int getState() {
            return state;
        }
    }
}
