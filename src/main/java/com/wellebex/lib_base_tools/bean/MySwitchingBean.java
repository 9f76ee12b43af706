package com.wellebex.lib_base_tools.bean;

import java.util.List;

/**
 * A page of the user's course switching records.
 */
public class MySwitchingBean {
    private List<RecordsBean> records;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One record: what it says and when it was made.
     */
    public static class RecordsBean {
        private String info;
        private String createTime;

        public String getInfo() {
            return info;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
