/*
 * Gson model of a batch record parsed from JSON; each @SerializedName ties a JSON key to an
 * m-prefixed property, so renaming a property leaves parsing unchanged.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null val, but Gson sets fields reflectively, so a JSON key that is
 * absent can leave a String null at runtime; dataStatus, id, state, sxClassify and xq parse as
 * Int.
 */
data class BatchBean(
    @SerializedName("batchName")
    val mBatchName: String,
    @SerializedName("batchNo")
    val mBatchNo: String,
    @SerializedName("createBy")
    val mCreateBy: String,
    @SerializedName("createTime")
    val mCreateTime: String,
    @SerializedName("dataStatus")
    val mDataStatus: Int,
    @SerializedName("dsecription")
    val mDsecription: String,
    @SerializedName("endDate")
    val mEndDate: String,
    @SerializedName("id")
    val mId: Int,
    @SerializedName("startDate")
    val mStartDate: String,
    @SerializedName("state")
    val mState: Int,
    @SerializedName("stateText")
    val mStateText: String,
    @SerializedName("sxClassify")
    val mSxClassify: Int,
    @SerializedName("updateBy")
    val mUpdateBy: String,
    @SerializedName("updateTime")
    val mUpdateTime: String,
    @SerializedName("xn")
    val mXn: String,
    @SerializedName("xq")
    val mXq: Int
)
