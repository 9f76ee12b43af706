/*
 * Holds a single application record under result, using the same RecordsBean shape as the list
 * reply.
 */
package com.finance.lib_common_credit_manage.bean;

/**
 * 学分申请详情
 */
public class CreditAplDetailInfo {
    private CreditAplListInfo.RecordsBean result;

    public CreditAplListInfo.RecordsBean getResult() {
        return result;
    }
}
