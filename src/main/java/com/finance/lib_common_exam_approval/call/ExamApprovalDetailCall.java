/*
 * Delivers the approval submission's raw reply text, or a failure message.
 */
package com.finance.lib_common_exam_approval.call;

/**
 * 审批提交回调
 */
public interface ExamApprovalDetailCall {
    void getApproval(String result);

    void getApprovalFail(String msg);
}
