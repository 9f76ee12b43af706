/*
 * Callbacks for two results, each paired with a Fail method; every one takes a single String.
 */
package com.calvovan.lib_base_practice_personnel_statistics.call;

//学生基本信息统计
public interface StudentStatisticsCall {
    void getStudentInfo(String s);
    void getStudentInfoFail(String s);
    void getStudentInfoMore(String s);
    void getStudentInfoMoreFail(String s);
}
