/*
 * Response bean listing a batch's students. Each ResultBean holds the student name and number, the
 * department and class names, and a payInsurance flag.
 */
package com.lorverel.moudle_insurance_pay.bean;

import java.util.List;

/**
 * The batch students with whether their insurance is paid (zhsx/sxBatchStudent/items).
 */
public class InformationInfo {
    private String status;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String studentName;
        private String studentNo;
        private String deptName;
        private String className;
        /**
         * A primitive boolean, so a row whose value was never set reads false, which cannot be
         * told apart from an explicit false.
         */
        private boolean payInsurance;

        public String getStudentName() {
            return studentName;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getClassName() {
            return className;
        }

        public boolean isPayInsurance() {
            return payInsurance;
        }
    }
}
