/*
 * One job within an enterprise, filled in by Gson and also usable as an item in a multi-type
 * adapter.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class EnterpriseJob(
    @SerializedName("distStuNum")
    val mDistStuNum: String,
    @SerializedName("entId")
    val mEntId: String,
    @SerializedName("entName")
    val mEntName: String,
    @SerializedName("jobId")
    val mJobId: Int,
    @SerializedName("jobName")
    val mJobName: String
): MultiItemEntity {
    /**
     * Always returns 1, so a multi-type adapter shows every job with the layout registered for
     * type 1.
     */
    override fun getItemType(): Int = 1
}
