/*
 * Gson model of a job entry; each @SerializedName maps a JSON key onto an m-prefixed property,
 * e.g. "job_id" to mJobId.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

data class AllocationBean(
    @SerializedName("jobContent")
    val mJobContent: String,
    @SerializedName("jobName")
    val mJobName: String,
    @SerializedName("job_id")
    val mJobId: String
)
