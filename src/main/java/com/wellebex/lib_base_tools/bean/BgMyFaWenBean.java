package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of outgoing documents waiting for the user.
 */
public class BgMyFaWenBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One document: its title and when it was made.
     */
    public static class RecordsBean {
        private String documentTitle;
        private String createTime;

        public String getDocumentTitle() {
            return documentTitle;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
