/*
 * Carries the same leave types, student phone and headteacher name and phone as
 * InsLeaveApplicationTypeInfo, but its result is a single object. Its teacher is identified by
 * teacherId instead of teacherNum.
 */
package com.example.lib_common_leave.bean;

import java.util.List;

/**
 * 代请假的基础数据：请假类型、学生电话和班主任
 */
public class InsLeaveProInfo {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<LeaveTypeListBean> leaveTypeList;
        private String studentPhone;
        /**
         * A different key from teacherNum in InsLeaveApplicationTypeInfo; when parsing by name,
         * whichever key the reply lacks stays null.
         */
        private String teacherId;
        private String headTeacher;
        private String teacherPhone;

        public List<LeaveTypeListBean> getLeaveTypeList() {
            return leaveTypeList;
        }

        public String getStudentPhone() {
            return studentPhone;
        }

        public String getTeacherId() {
            return teacherId;
        }

        public String getHeadTeacher() {
            return headTeacher;
        }

        public String getTeacherPhone() {
            return teacherPhone;
        }

        /**
         * A separate class from the LeaveTypeListBean in InsLeaveApplicationTypeInfo, even though
         * the fields are the same, so a list of one cannot be assigned to the other.
         */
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
