/*
 * Request body for saving one teacher's evaluation, turned into JSON by GsonUtil in
 * EvaFillInPresent.getSaveSingle. It has setters only, and Gson uses the field names as the JSON
 * keys.
 */
package com.finance.lib_base_evalution.bean;

import java.util.List;

/**
 * 保存一位老师的评教
 */
public class EvaSingleSaveBean {
    private String mkGuid;
    private String msGuid;
    private String teacherGuid;
    /**
     * One entry per question, each carrying that question's guid, type and category along with its
     * opnId, opnGrade and rate.
     */
    private List<MkInListBean> mkInList;
    private String generalEvaluation;

    public void setMkGuid(String mkGuid) {
        this.mkGuid = mkGuid;
    }

    public void setMsGuid(String msGuid) {
        this.msGuid = msGuid;
    }

    public void setTeacherGuid(String teacherGuid) {
        this.teacherGuid = teacherGuid;
    }

    public void setMkInList(List<MkInListBean> mkInList) {
        this.mkInList = mkInList;
    }

    public void setGeneralEvaluation(String generalEvaluation) {
        this.generalEvaluation = generalEvaluation;
    }

    public static class MkInListBean {
        private String guid;
        private String indicatorsType;
        private String opnId;
        private String opnGrade;
        private String indicatorsCategory;
        private String rate;

        /**
         * Each argument is stored in the field of the same name; there are no setters, so entries
         * are fixed once built.
         */
        public MkInListBean(String guid, String indicatorsType, String opnId, String opnGrade, String indicatorsCategory, String rate) {
            this.guid = guid;
            this.indicatorsType = indicatorsType;
            this.opnId = opnId;
            this.opnGrade = opnGrade;
            this.indicatorsCategory = indicatorsCategory;
            this.rate = rate;
        }
    }
}
