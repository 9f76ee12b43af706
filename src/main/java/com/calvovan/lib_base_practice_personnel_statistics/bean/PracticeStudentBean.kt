/*
 * Holds one page of a paged student result: the records on that page, plus the current page, page
 * count, page size and total count.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

data class PracticeStudentBean(
    @SerializedName("current") val mCurrent: Int,
    @SerializedName("orders") val mOrders: List<Any>,
    @SerializedName("pages") val mPages: Int,
    @SerializedName("records") val mRecords: List<PracticeStudentRecord>,
    @SerializedName("searchCount") val mSearchCount: Boolean,
    @SerializedName("size") val mSize: Int,
    @SerializedName("total") val mTotal: Int
)
