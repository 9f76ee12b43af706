/*
 * Holds one inspection record's content, date and id.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * The id field has no SerializedName, so its JSON key is its own name.
 */
data class InspectHistoryRecord(
    @SerializedName("inspect_content")
    val mInspectContent: String,
    @SerializedName("inspect_date")
    val mInspectDate: String,
    val id: String
)
