/*
 * Receives detail and audit outcomes: success methods get the raw body, Fail methods get an error
 * message.
 */
package com.finance.lib_common_credit_manage.call;

/**
 * 学分申请审批回调
 */
public interface CreditApprovalDetailCall {
    void getAplDetail(String body);

    void getAplDetailFail(String body);

    void getApproval(String body);

    void getApprovalFail(String body);
}
