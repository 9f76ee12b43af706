/*
 * Carries a batch id, course name, xn and xq, plus page and count, as JSON fields.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * The default of 11 for mCount applies only when Kotlin code leaves that argument out.
 */
data class StudyBean(
    @SerializedName("batchId")
    val mBatchId: String,
    @SerializedName("count")
    val mCount: Int = 11,
    @SerializedName("courseName")
    val mCourseName: String,
    @SerializedName("page")
    val mPage: Int,
    @SerializedName("xn")
    val mXn: String,
    @SerializedName("xq")
    val mXq: String
)
