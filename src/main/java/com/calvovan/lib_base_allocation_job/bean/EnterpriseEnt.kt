/*
 * Gson maps JSON onto one enterprise: its id, name and raw string fields, plus its jobs as a
 * nested list.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.google.gson.annotations.SerializedName

data class EnterpriseEnt(
    @SerializedName("distStuNum")
    val mDistStuNum: String,
    @SerializedName("entId")
    val mEntId: String,
    @SerializedName("entName")
    val mEntName: String,
    @SerializedName("dqqk")
    val dqqk: String,
    @SerializedName("jobList")
    val mJobList: List<EnterpriseJob>
)
