/*
 * Holds one student's credit record as three lists, xxList, bxList and fxyList, all built from the
 * shared CreditBean row of name, credit and time.
 */
package com.finance.lib_common_credit_manage.bean;

import java.util.List;

/**
 * 学生的学分记录：学业学分、选修课、非学业学分
 */
public class CreditMineInfo {
    private String message;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<CreditBean> xxList;
        private List<CreditBean> bxList;
        private List<CreditBean> fxyList;

        public List<CreditBean> getXxList() {
            return xxList;
        }

        public List<CreditBean> getBxList() {
            return bxList;
        }

        public List<CreditBean> getFxyList() {
            return fxyList;
        }
    }

    /**
     * Declared beside ResultBean rather than inside it, so the three lists share one row type;
     * credit and time stay Strings.
     */
    public static class CreditBean {
        private String name;
        private String credit;
        private String time;

        public String getName() {
            return name;
        }

        public String getCredit() {
            return credit;
        }

        public String getTime() {
            return time;
        }
    }
}
