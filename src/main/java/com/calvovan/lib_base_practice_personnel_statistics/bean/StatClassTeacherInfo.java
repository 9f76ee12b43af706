/*
 * Holds a parsed reply that lists class teachers. Each row carries the teacher's id and name, the
 * teacher's classes as one string, and two student counts.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean;

import java.util.List;

/**
 * The class teachers of a batch with their classes (zhsx/index/classTeacher/manageInfo/list).
 */
public class StatClassTeacherInfo {
    private String status;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String teacherId;
        private String teacherName;
        private String classNames;
        /**
         * totalStuNum and joinedStuNum arrive as separate numbers, and nothing here keeps joined
         * at or below total. Each reads 0 when it is missing.
         */
        private int totalStuNum;
        private int joinedStuNum;

        public String getTeacherId() {
            return teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getClassNames() {
            return classNames;
        }

        public int getTotalStuNum() {
            return totalStuNum;
        }

        public int getJoinedStuNum() {
            return joinedStuNum;
        }
    }
}
