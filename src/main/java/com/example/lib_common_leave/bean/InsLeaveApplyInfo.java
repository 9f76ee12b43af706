/*
 * Collects the values for one leave submission. It has only setters and no getters, so its
 * contents can be read back only by serialising the fields, for example into the JSON string that
 * a submit call posts. Any field whose setter never runs stays null. Nothing here checks that
 * related fields agree with each other or that required ones are present.
 */
package com.example.lib_common_leave.bean;

/**
 * 代学生请假提交的内容（studentNum、studentName 多个学生时以逗号连接）
 */
public class InsLeaveApplyInfo {
    /**
     * Set and sent as given; nothing in the shown code reads it.
     */
    private String jstj;
    private String studentNum;
    private String studentName;
    /**
     * The type id and the type name are set separately, so nothing keeps them describing the same
     * leave type.
     */
    private String leaveTypeId;
    private String leaveTypeName;
    /**
     * Start and end are each a time plus a separate half-day marker, the same split that
     * InsLeaveListInfo reads back through startAmOrPm and endAmOrPm.
     */
    private String leaveStartTime;
    private String leaveEndTime;
    private String startAmOrPm;
    private String endAmOrPm;
    /**
     * Held as text, not as a number, just as the record list returns it.
     */
    private String leaveDuration;
    private String leaveSchool;
    /**
     * The headteacher's guid, name and phone are stored independently of one another.
     */
    private String headmasterGuid;
    private String headmasterName;
    private String headmasterPhone;
    /**
     * These guardian, cause and place fields share their names with InsLeavePageData's fields, so
     * prefilled values map across one to one.
     */
    private String studentGuardianName;
    private String studentGuardianPhone;
    private String leaveCause;
    private String studentPhone;
    private String studentPlace;
    private String studentImgUrl;
    private String leavePicUrl;
    private String userId;
    private String userName;

    /**
     * Each setter only stores its value; none of them validates or trims it.
     */
    public void setJstj(String jstj) {
        this.jstj = jstj;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public void setLeaveTypeName(String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
    }

    public void setLeaveStartTime(String leaveStartTime) {
        this.leaveStartTime = leaveStartTime;
    }

    public void setLeaveEndTime(String leaveEndTime) {
        this.leaveEndTime = leaveEndTime;
    }

    public void setStartAmOrPm(String startAmOrPm) {
        this.startAmOrPm = startAmOrPm;
    }

    public void setEndAmOrPm(String endAmOrPm) {
        this.endAmOrPm = endAmOrPm;
    }

    public void setLeaveDuration(String leaveDuration) {
        this.leaveDuration = leaveDuration;
    }

    public void setLeaveSchool(String leaveSchool) {
        this.leaveSchool = leaveSchool;
    }

    public void setHeadmasterGuid(String headmasterGuid) {
        this.headmasterGuid = headmasterGuid;
    }

    public void setHeadmasterName(String headmasterName) {
        this.headmasterName = headmasterName;
    }

    public void setHeadmasterPhone(String headmasterPhone) {
        this.headmasterPhone = headmasterPhone;
    }

    public void setStudentGuardianName(String studentGuardianName) {
        this.studentGuardianName = studentGuardianName;
    }

    public void setStudentGuardianPhone(String studentGuardianPhone) {
        this.studentGuardianPhone = studentGuardianPhone;
    }

    public void setLeaveCause(String leaveCause) {
        this.leaveCause = leaveCause;
    }

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }

    public void setStudentPlace(String studentPlace) {
        this.studentPlace = studentPlace;
    }

    public void setStudentImgUrl(String studentImgUrl) {
        this.studentImgUrl = studentImgUrl;
    }

    public void setLeavePicUrl(String leavePicUrl) {
        this.leavePicUrl = leavePicUrl;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
