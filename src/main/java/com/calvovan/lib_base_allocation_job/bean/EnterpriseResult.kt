/*
 * Top-level Gson result: the enterprise list plus integer totals read from the JSON, not counted
 * from the list.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.google.gson.annotations.SerializedName

data class EnterpriseResult(
    @SerializedName("distXsNum")
    val mDistXsNum: Int,
    @SerializedName("entList")
    val mEntList: List<EnterpriseEnt>,
    @SerializedName("entNum")
    val mEntNum: Int,
    @SerializedName("noDistXsNum")
    val mNoDistXsNum: Int,
    @SerializedName("xsTotal")
    val mXsTotal: Int
)
