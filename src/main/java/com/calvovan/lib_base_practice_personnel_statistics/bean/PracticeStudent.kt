/*
 * Carries the filters and paging values for a student query, which Gson writes to JSON under each
 * field's annotated key.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field except the page size must be passed when building a query. The page size falls back
 * to 11 when left out.
 */
data class PracticeStudent(
    @SerializedName("batchId") val mBatchId: String,
    @SerializedName("batchType") val mBatchType: String,
    @SerializedName("classId") val mClassId: String,
    @SerializedName("deptId") val mDeptId: String,
    @SerializedName("pageNo") val mPageNo: Int,
    @SerializedName("pageSize") val mPageSize: Int = 11,
    @SerializedName("studentNoOrName") val mStudentNoOrName: String,
    @SerializedName("teacherNoOrName") val mTeacherNoOrName: String,
    @SerializedName("zyId") val mZyId: String
)
