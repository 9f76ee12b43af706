package com.wellebex.lib_base_tools.bean;

/**
 * One picture of the workbench banner: its id and title, the picture's address (imgUrl, empty for
 * the app's own picture), the page it opens (url, empty for none) and its kind.
 */
public class FunctionBannerBean {
    private final String id;
    private final String title;
    private final String imgUrl;
    private final String url;
    private final String type;

    public FunctionBannerBean(String id, String title, String imgUrl, String url, String type) {
        this.id = id;
        this.title = title;
        this.imgUrl = imgUrl;
        this.url = url;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
