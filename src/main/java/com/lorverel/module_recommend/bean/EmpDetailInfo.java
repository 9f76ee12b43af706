/*
 * Wraps a result in three parts: the student's profile text, a list of course scores and a list of
 * audit steps. Everything is read-only except an audit step's signature file and reason, which
 * have setters. Audit steps also have a six-argument constructor for building entries directly.
 * The wrapper exposes only the result through a getter.
 */
package com.lorverel.module_recommend.bean;

import java.util.List;

/**
 * One student's recommendation: base information, scores and audit steps (zhsx/teacher/job/recommend, GET).
 */
public class EmpDetailInfo {
    private String status;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private BaseInfoBean base_info;
        private List<ScoreListBean> score_list;
        private List<AuditListBean> auditList;

        public BaseInfoBean getBase_info() {
            return base_info;
        }

        public List<ScoreListBean> getScore_list() {
            return score_list;
        }

        public List<AuditListBean> getAuditList() {
            return auditList;
        }

        /**
         * Text labels for the student, batch, phone, department, profession, class, teacher and
         * classification.
         */
        public static class BaseInfoBean {
            private String student_name;
            private String batch_name;
            private String phone;
            private String dept_name;
            private String perfession_name;
            private String class_name;
            private String teacher_name;
            private String sx_classify_text;

            public String getStudent_name() {
                return student_name;
            }

            public String getBatch_name() {
                return batch_name;
            }

            public String getPhone() {
                return phone;
            }

            public String getDept_name() {
                return dept_name;
            }

            public String getPerfession_name() {
                return perfession_name;
            }

            public String getClass_name() {
                return class_name;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getSx_classify_text() {
                return sx_classify_text;
            }
        }

        /**
         * One score row keyed by integer year and team, so missing values read 0. The three score
         * values are strings and need parsing before any comparison or sum.
         */
        public static class ScoreListBean {
            private int year;
            private int team;
            private String name;
            private String score;
            private String llScore;
            private String nomalScore;

            public int getYear() {
                return year;
            }

            public int getTeam() {
                return team;
            }

            public String getName() {
                return name;
            }

            public String getScore() {
                return score;
            }

            public String getLlScore() {
                return llScore;
            }

            public String getNomalScore() {
                return nomalScore;
            }
        }

        /**
         * Same fields as ReportRecordDetailInfo's audit entry, declared in a different order with
         * auditStatus last.
         */
        public static class AuditListBean {
            private String signFile;
            private String reason;
            private String auditTime;
            private String roleName;
            private String auditStatusText;
            private String username;
            private int auditStatus;

            /**
             * Parameters run signFile, reason, auditTime, roleName, auditStatusText, username.
             * auditStatus is left at 0, so hand-built entries read 0 there whatever their real
             * status.
             */
            public AuditListBean(String signFile, String reason, String auditTime, String roleName, String auditStatusText, String username) {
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
             * Lets the signature reference be replaced after construction.
             */
            public void setSignFile(String signFile) {
                this.signFile = signFile;
            }

            public String getReason() {
                return reason;
            }

            /**
             * Lets the reason be replaced after construction.
             */
            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getAuditTime() {
                return auditTime;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getAuditStatusText() {
                return auditStatusText;
            }

            public String getUsername() {
                return username;
            }

            public int getAuditStatus() {
                return auditStatus;
            }
        }
    }
}
