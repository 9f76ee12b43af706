/*
 * Holds a two-level parsed reply: one row per class, and each row has its own student list with
 * name, number and internship state.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean;

import java.util.List;

/**
 * The classes of a class teacher with their students (zhsx/index/classTeacher/manageStulist).
 */
public class StudentHeadTeacherInfo {
    private String status;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String className;
        /**
         * Arrives separately from stuList and is not worked out from its size, so the two can
         * differ. A missing count reads 0.
         */
        private int classStuNum;
        /**
         * Null when a class row has no stuList key.
         */
        private List<StuListBean> stuList;

        public String getClassName() {
            return className;
        }

        public int getClassStuNum() {
            return classStuNum;
        }

        public List<StuListBean> getStuList() {
            return stuList;
        }

        public static class StuListBean {
            private String stuName;
            private String stuno;
            private String stuSXState;

            public String getStuName() {
                return stuName;
            }

            public String getStuno() {
                return stuno;
            }

            public String getStuSXState() {
                return stuSXState;
            }
        }
    }
}
