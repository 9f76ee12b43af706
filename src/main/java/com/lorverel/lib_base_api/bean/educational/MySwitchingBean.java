/*
 * Holds one page of course switchings: SerializedName maps the reply's records and total keys onto
 * the m-prefixed fields, which the getters return as read.
 */
package com.lorverel.lib_base_api.bean.educational;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of course switchings.
 */
public class MySwitchingBean {
    @SerializedName("records")
    private List<TYJXMySwitchingRecord> mRecords;
    @SerializedName("total")
    private int mTotal;

    public List<TYJXMySwitchingRecord> getMRecords() {
        return mRecords;
    }

    public int getMTotal() {
        return mTotal;
    }
}
