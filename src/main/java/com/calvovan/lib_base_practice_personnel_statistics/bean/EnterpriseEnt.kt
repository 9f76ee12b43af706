/*
 * Gson-mapped enterprise entry; its assigned student count arrives as a string, and its jobs are
 * nested EnterpriseJob rows.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

data class EnterpriseEnt(
    @SerializedName("distStuNum") val mDistStuNum:String,//分配学生数目
    @SerializedName("entId") val mEntId:String,//企业id
    @SerializedName("entName") val mEntName:String,//企业名字
    @SerializedName("jobList") val mJobList:List<EnterpriseJob>//企业岗位信息
)
