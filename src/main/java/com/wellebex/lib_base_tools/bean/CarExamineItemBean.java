package com.wellebex.lib_base_tools.bean;

/**
 * One gate vehicle application to review: title, time and the page that shows it.
 */
public class CarExamineItemBean {
    private String title;
    private String time;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }
}
