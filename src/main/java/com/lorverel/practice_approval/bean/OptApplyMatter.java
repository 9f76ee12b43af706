/*
 * Collects the fields of one application as independent Strings: leave type and time, contact
 * details, addresses, internship unit data, start and end times, batch, station, stay type and
 * reason. The class has only the implicit no-argument constructor, so every field starts null and
 * is filled one setter at a time. Nothing checks that the times parse or that the end follows the
 * start. Getters return whatever was last set, so expect null for any field that was never set.
 */
package com.lorverel.practice_approval.bean;

public class OptApplyMatter {
    /**
     * LeaveType, UnitAddress and UnitPhone are capitalised, while their setter parameters are not.
     * Java names are case-sensitive, so the parameter does not hide the field and those setters
     * can assign without using this.
     */
    private String LeaveType; //离校类型
    private String leaveTime; //离校时间
    private String classTeacher; //班主任
    private String contactPhone; //联系电话
    private String legal; //法人
    private String legalPhone; //法人联系电话
    private String maiAddress; //详细地址 值
    private String leaveTo; //离校去向
    /**
     * The startTime and endTime fields are plain Strings with no enforced format, so comparing
     * them requires parsing in the caller.
     */
    private String startTime;   //实习开始时间
    private String endTime;     //实习结束时间
    private String station;     //岗位信息
    private String batchName;   //批次信息
    private String stayAddress; //住宿地址
    private String internshipUnit; //实习单位
    private String UnitAddress;  //单位地址
    private String UnitPhone;  //单位电话
    private String stayType;  //住宿类型
    private String reason;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStayType() {
        return stayType;
    }

    public void setStayType(String stayType) {
        this.stayType = stayType;
    }

    public String getUnitPhone() {
        return UnitPhone;
    }

    /**
     * Assigns to the capitalised field UnitPhone. If the parameter were renamed to UnitPhone, this
     * line would assign the parameter to itself and leave the field unchanged.
     */
    public void setUnitPhone(String unitPhone) {
        UnitPhone = unitPhone;
    }

    public String getUnitAddress() {
        return UnitAddress;
    }

    public void setUnitAddress(String unitAddress) {
        UnitAddress = unitAddress;
    }

    public String getInternshipUnit() {
        return internshipUnit;
    }

    public void setInternshipUnit(String internshipUnit) {
        this.internshipUnit = internshipUnit;
    }

    public String getStayAddress() {
        return stayAddress;
    }

    public void setStayAddress(String stayAddress) {
        this.stayAddress = stayAddress;
    }

    public String getBatchName() {
        return batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLeaveType() {
        return LeaveType;
    }

    /**
     * Uses the same case-based assignment as setUnitPhone, where leaveType is the parameter and
     * LeaveType is the field.
     */
    public void setLeaveType(String leaveType) {
        LeaveType = leaveType;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getClassTeacher() {
        return classTeacher;
    }

    public void setClassTeacher(String classTeacher) {
        this.classTeacher = classTeacher;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getLegal() {
        return legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    public String getMaiAddress() {
        return maiAddress;
    }

    public void setMaiAddress(String maiAddress) {
        this.maiAddress = maiAddress;
    }

    public String getLeaveTo() {
        return leaveTo;
    }

    public void setLeaveTo(String leaveTo) {
        this.leaveTo = leaveTo;
    }
}
