package com.lorverel.module_attendance.call;

/**
 * Callback pair delivering attendance statistics or its failure as a String payload.
 */
public interface AttendanceStatCall {

    /**
     * 获取考勤统计
     */
    void getStatData(String data);

    /**
     * 获取考勤统计失败
     */
    void getStaDataFail(String data);

}
