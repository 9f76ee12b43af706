/*
 * Response bean for one batch's recommended students: a status plus a list of ResultBean rows.
 * Each row pairs a student's userName, userNo and classInfo with an audit state, given both as the
 * int auditStatus and as ready-made auditStatusText.
 */
package com.lorverel.module_recommend.bean;

import java.util.List;

/**
 * The recommended students of one batch (zhsx/teacher/job/recommend, POST).
 */
public class EmpListInfo {
    /**
     * Kept with the parsed data but has no getter here.
     */
    private String status;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String userName;
        private String userNo;
        private String classInfo;
        private String auditStatusText;
        private int auditStatus;

        public String getUserName() {
            return userName;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getClassInfo() {
            return classInfo;
        }

        public String getAuditStatusText() {
            return auditStatusText;
        }

        public int getAuditStatus() {
            return auditStatus;
        }
    }
}
