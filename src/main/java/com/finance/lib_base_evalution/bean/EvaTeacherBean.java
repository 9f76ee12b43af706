/*
 * Gson target for a questionnaire's teacher list; each row holds the teacher's guid, name and
 * status string.
 */
package com.finance.lib_base_evalution.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 问卷中待评教的老师：appraiserStatus 为 "0" 表示未评教
 */
public class EvaTeacherBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Serializable, so a row can be placed in an Intent or Bundle extra.
     */
    public static class ResultBean implements Serializable {
        private String teacherGuid;
        private String teacherName;
        private String appraiserStatus;
        /**
         * haveEva and test have setters and can be set after parsing; test has no getter.
         */
        private boolean haveEva;
        private String test;

        public String getTeacherGuid() {
            return teacherGuid;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getAppraiserStatus() {
            return appraiserStatus;
        }

        public boolean isHaveEva() {
            return haveEva;
        }

        public void setHaveEva(boolean haveEva) {
            this.haveEva = haveEva;
        }

        public void setTest(String test) {
            this.test = test;
        }
    }
}
