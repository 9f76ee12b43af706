/*
 * Describes one paged response of safety-check enterprise records, with paging counters kept
 * beside the record list itself.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each property from the JSON key given in its SerializedName annotation, not from the
 * Kotlin name.
 */
data class EnterpriseSafetyListBean(
    @SerializedName("current")
    val mCurrent: Int, // 当前页
    @SerializedName("orders")
    val mOrders: List<Any>,
    @SerializedName("pages")
    val mPages: Int, // 总页数
    @SerializedName("records")
    val mRecords: List<EnterpriseSafetyListRecord>,
    @SerializedName("searchCount")
    val mSearchCount: Boolean,
    @SerializedName("size")
    val mSize: Int, // 每页记录数
    @SerializedName("total")
    val mTotal: Int
)
