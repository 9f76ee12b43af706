/*
 * Event object holding one boolean, apvType, fixed when built and read through isApvType.
 */
package com.finance.lib_common_credit_manage.eventbean;

/**
 * 审批完成后刷新申请列表
 */
public class CreditApvRefresh {
    private boolean apvType;

    public CreditApvRefresh(boolean apvType) {
        this.apvType = apvType;
    }

    public boolean isApvType() {
        return apvType;
    }
}
