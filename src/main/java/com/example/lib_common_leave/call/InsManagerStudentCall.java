package com.example.lib_common_leave.call;

/**
 * Answer of the manager's students: the raw body, or the failure message.
 */
public interface InsManagerStudentCall {

    public void getManagerStudent(String s);

    public void getManagerStudentFail(String s);

}
