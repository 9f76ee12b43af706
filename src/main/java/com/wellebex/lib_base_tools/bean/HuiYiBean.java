package com.wellebex.lib_base_tools.bean;

/**
 * One meeting to sign: its title and when it was made.
 */
public class HuiYiBean {
    private String meeting_title;
    private String create_time;

    public String getMeeting_title() {
        return meeting_title;
    }

    public String getCreate_time() {
        return create_time;
    }
}
