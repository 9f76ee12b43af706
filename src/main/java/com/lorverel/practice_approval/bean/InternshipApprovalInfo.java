/*
 * Response bean for one page of an approver's applications. Only result is kept, and its records
 * list holds one RecordsBean per application with ids, type, title, audit state and audit time.
 */
package com.lorverel.practice_approval.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The approver's applications, one page (zhsx/approval/list).
 */
public class InternshipApprovalInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Null until set, so check it before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One application waiting for (or handled by) the signed-in approver.
         */
        public static class RecordsBean implements Serializable {
            /**
             * All ids, including applyId, auditId and batchId, are kept as strings. The record is
             * Serializable, so it can be written whole into a Bundle.
             */
            private String applyId;
            private String applyType;
            private String applyTypeText;
            private String applyTitle;
            private String auditId;
            private String batchId;
            /**
             * canAudit is text, not a boolean, so compare it as a string.
             */
            private String canAudit;
            private String auditCreateTime;
            private String ext1;
            /**
             * auditState is an int with no text form here, unlike applyType, which comes with
             * applyTypeText.
             */
            private int auditState;
            private int sortNum;

            public String getApplyId() {
                return applyId;
            }

            public String getApplyType() {
                return applyType;
            }

            public String getApplyTypeText() {
                return applyTypeText;
            }

            public String getApplyTitle() {
                return applyTitle;
            }

            public String getAuditId() {
                return auditId;
            }

            public String getBatchId() {
                return batchId;
            }

            public String getCanAudit() {
                return canAudit;
            }

            public String getAuditCreateTime() {
                return auditCreateTime;
            }

            public String getExt1() {
                return ext1;
            }

            public int getAuditState() {
                return auditState;
            }

            public void setSortNum(int sortNum) {
                this.sortNum = sortNum;
            }
        }
    }
}
