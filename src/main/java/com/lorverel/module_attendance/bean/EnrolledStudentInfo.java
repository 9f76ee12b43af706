/*
 * Holds the unsigned students as a result list. The identity fields (name, student_no, dept_name,
 * perfession_name, class_name) have getters only. Only setTypeId, setTypeName and setRemark can
 * change, and they stay null until something sets them. One entry therefore carries both the
 * fetched data and the status picked for that student.
 */
package com.lorverel.module_attendance.bean;

import java.util.List;

/**
 * The students not yet signed in at one sign item (zhsx/teacher/signIn/unSignInStudent); the set*
 * fields hold the status and remark chosen on the screen.
 */
public class EnrolledStudentInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String student_no;
        private String dept_name;
        private String perfession_name;
        private String class_name;
        /**
         * setTypeId and setTypeName are independent fields, so changing one does not update the
         * other. A caller that sets a status must set both to keep them in step.
         */
        private String setTypeId;
        private String setTypeName;
        private String setRemark;

        public String getName() {
            return name;
        }

        public String getStudent_no() {
            return student_no;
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

        public String getSetTypeId() {
            return setTypeId;
        }

        public void setSetTypeId(String setTypeId) {
            this.setTypeId = setTypeId;
        }

        public String getSetTypeName() {
            return setTypeName;
        }

        public void setSetTypeName(String setTypeName) {
            this.setTypeName = setTypeName;
        }

        public String getSetRemark() {
            return setRemark;
        }

        public void setSetRemark(String setRemark) {
            this.setRemark = setRemark;
        }
    }
}
