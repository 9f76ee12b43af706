/*
 * Response bean for a batch's recommendation counts: one ResultBean holding total, recommendCount
 * and the passed, rejected and unaudited audit counts.
 */
package com.lorverel.module_recommend.bean;

/**
 * The recommendation counts of one batch (zhsx/teacher/job/recommend/summary).
 */
public class EmpStatInfo {
    private String status;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Every count is a boxed Integer, so any of them can be null when not set. Unboxing a null
         * into an int throws NullPointerException, so check each count before doing arithmetic
         * with it.
         */
        private Integer total;
        private Integer recommendCount;
        private Integer pass_audit_count;
        private Integer reject_audit_count;
        private Integer un_audit_count;

        public Integer getTotal() {
            return total;
        }

        public Integer getRecommendCount() {
            return recommendCount;
        }

        public Integer getPass_audit_count() {
            return pass_audit_count;
        }

        public Integer getReject_audit_count() {
            return reject_audit_count;
        }

        public Integer getUn_audit_count() {
            return un_audit_count;
        }
    }
}
