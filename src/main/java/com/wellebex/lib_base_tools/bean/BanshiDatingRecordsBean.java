package com.wellebex.lib_base_tools.bean;

/**
 * One service hall item: the service and its latest time.
 */
public class BanshiDatingRecordsBean {
    private String serviceName;
    private String recentTime;

    public String getServiceName() {
        return serviceName;
    }

    public String getRecentTime() {
        return recentTime;
    }
}
