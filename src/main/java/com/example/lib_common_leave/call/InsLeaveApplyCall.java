package com.example.lib_common_leave.call;

/**
 * Answer of a leave submit: the raw body, or the failure message.
 */
public interface InsLeaveApplyCall {

    public void getLveApply(String s);

    public void getLveApplyFail(String s);

}
