/*
 * Gson fills each property of this record from the JSON key named in @SerializedName.
 */
package com.example.lib_base_graduation_tracking.bean

import com.google.gson.annotations.SerializedName

/**
 * Only mRyzs is var, so its image list can be replaced after parsing. Non-null types don't stop
 * Gson from setting a missing key to null.
 */
data class GraduationAddBean(
        @SerializedName("id")
        val mId: String,
        @SerializedName("remark")
        val mRemark: String,
        @SerializedName("ryzs")
        var mRyzs: MutableList<ImageBean>,
        @SerializedName("station")
        val mStation: String,
        @SerializedName("stuName")
        val mStuName: String,
        @SerializedName("stuNum")
        val mStuNum: String,
        @SerializedName("workUnit")
        val mWorkUnit: String,
        @SerializedName("workTime")
        val mWorkTime: String,
        @SerializedName("pay")
        val mPay: String,
        @SerializedName("newPhone")
        val mNewPhone:String

)
