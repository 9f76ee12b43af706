package com.wellebex.lib_base_tools.bean;

/**
 * One notice of the marquee: its title and id.
 */
public class NoticeBean {
    private String noticeName;
    private String id;

    public NoticeBean(String noticeName, String id) {
        this.noticeName = noticeName;
        this.id = id;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public String getId() {
        return id;
    }
}
