/*
 * Holds one parsed application. result groups the student's base info, the application detail and
 * the list of audit steps. Everything is read through getters. Only AuditListBean has a
 * constructor and setters, so audit entries are the one part that code can build or edit directly.
 */
package com.lorverel.practice_approval.bean;

import java.util.List;

/**
 * One application with the student and its audit steps (zhsx/sxStudentApply).
 */
public class OptApplyDetailInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private StudentBaseInfoBean studentBaseInfo;
        private DetailBean detail;
        private List<AuditListBean> auditList;

        public StudentBaseInfoBean getStudentBaseInfo() {
            return studentBaseInfo;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public List<AuditListBean> getAuditList() {
            return auditList;
        }

        public static class StudentBaseInfoBean {
            /**
             * Named in snake_case, unlike the rest of this file; the getters keep the same
             * spelling.
             */
            private String student_name;
            private String class_info;

            public String getStudent_name() {
                return student_name;
            }

            public String getClass_info() {
                return class_info;
            }
        }

        public static class DetailBean {
            private String applyContent;
            private String createTime;
            private String extData;
            private String batchName;
            private String attachFile;
            /**
             * A bare int that is 0 when not filled. Nothing in this class says what each value
             * means.
             */
            private int applyType;

            public String getApplyContent() {
                return applyContent;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getExtData() {
                return extData;
            }

            public String getBatchName() {
                return batchName;
            }

            public String getAttachFile() {
                return attachFile;
            }

            public int getApplyType() {
                return applyType;
            }
        }

        /**
         * One audit step. roleName and auditStatus can only come from reflection-based filling,
         * because neither the constructor nor any setter writes them.
         */
        public static class AuditListBean {
            private String auditTime;
            private String auditStatusText;
            private String username;
            private String roleName;
            private String signFile;
            private String reason;
            private int auditStatus;

            /**
             * Sets only time, status text and user name. roleName, signFile and reason stay null
             * and auditStatus stays 0 until something else fills them.
             */
            public AuditListBean(String auditTime, String auditStatusText, String username) {
                this.auditTime = auditTime;
                this.auditStatusText = auditStatusText;
                this.username = username;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public String getAuditStatusText() {
                return auditStatusText;
            }

            public String getUsername() {
                return username;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getSignFile() {
                return signFile;
            }

            /**
             * signFile and reason are the only audit fields that can change after construction.
             */
            public void setSignFile(String signFile) {
                this.signFile = signFile;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public int getAuditStatus() {
                return auditStatus;
            }
        }
    }
}
