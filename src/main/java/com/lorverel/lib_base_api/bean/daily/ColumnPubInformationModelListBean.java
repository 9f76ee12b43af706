package com.lorverel.lib_base_api.bean.daily;

/**
 * One notice published in a column: its title (theme), id, whether the user has read it ("0"/"1")
 * and when it was published. Notices sort newest first.
 */
public class ColumnPubInformationModelListBean implements Comparable<ColumnPubInformationModelListBean> {
    private String theme;
    private String themeId;
    private String isRead;
    private String publishTime;

    public String getTheme() {
        return theme;
    }

    public String getThemeId() {
        return themeId;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getPublishTime() {
        return publishTime;
    }

    /** Times are "yyyy-MM-dd HH:mm:ss" texts, so the later text is the newer notice; no time sorts last. */
    @Override
    public int compareTo(ColumnPubInformationModelListBean o) {
        String a = publishTime == null ? "" : publishTime;
        String b = o.publishTime == null ? "" : o.publishTime;
        return b.compareTo(a);
    }
}
