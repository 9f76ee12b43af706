/*
 * Holds a parsed reply that lists the students of one on-site teacher as a flat list, with no
 * paging wrapper.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean;

import java.util.List;

/**
 * The students an on-site teacher looks after (zhsx/index/followTeacher/manageStuList).
 */
public class StudentOnSiteTeacherInfo {
    private String status;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Each row is one student: stuName and stuno, plus deptName, perfessionName and className as
     * plain strings.
     */
    public static class ResultBean {
        private String stuName;
        private String stuno;
        private String deptName;
        private String perfessionName;
        private String className;

        public String getStuName() {
            return stuName;
        }

        public String getStuno() {
            return stuno;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getPerfessionName() {
            return perfessionName;
        }

        public String getClassName() {
            return className;
        }
    }
}
