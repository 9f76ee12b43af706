/*
 * Holds one job's name, content and id, as Gson reads them from the JSON keys named here.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.google.gson.annotations.SerializedName

data class AllocationBean(
        @SerializedName("jobContent")
        val mJobContent: String,

        @SerializedName("jobName")
        val mJobName: String,

        @SerializedName("job_id")
        val mJobId: String
)
