/*
 * Gson target for one teacher's stored evaluation: the answers, the questions they belong to and
 * the overall comment. An answer links to its question by guid, and to an option when its opnId
 * equals that option's guid. EvaQueHistoryAdapter and EvaQueMatterAdapter join them this way.
 */
package com.finance.lib_base_evalution.bean;

import java.util.List;

/**
 * 某个老师的评教详情：每题的作答（appraiserDetailList）、题目（markingIndicatorsList）与总评
 */
public class EvaTeacherDetailBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<AppraiserDetailListBean> appraiserDetailList;
        /**
         * Reuses EvaQueMatter.ResultBean, so these questions can go straight to the question
         * adapters.
         */
        private List<EvaQueMatter.ResultBean> markingIndicatorsList;
        private String generalEvaluation;

        public List<AppraiserDetailListBean> getAppraiserDetailList() {
            return appraiserDetailList;
        }

        public List<EvaQueMatter.ResultBean> getMarkingIndicatorsList() {
            return markingIndicatorsList;
        }

        public String getGeneralEvaluation() {
            return generalEvaluation;
        }
    }

    public static class AppraiserDetailListBean {
        private String guid;
        private String opnId;
        private String opnGrade;
        private String rate;

        public String getGuid() {
            return guid;
        }

        public String getOpnId() {
            return opnId;
        }

        public String getOpnGrade() {
            return opnGrade;
        }

        public String getRate() {
            return rate;
        }
    }
}
