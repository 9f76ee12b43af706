/*
 * Holds one page of notices as Gson reads it. The records are the rows HomeWaitAdapter binds with
 * theme, column, publisher and publish time, while themeId and the page's total are parsed beside
 * them without being shown in a row.
 */
package com.calvovan.yunpingtai.bean.notice;

import java.util.List;

/**
 * 待办、已办或我发布的通知（分页）
 */
public class HomeWaitBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String themeId;
        private String theme;
        private String columnName;
        private String publisher;
        private String publishTime;

        public String getThemeId() {
            return themeId;
        }

        public String getTheme() {
            return theme;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getPublishTime() {
            return publishTime;
        }
    }
}
