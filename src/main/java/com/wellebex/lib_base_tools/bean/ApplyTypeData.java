package com.wellebex.lib_base_tools.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One staff attendance application: its type ("0" leave, "1" overtime, "2" business trip, "3" leave
 * cancelling), the teacher, the leave kind and when it was made.
 */
public class ApplyTypeData {
    @SerializedName("type")
    private String mType;
    @SerializedName("teacherName")
    private String mTeacherName;
    @SerializedName("leaveType")
    private String mLeaveType;
    @SerializedName("createTime")
    private String mCreateTime;

    public String getMType() {
        return mType;
    }

    public String getMTeacherName() {
        return mTeacherName;
    }

    public String getMLeaveType() {
        return mLeaveType;
    }

    public String getMCreateTime() {
        return mCreateTime;
    }
}
