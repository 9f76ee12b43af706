/*
 * Gson-mapped response that pairs the "orgList" tree of results with its "summary".
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

data class JobStudentAllBean(
    @SerializedName("orgList")
    val mOrgList: List<JobStudentResult>,
    @SerializedName("summary")
    val mSummary: Summary
)
