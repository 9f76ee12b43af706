/*
 * Carries a single flag; LogFileFragment reloads from page 1 only when the flag is true.
 */
package com.lorverel.module_blog.event;

/**
 * 日志评阅后刷新日志列表
 */
public class LogFileRefreshEvent {
    private boolean refresh;

    public LogFileRefreshEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
