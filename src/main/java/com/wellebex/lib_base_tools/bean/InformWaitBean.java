package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of daily affairs of the user.
 */
public class InformWaitBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One affair: its theme and when it was added.
     */
    public static class RecordsBean {
        private String theme;
        private String addDate;

        public String getTheme() {
            return theme;
        }

        public String getAddDate() {
            return addDate;
        }
    }
}
