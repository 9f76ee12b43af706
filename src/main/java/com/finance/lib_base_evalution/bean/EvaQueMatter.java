/*
 * Holds the question list reply, one ResultBean per question, and also serves as the editing
 * model. opnId, opnGrade, rate and opnFill are set by EvaQueMatterAdapter as the user answers or
 * when stored answers are loaded. Each option carries a select flag, and after a tap the adapter
 * leaves exactly one flag true.
 */
package com.finance.lib_base_evalution.bean;

import java.util.List;

/**
 * 评教问题（指标）：indicatorsCategory 为 "3" 的题目填写分数（indicatorsMin 至 indicatorsMax），其余选择选项
 */
public class EvaQueMatter {
    /**
     * status and message have no accessors; EvaFillInPresent checks the status on the raw body
     * through GsonUtil before any callback receives it.
     */
    private String status;
    private String message;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String guid;
        private String indicatorsName;
        private String indicatorsType;
        private String indicatorsCategory;
        /**
         * Bounds for score questions, shown as whole numbers in the input hint.
         */
        private double indicatorsMin;
        private double indicatorsMax;
        /**
         * opnId holds the chosen option's guid, while opnGrade and rate hold its grade or the
         * typed score.
         */
        private String opnId;
        private String opnGrade;
        private String rate;
        /**
         * True once the question holds an answer; a score that is not a number sets it back to
         * false.
         */
        private boolean opnFill;
        private List<OptionListBean> optionList;

        public String getGuid() {
            return guid;
        }

        public String getIndicatorsName() {
            return indicatorsName;
        }

        public String getIndicatorsType() {
            return indicatorsType;
        }

        public String getIndicatorsCategory() {
            return indicatorsCategory;
        }

        public double getIndicatorsMin() {
            return indicatorsMin;
        }

        public double getIndicatorsMax() {
            return indicatorsMax;
        }

        public String getOpnId() {
            return opnId;
        }

        public void setOpnId(String opnId) {
            this.opnId = opnId;
        }

        public String getOpnGrade() {
            return opnGrade;
        }

        public void setOpnGrade(String opnGrade) {
            this.opnGrade = opnGrade;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public boolean isOpnFill() {
            return opnFill;
        }

        public void setOpnFill(boolean opnFill) {
            this.opnFill = opnFill;
        }

        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        public static class OptionListBean {
            private String guid;
            private String optionName;
            private String optionGrade;
            /**
             * Drives the option colours in EvaQueMatterAdapter.
             */
            private boolean select;

            public String getGuid() {
                return guid;
            }

            public String getOptionName() {
                return optionName;
            }

            public String getOptionGrade() {
                return optionGrade;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
