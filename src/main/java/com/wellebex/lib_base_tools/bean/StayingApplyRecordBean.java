package com.wellebex.lib_base_tools.bean;

/**
 * One stay application: the teacher who applied for the student, the student and when.
 */
public class StayingApplyRecordBean {
    private String applyTeacherName;
    private String studentName;
    private String createTime;

    public String getApplyTeacherName() {
        return applyTeacherName;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
