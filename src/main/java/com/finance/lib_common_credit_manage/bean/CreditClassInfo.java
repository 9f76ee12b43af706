/*
 * Holds one page of per-student credit rows for a class: result carries a records list, and each
 * row pairs a student's guid, name and number with the credit figures xx, bx, fxy and total.
 */
package com.finance.lib_common_credit_manage.bean;

import java.util.List;

/**
 * 班级学生学分（分页）
 */
public class CreditClassInfo {
    private String message;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Null unless something sets it, so check before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String studentGuid;
            private String studentName;
            private String studentNo;
            /**
             * Credit figures, including total, are kept as Strings, so any sum or comparison needs
             * parsing first.
             */
            private String xx;
            private String bx;
            private String fxy;
            private String total;

            public String getStudentGuid() {
                return studentGuid;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getStudentNo() {
                return studentNo;
            }

            public String getXx() {
                return xx;
            }

            public String getBx() {
                return bx;
            }

            public String getFxy() {
                return fxy;
            }

            public String getTotal() {
                return total;
            }
        }
    }
}
