/*
 * Carries one page of SafetyRecord entries parsed by Gson, with the current page, page count, page
 * size and total count kept beside the list.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

data class SafetyResult(
    @SerializedName("current") val mCurrent: Int,
    @SerializedName("orders") val mOrders: List<Any>,
    @SerializedName("pages") val mPages: Int,
    @SerializedName("records") val mRecords: List<SafetyRecord>,
    @SerializedName("searchCount") val mSearchCount: Boolean,
    @SerializedName("size") val mSize: Int,
    @SerializedName("total") val mTotal: Int
)
