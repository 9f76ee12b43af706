package com.lorverel.lib_base_api.bean.office;

/**
 * One office item (a meeting, an incoming or outgoing document): its title and when it was sent.
 */
public class OfficeAllBeanNet {
    private String documentTitle;
    private String documentSendTime;

    public String getDocumentTitle() {
        return documentTitle;
    }

    public String getDocumentSendTime() {
        return documentSendTime;
    }
}
