/*
 * Holds one page of inspection history as decoded by Gson: the page number, page count, page size
 * and total count, the search flag, an untyped orders list, and the InspectHistoryRecord rows.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

data class InspectHistoryResult(
        // 当前页
        @SerializedName("current")
        val mCurrent: Int,
        @SerializedName("orders")
        val mOrders: List<Any>,
        // 总页
        @SerializedName("pages")
        val mPages: Int,
        @SerializedName("records")
        val mRecords: List<InspectHistoryRecord>,
        @SerializedName("searchCount")
        val mSearchCount: Boolean,
        // 显示条目
        @SerializedName("size")
        val mSize: Int,
        // 总条目
        @SerializedName("total")
        val mTotal: Int
)
