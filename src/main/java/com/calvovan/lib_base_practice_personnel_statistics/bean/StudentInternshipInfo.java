/*
 * Holds one parsed page of students in internship. Result wraps a total and the page's records.
 * Each record carries the student's name, number, class, internship type text and enterprise name.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean;

import java.util.List;

/**
 * One page of the students in internship (zhsx/index/student/list).
 */
public class StudentInternshipInfo {
    private String status;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Boxed Integer, unlike the int totals of the other page beans, so a missing total is
         * null. Unboxing it into an int then throws NullPointerException.
         */
        private Integer total;
        private List<RecordsBean> records;

        public Integer getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * The field names are underscored, so a name-matching parser fills them only when the
         * reply uses the same keys.
         */
        public static class RecordsBean {
            private String name;
            private String student_no;
            private String class_info;
            private String sx_type_text;
            private String ent_name;

            public String getName() {
                return name;
            }

            public String getStudent_no() {
                return student_no;
            }

            public String getClass_info() {
                return class_info;
            }

            public String getSx_type_text() {
                return sx_type_text;
            }

            public String getEnt_name() {
                return ent_name;
            }
        }
    }
}
