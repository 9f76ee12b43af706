/*
 * Describes one page of EnterpriseInspectListRecord entries, with the current page, the page
 * count, the page size and the total.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * mOrders is typed List<Any>, so Gson decodes its elements as generic maps, lists or primitives.
 */
data class EnterpriseInspectListBean(
    @SerializedName("current")
    val mCurrent: Int,
    @SerializedName("orders")
    val mOrders: List<Any>,
    @SerializedName("pages")
    val mPages: Int,
    @SerializedName("records")
    val mRecords: List<EnterpriseInspectListRecord>,
    @SerializedName("searchCount")
    val mSearchCount: Boolean,
    @SerializedName("size")
    val mSize: Int,
    @SerializedName("total")
    val mTotal: Int
)
