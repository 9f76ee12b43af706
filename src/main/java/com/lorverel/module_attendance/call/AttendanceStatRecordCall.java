package com.lorverel.module_attendance.call;

/**
 * Callback pair delivering attendance records or its failure as a String payload.
 */
public interface AttendanceStatRecordCall {

    /**
     * 获取考勤记录
     */
    void getStatData(String data);

    /**
     * 获取考勤记录失败
     */
    void getStaDataFail(String data);

}
