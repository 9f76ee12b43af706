/*
 * A plain event with one flag, fixed at construction and read through isRefresh.
 */
package com.finance.lib_common_exam_approval.eventbaen;

/**
 * 审批完成后刷新申请列表
 */
public class ExamAplRefreshEvent {
    private boolean refresh;

    public ExamAplRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
