/*
 * Two callback pairs, one for enrolled students and one for clock-in detail, each delivering its
 * success or failure payload as a String.
 */
package com.lorverel.module_attendance.call;

public interface EnrolledStudentCall {

    /**
     * 获取在学学生
     */
    void getStudent(String data);

    /**
     * 获取在学学生失败
     */
    void getStudentFail(String data);

    /**
     * 获取考勤明细
     */
    void getStudentClock(String data);

    /**
     * 获取考勤明细失败
     */
    void getStudentClockFail(String data);

}
