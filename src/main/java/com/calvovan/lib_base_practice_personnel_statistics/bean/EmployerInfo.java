/*
 * Holds one parsed page of enterprises. Unlike the list beans, result is a single object that
 * wraps a total and the page's records. Each record carries an enterprise's name, address, phone,
 * its latest inspection and safety-check statuses, and its id.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean;

import java.util.List;

/**
 * One page of the enterprises with assigned students (zhsx/index/ent/list).
 */
public class EmployerInfo {
    private String status;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Kept apart from records and not worked out from its size. It is a primitive, so a
         * missing total reads as 0.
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
            /**
             * There are no setters or annotations, so a parser that matches field names fills
             * these only under their exact underscored names, which must match the reply's keys.
             */
            private String ent_name;
            private String ent_addr;
            private String ent_tel;
            private String latest_inspect_status;
            private String latest_safe_check_status;
            private String ent_id;

            public String getEnt_name() {
                return ent_name;
            }

            public String getEnt_addr() {
                return ent_addr;
            }

            public String getEnt_tel() {
                return ent_tel;
            }

            public String getLatest_inspect_status() {
                return latest_inspect_status;
            }

            public String getLatest_safe_check_status() {
                return latest_safe_check_status;
            }

            public String getEnt_id() {
                return ent_id;
            }
        }
    }
}
