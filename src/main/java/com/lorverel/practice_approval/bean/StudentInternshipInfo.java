/*
 * Holds the parsed list of a batch's students. Each ResultBean gives name, number, department,
 * enterprise, job, zydkcdName, joined and the fields reason, reasonId, reasonName and reasonHint.
 * remark, reasonId, reasonName, reasonHint, select and imageUri have setters, so a screen can edit
 * them per student. Everything else, including joined and reason, stays as loaded.
 */
package com.lorverel.practice_approval.bean;

import java.util.List;

/**
 * The students of a batch joining or not joining the internship (zhsx/sxPlanStudent/planStudentsList).
 */
public class StudentInternshipInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String deptId;
        private String studentName;
        private String studentNo;
        private String remark;
        /**
         * reason has only a getter, while reasonId, reasonName and reasonHint can be set. Changing
         * those three leaves reason at its loaded value.
         */
        private String reason;
        private String reasonId;
        private String reasonName;
        private String reasonHint;
        private String noSxPicture;
        private String isField;
        private String isRole;
        private String enterpriseName;
        private String jobName;
        private String zydkcdName;
        /**
         * Unlike InternshipStudentInfo.ResultBean, joined has no setter here, so it keeps its
         * loaded value, or 0 when absent.
         */
        private int joined;
        /**
         * Defaults to false and changes only through setSelect.
         */
        private boolean select;
        /**
         * The getter returns the same list that setImageUri stored, so edits made through it
         * change this bean.
         */
        private List<String> imageUri;

        public String getId() {
            return id;
        }

        public String getDeptId() {
            return deptId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getReason() {
            return reason;
        }

        public String getReasonId() {
            return reasonId;
        }

        public void setReasonId(String reasonId) {
            this.reasonId = reasonId;
        }

        public String getReasonName() {
            return reasonName;
        }

        public void setReasonName(String reasonName) {
            this.reasonName = reasonName;
        }

        public String getReasonHint() {
            return reasonHint;
        }

        public void setReasonHint(String reasonHint) {
            this.reasonHint = reasonHint;
        }

        public String getNoSxPicture() {
            return noSxPicture;
        }

        public String getIsField() {
            return isField;
        }

        public String getIsRole() {
            return isRole;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public String getJobName() {
            return jobName;
        }

        public String getZydkcdName() {
            return zydkcdName;
        }

        public int getJoined() {
            return joined;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<String> getImageUri() {
            return imageUri;
        }

        public void setImageUri(List<String> imageUri) {
            this.imageUri = imageUri;
        }
    }
}
