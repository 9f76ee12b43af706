/*
 * Gson target for the questionnaire list reply. It holds a result list whose rows carry the
 * questionnaire guids, title and end time, plus a teacher's guid and name. The fields have getters
 * only, so instances are filled by deserialization, as in EvaluationMsqActivity.
 */
package com.finance.lib_base_evalution.bean;

import java.util.List;

/**
 * 评教问卷：待评教的问卷，或（历史）已评教的老师
 */
public class EvaMsqInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String mkGuid;
        private String msGuid;
        private String title;
        private String teacherGuid;
        private String teacherName;
        private String endTime;

        public String getMkGuid() {
            return mkGuid;
        }

        public String getMsGuid() {
            return msGuid;
        }

        public String getTitle() {
            return title;
        }

        public String getTeacherGuid() {
            return teacherGuid;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
