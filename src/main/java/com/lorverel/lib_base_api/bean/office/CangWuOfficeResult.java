/*
 * Holds a page of documents as read from a reply: Gson maps the records and total keys onto the
 * outer fields, and each record's title and time keys onto RecordsBean.
 */
package com.lorverel.lib_base_api.bean.office;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of paperless office documents.
 */
public class CangWuOfficeResult {
    /**
     * A reply with no records key leaves this null, not empty.
     */
    @SerializedName("records")
    private List<RecordsBean> mRecords;
    @SerializedName("total")
    private int mTotal;

    public List<RecordsBean> getMRecords() {
        return mRecords;
    }

    public int getMTotal() {
        return mTotal;
    }

    /**
     * One document: its title and time.
     */
    public static class RecordsBean {
        @SerializedName("title")
        private String mTitle;
        @SerializedName("time")
        private String mTime;

        public String getMTitle() {
            return mTitle;
        }

        public String getMTime() {
            return mTime;
        }
    }
}
