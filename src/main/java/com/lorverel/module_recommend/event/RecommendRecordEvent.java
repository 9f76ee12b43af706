package com.lorverel.module_recommend.event;

/**
 * Posted after a recommendation was approved or refused, so the lists reload.
 */
public class RecommendRecordEvent {
    private boolean refresh;

    public RecommendRecordEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
