/*
 * Holds the parsed reply for the pending-count request: result wraps two counts, rdsq_num and
 * zhsq_num, readable only through getters.
 */
package com.finance.lib_common_credit_manage.bean;

/**
 * 待审核数：学分认定（rdsq_num）、学分兑换（zhsq_num）
 */
public class CreditApplyBasicInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private Integer rdsq_num;
        private Integer zhsq_num;

        public Integer getRdsq_num() {
            return rdsq_num;
        }

        public Integer getZhsq_num() {
            return zhsq_num;
        }
    }
}
