/*
 * Holds the credit statistics reply: tjxx gives overall counts and records gives the same three
 * counts per class, each keyed by classId with a className.
 */
package com.finance.lib_common_credit_manage.bean;

import java.util.List;

/**
 * 学分统计：达标汇总（tjxx）与各班级（records）
 */
public class CreditsStatisticsInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private TjxxBean tjxx;
        private List<RecordsBean> records;

        public TjxxBean getTjxx() {
            return tjxx;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class TjxxBean {
            /**
             * Primitive ints, so a count absent from the parsed reply reads as 0 instead of null.
             */
            private int xs_rs_zs;
            private int xs_hg;
            private int xs_un_hg;

            public int getXs_rs_zs() {
                return xs_rs_zs;
            }

            public int getXs_hg() {
                return xs_hg;
            }

            public int getXs_un_hg() {
                return xs_un_hg;
            }
        }

        /**
         * One class row, with the same three count fields as TjxxBean plus classId and className.
         */
        public static class RecordsBean {
            private String classId;
            private String className;
            private int xs_rs_zs;
            private int xs_hg;
            private int xs_un_hg;

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public int getXs_rs_zs() {
                return xs_rs_zs;
            }

            public int getXs_hg() {
                return xs_hg;
            }

            public int getXs_un_hg() {
                return xs_un_hg;
            }
        }
    }
}
