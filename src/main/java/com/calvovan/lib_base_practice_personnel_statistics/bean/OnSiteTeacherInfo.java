/*
 * Holds a parsed reply that lists on-site teachers. Each row carries the teacher's id and name,
 * the enterprises the teacher is placed at, and the number of students the teacher manages.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean;

import java.util.List;

/**
 * The on-site teachers of a batch with their enterprises and students (zhsx/index/followTeacher/manageInfo/list).
 */
public class OnSiteTeacherInfo {
    private String status;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String ftId;
        private String ftName;
        /**
         * A single string rather than a list, so several enterprises arrive in whatever form the
         * reply joins them.
         */
        private String locatedEntNames;
        /**
         * A primitive, so a missing count reads as 0.
         */
        private int manageStuNum;

        public String getFtId() {
            return ftId;
        }

        public String getFtName() {
            return ftName;
        }

        public String getLocatedEntNames() {
            return locatedEntNames;
        }

        public int getManageStuNum() {
            return manageStuNum;
        }
    }
}
