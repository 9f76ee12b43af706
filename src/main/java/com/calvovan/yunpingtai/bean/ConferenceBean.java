/*
 * Holds one conference from a list reply. Gson fills the private fields by name, and only getters
 * exist, so callers can only read it.
 */
package com.calvovan.yunpingtai.bean;

/**
 * 会议列表的一条：会议 id、名称、时间与地点
 */
public class ConferenceBean {
    private String id;
    private String documentTitle;
    private String documentSendTime;
    private String place;

    public String getId() {
        return id;
    }

    public String getDocumentTitle() {
        return documentTitle;
    }

    public String getDocumentSendTime() {
        return documentSendTime;
    }

    public String getPlace() {
        return place;
    }
}
