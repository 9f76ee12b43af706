/*
 * Delivers the application-list reply as raw text, or a failure message.
 */
package com.finance.lib_common_exam_approval.call;

/**
 * 申请列表回调
 */
public interface ExamApprovalCall {
    void getApprovalList(String result);

    void getApprovalListFail(String msg);
}
