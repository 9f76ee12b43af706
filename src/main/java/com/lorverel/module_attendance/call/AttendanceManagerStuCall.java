/*
 * Two callback pairs, one for related-student lookup and one for adding students, each with
 * separate success and failure methods taking a String.
 */
package com.lorverel.module_attendance.call;

public interface AttendanceManagerStuCall {

    //关联学生

    /**
     * 获取关联学生
     */
    void getStuData(String data);

    /**
     * 获取关联学生失败
     */
    void getStuDataFail(String data);

    //添加学生

    /**
     * 添加学生
     */
    void getStuAdd(String data);

    /**
     * 添加学生失败
     */
    void getStuAddFail(String data);

}
