/*
 * One success callback and its failure counterpart, each taking a String.
 */
package com.calvovan.lib_base_practice_personnel_statistics.call;

//班主任管理的学生
public interface TeacherMangerStudentCall {
    void getSiteStudent(String msg);
    void getSiteStudentFail(String msg);
}
