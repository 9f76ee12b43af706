package com.wellebex.lib_base_tools.bean;

/**
 * One refund application: its task and when it was made.
 */
public class MoneyBackApplyRecord {
    private String task_name;
    private String create_time;

    public String getTask_name() {
        return task_name;
    }

    public String getCreate_time() {
        return create_time;
    }
}
