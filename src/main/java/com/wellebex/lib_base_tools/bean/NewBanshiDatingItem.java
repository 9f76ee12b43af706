package com.wellebex.lib_base_tools.bean;

/**
 * One service of the service hall with the number of items waiting in it.
 */
public class NewBanshiDatingItem {
    private String id;
    private String serviceName;
    private String time;
    private int daiban;

    public String getId() {
        return id;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTime() {
        return time;
    }

    public int getDaiban() {
        return daiban;
    }
}
