/*
 * Wraps a single result holding the guardian's name and phone, the leave cause and the place, all
 * as nullable strings. With no setters, these fields can only be filled by reflection, such as
 * JSON parsing by field name.
 */
package com.example.lib_common_leave.bean;

/**
 * 学生请假页面的预填信息：监护人、请假事由、去向
 */
public class InsLeavePageData {
    /**
     * A single object, not a list, so one reply prefills one form.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * These four names match setters on InsLeaveApplyInfo, so each value can be passed
         * straight across.
         */
        private String studentGuardianName;
        private String studentGuardianPhone;
        private String leaveCause;
        private String studentPlace;

        public String getStudentGuardianName() {
            return studentGuardianName;
        }

        public String getStudentGuardianPhone() {
            return studentGuardianPhone;
        }

        public String getLeaveCause() {
            return leaveCause;
        }

        public String getStudentPlace() {
            return studentPlace;
        }
    }
}
