/*
 * Gson-mapped record of batch, enterprise, job and student number ids, plus mStuMatch, which is
 * read from the JSON key zydkcddm.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.google.gson.annotations.SerializedName

data class AllocationJob(
        @SerializedName("batchId")
        val mBatchId: String,

        @SerializedName("enterpriseId")
        val mEnterpriseId: String,

        @SerializedName("jobId")
        val mJobId: String,

        @SerializedName("stuNo")
        val mStuNo: String,

        @SerializedName("zydkcddm")
        val mStuMatch: String
)
