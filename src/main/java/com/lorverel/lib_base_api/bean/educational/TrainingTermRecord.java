package com.lorverel.lib_base_api.bean.educational;

import com.google.gson.annotations.SerializedName;

/**
 * One term record of a training room: who reported it and when.
 */
public class TrainingTermRecord {
    @SerializedName("tjrName")
    private String mTjrName;
    @SerializedName("tjTime")
    private String mTjTime;

    public String getMTjrName() {
        return mTjrName;
    }

    public String getMTjTime() {
        return mTjTime;
    }
}
