/*
 * Callback pair that hands batch data, or a failure message, to the caller as a String.
 */
package com.lorverel.module_attendance.call;

public interface AttendanceBatchCall {

    /**
     * 获取批次
     */
    void getBatch(String data);

    /**
     * 获取批次失败
     */
    void getBatchFail(String data);

}
