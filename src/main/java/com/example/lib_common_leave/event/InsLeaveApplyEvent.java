/*
 * Delivered through EventBus to LeaveAplRecordFragment, which reloads its list only when isRefresh
 * returns true.
 */
package com.example.lib_common_leave.event;

/**
 * 代学生请假提交成功后刷新请假记录
 */
public class InsLeaveApplyEvent {
    private boolean refresh;

    public InsLeaveApplyEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
