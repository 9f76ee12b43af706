/*
 * Holds one parsed page of one type of student applications. Result wraps a total and the page's
 * records. Each record carries the application's title, creation time and status text.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean;

import java.util.List;

/**
 * One page of the students' applications of one type (zhsx/sxStudentApply/list2).
 */
public class StudentStatisticInfo {
    private String status;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * A primitive, so a missing total reads 0. It is separate from records.
         */
        private int total;
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String apply_title;
            /**
             * Kept as the raw string from the reply. Nothing here parses it into a date.
             */
            private String create_time;
            private String apply_status_text;

            public String getApply_title() {
                return apply_title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getApply_status_text() {
                return apply_status_text;
            }
        }
    }
}
