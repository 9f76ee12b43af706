package com.lorverel.module_attendance.call;

/**
 * Callback pair delivering class configuration data or its failure as a String.
 */
public interface AttendanceSetCall {

    /**
     * 获取班级配置信息
     */
    void getSetInfo(String data);

    /**
     * 获取班级配置信息失败
     */
    void getSetInfoFail(String data);

}
