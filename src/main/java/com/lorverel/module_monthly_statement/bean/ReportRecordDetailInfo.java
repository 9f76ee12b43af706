/*
 * Details of one monthly report: a chain of audit entries and the students it covers, under a text
 * status. Audit entries can be built directly with the six-argument constructor, and their
 * signature file and reason can be changed through setters. Every other audit field, and every
 * student field, is read-only.
 */
package com.lorverel.module_monthly_statement.bean;

import java.util.List;

/**
 * 月报表详情：审批记录与学生
 */
public class ReportRecordDetailInfo {
    private String status;
    private ResultBean result;

    public String getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<AuditListBean> auditList;
        private List<StudentListBean> studentList;

        public List<AuditListBean> getAuditList() {
            return auditList;
        }

        public List<StudentListBean> getStudentList() {
            return studentList;
        }

        /**
         * One approval step: who audited, in what role, when, with what status text and reason,
         * plus a signature file reference.
         */
        public static class AuditListBean {
            private String signFile;
            private String auditTime;
            private String roleName;
            private int auditStatus;
            private String auditStatusText;
            private String reason;
            private String username;

            /**
             * Parameter order differs from field order, with reason second and auditTime third.
             * auditStatus is not a parameter, so entries built this way hold 0 there.
             */
            public AuditListBean(String signFile, String reason, String auditTime, String roleName,
                                 String auditStatusText, String username) {
                this.signFile = signFile;
                this.reason = reason;
                this.auditTime = auditTime;
                this.roleName = roleName;
                this.auditStatusText = auditStatusText;
                this.username = username;
            }

            public String getSignFile() {
                return signFile;
            }

            /**
             * One of two mutable fields, so the signature reference can be replaced after the
             * entry exists.
             */
            public void setSignFile(String signFile) {
                this.signFile = signFile;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public String getRoleName() {
                return roleName;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public String getAuditStatusText() {
                return auditStatusText;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getUsername() {
                return username;
            }
        }

        /**
         * A student in the report. Name, number, class, remark and raw ext_data match
         * ReportPersonnelInfo.ResultBean's fields of the same names, but there are no employer
         * fields and no Serializable.
         */
        public static class StudentListBean {
            private String name;
            private String ext_data;
            private String student_no;
            private String class_info;
            private String remark;

            public String getName() {
                return name;
            }

            public String getExt_data() {
                return ext_data;
            }

            public String getStudent_no() {
                return student_no;
            }

            public String getClass_info() {
                return class_info;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
