package com.lorverel.lib_base_api.bean.educational;

import com.google.gson.annotations.SerializedName;

/**
 * One use of a training room: the teacher and when it was recorded.
 */
public class TrainingRecord {
    @SerializedName("teaname")
    private String mTeaname;
    @SerializedName("createtime")
    private String mCreatetime;

    public String getMTeaname() {
        return mTeaname;
    }

    public String getMCreatetime() {
        return mCreatetime;
    }
}
