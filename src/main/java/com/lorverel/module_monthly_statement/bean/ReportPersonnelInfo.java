/*
 * A status plus a list of students, each with name, number, class, raw ext_data and employer,
 * phone and remark fields. Only the element class is Serializable, so a single student can be
 * written into a Bundle or Intent extra but the wrapper cannot.
 */
package com.lorverel.module_monthly_statement.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 本月报表中的学生及其填报内容
 */
public class ReportPersonnelInfo {
    private String status;
    private List<ResultBean> result;

    public String getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private String name;
        private String student_no;
        private String class_info;
        /**
         * Kept as raw text; ReportEditMatterInfo models fields with the same names.
         */
        private String ext_data;
        private String remark;
        private String ent_name;
        private String phone;
        private String ent_id;

        public String getName() {
            return name;
        }

        public String getStudent_no() {
            return student_no;
        }

        public String getClass_info() {
            return class_info;
        }

        public String getExt_data() {
            return ext_data;
        }

        public String getRemark() {
            return remark;
        }

        public String getEnt_name() {
            return ent_name;
        }

        public String getPhone() {
            return phone;
        }

        public String getEnt_id() {
            return ent_id;
        }
    }
}
