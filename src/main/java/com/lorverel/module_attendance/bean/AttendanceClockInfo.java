/*
 * Holds the normal sign-in records as a result list. Each record has a student name, sign title,
 * address and photo, all as plain strings. The class offers getters only, so nothing in it changes
 * the values once they are set.
 */
package com.lorverel.module_attendance.bean;

import java.util.List;

/**
 * The normal sign-ins of one sign item: who, when, where, and the photo (zhsx/teacher/signIn/list).
 */
public class AttendanceClockInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String student_name;
        private String sign_title;
        private String sign_addr;
        private String sign_pic;

        public String getStudent_name() {
            return student_name;
        }

        public String getSign_title() {
            return sign_title;
        }

        public String getSign_addr() {
            return sign_addr;
        }

        public String getSign_pic() {
            return sign_pic;
        }
    }
}
