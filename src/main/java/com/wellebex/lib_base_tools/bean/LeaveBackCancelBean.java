package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * The student leaves that are over and wait to be cancelled.
 */
public class LeaveBackCancelBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One leave: when it started.
     */
    public static class ListBean {
        private String startTime;

        public String getStartTime() {
            return startTime;
        }
    }
}
