/*
 * Holds one notice's detail reply. Gson fills each field from the JSON key of the same name,
 * including the lower-case zhuti, createperson, createtime and accessoryurl. It is Serializable,
 * so the whole detail, with both name lists, can be put in a Bundle.
 */
package com.calvovan.yunpingtai.bean.notice;

import java.io.Serializable;
import java.util.List;

/**
 * 通知详情：主题、发布人、时间、正文、附件，以及已读和未读的人
 */
public class HomePublicInfoDetailBean implements Serializable {
    private String zhuti;
    private String createperson;
    private String createtime;
    private String body;
    private String accessoryurl;
    private List<String> readList;
    private List<String> unReadList;

    public String getZhuti() {
        return zhuti;
    }

    public String getCreateperson() {
        return createperson;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getBody() {
        return body;
    }

    public String getAccessoryurl() {
        return accessoryurl;
    }

    public List<String> getReadList() {
        return readList;
    }

    public List<String> getUnReadList() {
        return unReadList;
    }
}
