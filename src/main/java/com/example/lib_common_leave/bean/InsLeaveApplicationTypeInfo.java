/*
 * Holds a reply whose result is a list of entries, each with leave types, a student phone and
 * headteacher fields. There are no setters or constructors, so the fields can only be filled by
 * reflection, such as JSON parsing by field name, and a key missing from the reply leaves its
 * field null.
 */
package com.example.lib_common_leave.bean;

import java.util.List;

/**
 * 代请假的基础数据，结果为列表的形式
 */
public class InsLeaveApplicationTypeInfo {
    /**
     * A list, unlike the single result object in InsLeaveProInfo; it is null when the reply lacks
     * it, so callers must check before iterating.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Each leave type pairs a guid with a display name.
         */
        private List<LeaveTypeListBean> leaveTypeList;
        private String studentPhone;
        private String teacherNum;
        private String headTeacher;
        private String teacherPhone;

        public List<LeaveTypeListBean> getLeaveTypeList() {
            return leaveTypeList;
        }

        public String getStudentPhone() {
            return studentPhone;
        }

        public String getTeacherNum() {
            return teacherNum;
        }

        public String getHeadTeacher() {
            return headTeacher;
        }

        public String getTeacherPhone() {
            return teacherPhone;
        }

        public static class LeaveTypeListBean {
            private String guid;
            private String name;

            public String getGuid() {
                return guid;
            }

            public String getName() {
                return name;
            }
        }
    }
}
