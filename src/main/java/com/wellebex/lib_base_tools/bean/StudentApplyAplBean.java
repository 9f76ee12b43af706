package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * Student applications to handle: the latest ones and how many were reported.
 */
public class StudentApplyAplBean {
    private List<DataBean> data;
    private Integer shangbaoNum;

    public List<DataBean> getData() {
        return data;
    }

    public Integer getShangbaoNum() {
        return shangbaoNum;
    }

    /**
     * One application: the student, what was applied for and when.
     */
    public static class DataBean {
        private String name;
        private String applyName;
        private String creation_time;

        public String getName() {
            return name;
        }

        public String getApplyName() {
            return applyName;
        }

        public String getCreation_time() {
            return creation_time;
        }
    }
}
