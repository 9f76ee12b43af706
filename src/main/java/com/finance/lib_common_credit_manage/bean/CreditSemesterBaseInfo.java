/*
 * Holds the year list: result is a list of years, each with its own list of terms as ListBean
 * entries.
 */
package com.finance.lib_common_credit_manage.bean;

import java.util.List;

/**
 * 教师的学年与学期
 */
public class CreditSemesterBaseInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String year;
        private List<ListBean> list;

        public String getYear() {
            return year;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * Boxed Integer, so a term that was never set reads as null and must be checked before
             * unboxing.
             */
            private Integer term;

            public Integer getTerm() {
                return term;
            }
        }
    }
}
