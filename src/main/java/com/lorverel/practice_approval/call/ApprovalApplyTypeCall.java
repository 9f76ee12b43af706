/*
 * Success and failure callbacks for one approval-type request, each taking one string.
 */
package com.lorverel.practice_approval.call;

public interface ApprovalApplyTypeCall {
    void getApprovalType(String data);
    void getApprovalTypeFail(String msg);
}
