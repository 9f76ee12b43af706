/*
 * Gson model holding the batch, enterprise, job and student-number ids as strings, filled from the
 * JSON keys named in each @SerializedName.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

data class AllocationJob(
    @SerializedName("batchId")
    val mBatchId: String,
    @SerializedName("enterpriseId")
    val mEnterpriseId: String,
    @SerializedName("jobId")
    val mJobId: String,
    @SerializedName("stuNo")
    val mStuNo: String
)
