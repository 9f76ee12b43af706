/*
 * Holds the parsed list of a plan class's students, with one ResultBean per student. Identity
 * fields such as id, planId, studentNo, classId, studentName, warningItem, reasonHint and
 * noSxPicture have only getters. remark, reason, reasonName, makeForHint, joined, imageUri and
 * focus have setters, so those can be edited per student in place after the list is loaded.
 */
package com.lorverel.practice_approval.bean;

import java.util.List;

/**
 * The students of a class in a plan, with whether each takes part (zhsx/sxPlanStudent/items).
 */
public class InternshipStudentInfo {
    /**
     * Stays null unless something fills it. No getter here substitutes an empty list, so check
     * before looping.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String planId;
        private String studentNo;
        private String classId;
        private String studentName;
        private String warningItem;
        private String remark;
        private String reason;
        private String reasonName;
        private String reasonHint;
        private String noSxPicture;
        private String makeForHint;
        /**
         * An int rather than a boolean, so it is 0 when never filled; setJoined changes it per
         * student.
         */
        private int joined;
        /**
         * setImageUri replaces the reference and getImageUri hands back that same list, so changes
         * made through the returned list show up in this bean.
         */
        private List<String> imageUri;
        /**
         * Defaults to false and changes only through setFocus.
         */
        private boolean focus;

        public String getId() {
            return id;
        }

        public String getPlanId() {
            return planId;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public String getClassId() {
            return classId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getWarningItem() {
            return warningItem;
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

        public void setReason(String reason) {
            this.reason = reason;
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

        public String getNoSxPicture() {
            return noSxPicture;
        }

        public String getMakeForHint() {
            return makeForHint;
        }

        public void setMakeForHint(String makeForHint) {
            this.makeForHint = makeForHint;
        }

        public int getJoined() {
            return joined;
        }

        public void setJoined(int joined) {
            this.joined = joined;
        }

        public List<String> getImageUri() {
            return imageUri;
        }

        public void setImageUri(List<String> imageUri) {
            this.imageUri = imageUri;
        }

        public boolean isFocus() {
            return focus;
        }

        public void setFocus(boolean focus) {
            this.focus = focus;
        }
    }
}
