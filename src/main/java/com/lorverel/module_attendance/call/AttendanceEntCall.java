/*
 * Callback pair delivering attendance data or its failure as a String payload.
 */
package com.lorverel.module_attendance.call;

public interface AttendanceEntCall {

    /**
     * 获取考勤数据
     */
    void getEntData(String data);

    /**
     * 获取考勤数据失败
     */
    void getEntDataFail(String data);

}
