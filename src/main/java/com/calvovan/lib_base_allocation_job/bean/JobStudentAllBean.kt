/*
 * Gson result pairing the orgList entries, each a JobStudentResult, with one Summary.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.google.gson.annotations.SerializedName

data class JobStudentAllBean(
    @SerializedName("orgList")
    val mOrgList: List<JobStudentResult>,
    @SerializedName("summary")
    val mSummary: Summary
)
