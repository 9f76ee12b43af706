package com.lorverel.module_attendance.bean;

/**
 * One student of a proxy sign-in (zhsx/teacher/signIn/batchProxyCall): status 1 normal, 2 late,
 * 3 abnormal, and a remark.
 */
public class AttenStudentAddInfo {
    private String typeId;
    private String studentNo;
    private String remark;

    public AttenStudentAddInfo(String typeId, String studentNo, String remark) {
        this.typeId = typeId;
        this.studentNo = studentNo;
        this.remark = remark;
    }
}
