package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * Conduct assessments reported for approval: the latest ones and how many were reported.
 */
public class ConductApproveBean {
    private List<ListBean> list;
    private int shangbaoNum;

    public List<ListBean> getList() {
        return list;
    }

    public int getShangbaoNum() {
        return shangbaoNum;
    }

    /**
     * One assessment: the student, the class and when it was reported.
     */
    public static class ListBean {
        private String xsName;
        private String bjName;
        private String time;

        public String getXsName() {
            return xsName;
        }

        public String getBjName() {
            return bjName;
        }

        public String getTime() {
            return time;
        }
    }
}
