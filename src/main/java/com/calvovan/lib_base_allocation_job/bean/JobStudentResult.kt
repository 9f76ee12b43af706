/*
 * Gson-mapped tree node whose childrens list nests the same shape, so one parse yields the whole
 * hierarchy, including student sno and sname fields.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.google.gson.annotations.SerializedName

data class JobStudentResult(
    @SerializedName("childrens")
    val mChildrens: List<JobStudentResult>,
    @SerializedName("label")
    val mLabel: String,
    @SerializedName("level")
    val mLevel: String,
    @SerializedName("num")
    val mNum: String,
    @SerializedName("id")
    val mId: String,
    @SerializedName("sno")
    val mSNo :String,
    @SerializedName("sname")
    val mSName :String,
)
