package com.lorverel.lib_common_massage_net.bean;

/**
 * One task of the flow centre: its title and subtitle, when it began and the page that shows it.
 */
public class FlowWebStatus {
    private String title;
    private String subTitle;
    private String beginTime;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getUrl() {
        return url;
    }
}
