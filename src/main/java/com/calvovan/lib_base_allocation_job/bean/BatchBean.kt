/*
 * Gson-mapped batch record holding a name, a number, a description, start and end date strings, a
 * numeric id, and the sxClassify, xn and xq values. Each value is read from the JSON key in its
 * annotation.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.google.gson.annotations.SerializedName

data class BatchBean(
        @SerializedName("batchName")
        val mBatchName: String,

        @SerializedName("batchNo")
        val mBatchNo: String,

        @SerializedName("dsecription")
        val mDsecription: String,

        @SerializedName("endDate")
        val mEndDate: String,

        @SerializedName("id")
        val mId: Int,

        @SerializedName("startDate")
        val mStartDate: String,

        @SerializedName("sxClassify")
        val mSxClassify: Int,

        @SerializedName("xn")
        val mXn: String,

        @SerializedName("xq")
        val mXq: Int
)
