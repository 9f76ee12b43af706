/*
 * Gson-mapped summary response with enterprise count, total, assigned and unassigned student
 * counts, plus one EnterpriseEnt per enterprise.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

data class EnterpriseResult(
        @SerializedName("distXsNum") val mDistXsNum:Int,//已分配学生数目
        @SerializedName("entList") val mEntList:List<EnterpriseEnt>,//企业信息
        @SerializedName("entNum") val mEntNum:Int,//企业数目
        @SerializedName("noDistXsNum") val mNoDistXsNum:Int,//未分配学生数
        @SerializedName("xsTotal") val mXsTotal:Int//学生总数
)
