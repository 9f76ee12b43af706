package com.lorverel.module_attendance.call;

/**
 * Single callback pair whose success and failure methods each receive a String.
 */
public interface AttendanceTimeCall {

    //下发时间

    /**
     * 获取下发时间
     */
    void getBindStu(String data);

    /**
     * 获取下发时间失败
     */
    void getBindStuFail(String data);

}
