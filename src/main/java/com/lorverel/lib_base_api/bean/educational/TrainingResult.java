/*
 * A generic page holder where T is the record type, e.g. TrainingRecord, with records and total
 * read through their SerializedName keys.
 */
package com.lorverel.lib_base_api.bean.educational;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of training room records.
 */
public class TrainingResult<T> {
    @SerializedName("records")
    private List<T> mRecords;
    @SerializedName("total")
    private int mTotal;

    public List<T> getMRecords() {
        return mRecords;
    }

    public int getMTotal() {
        return mTotal;
    }
}
