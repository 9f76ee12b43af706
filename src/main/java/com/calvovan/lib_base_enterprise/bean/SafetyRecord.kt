/*
 * Holds one safety check entry that Gson fills from JSON, each property bound to its wire key by
 * @SerializedName.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields reflectively, so a key absent from the JSON can leave a non-null property
 * holding null.
 */
data class SafetyRecord(
    @SerializedName("check_date") val mCheckDate: String,
    @SerializedName("check_events") val mCheckEvents: String,
    @SerializedName("check_situation") val mCheckSituation: String,
    @SerializedName("check_status") val mCheckStatus: Int,
    @SerializedName("id") val mId: Int,
    @SerializedName("task_source") val mTaskSource: String
)
