/*
 * Callbacks for five separate results, each with a matching Fail method, so every result reports
 * success or failure independently with one String.
 */
package com.calvovan.lib_base_practice_personnel_statistics.call;

//现场教师
public interface OnSiteTeacherCall {
    void getSiteTeacher(String s);
    void getSiteTeacherFail(String s);
    void getBatch(String s);
    void getBatchFail(String s);
    void getClassTeacher(String s);
    void getClassTeacherFail(String s);
    void getStuInfo(String s);
    void getStuInfoFail(String s);
    void getStuInfoMore(String s);
    void getStuInfoMoreFail(String s);
}
