package com.lorverel.lib_base_api.bean.educational;

import com.google.gson.annotations.SerializedName;

/**
 * One course switching: the teacher and when it was made.
 */
public class TYJXMySwitchingRecord {
    @SerializedName("teachename")
    private String mTeachename;
    @SerializedName("createtime")
    private String mCreatetime;

    public String getMTeachename() {
        return mTeachename;
    }

    public String getMCreatetime() {
        return mCreatetime;
    }
}
