/*
 * Gson target for one teacher's evaluation summary: total score, status and overall comment. All
 * three are kept as strings with getters only.
 */
package com.finance.lib_base_evalution.bean;

/**
 * 某个老师的评教情况
 */
public class EvaTeacherGradeInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Kept as a string, so any arithmetic on it needs parsing first.
         */
        private String totalScore;
        private String appraiserStatus;
        private String generalEvaluation;

        public String getTotalScore() {
            return totalScore;
        }

        public String getAppraiserStatus() {
            return appraiserStatus;
        }

        public String getGeneralEvaluation() {
            return generalEvaluation;
        }
    }
}
