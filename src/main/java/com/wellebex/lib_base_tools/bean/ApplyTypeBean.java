package com.wellebex.lib_base_tools.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of staff attendance applications (leave, overtime, business trip, leave cancelling).
 */
public class ApplyTypeBean<T> {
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
