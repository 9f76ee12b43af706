/*
 * Holds one internship record as a numeric status, a message and a nested result with the student,
 * employer, job, period and class fields. Both classes have getters only and no constructor or
 * setters, so values can only be set reflectively, as a JSON mapper does; anything absent stays
 * null, or 0 for the int fields.
 */
package com.lorverel.module_blog.bean;

/**
 * 学生实习信息
 */
public class InternshipInfo {
    private int status;
    private String message;
    /**
     * Null when the response carries no result object, so callers must check it before reading any
     * nested field.
     */
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String student_name;
        /**
         * An int, so a missing week count reads as 0 rather than null.
         */
        private int sx_week;
        private String ent_name;
        private String address;
        private String phone;
        private String ent_job_name;
        private String start_date;
        private String end_date;
        private String class_info;

        public String getStudent_name() {
            return student_name;
        }

        public int getSx_week() {
            return sx_week;
        }

        public String getEnt_name() {
            return ent_name;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }

        public String getEnt_job_name() {
            return ent_job_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getClass_info() {
            return class_info;
        }
    }
}
