/*
 * Receives request outcomes for the apply list: each success method gets the raw reply body and
 * each Fail method gets a message string.
 */
package com.finance.lib_common_credit_manage.call;

/**
 * 学分申请列表回调
 */
public interface CreditApplyListCall {
    void getApplyBasic(String body);

    void getApplyBasicFail(String body);

    void getApplyList(String body);

    void getApplyListFail(String body);

    void getApplyListMore(String body);

    void getApplyListMoreFail(String body);
}
