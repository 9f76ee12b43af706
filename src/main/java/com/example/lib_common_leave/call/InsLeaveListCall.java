package com.example.lib_common_leave.call;

/**
 * Answer of the leave records list: the raw body, or the failure message.
 */
public interface InsLeaveListCall {

    public void getLeaveList(String s);

    public void getLeaveListFail(String s);

}
