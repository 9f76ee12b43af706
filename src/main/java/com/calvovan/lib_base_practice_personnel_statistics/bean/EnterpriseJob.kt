/*
 * Gson-mapped job position that repeats its enterprise id and name, so each job row can be shown
 * alone.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

data class EnterpriseJob
(
        @SerializedName("distStuNum") val mDistStuNum:String,//分配学生数
        @SerializedName("entId") val mEntId:String,//企业编号
        @SerializedName("entName") val mEntName:String,//企业名称
        @SerializedName("jobId") val mJobId:Int,//岗位id
        @SerializedName("jobName") val mJobName:String//岗位名称
) : MultiItemEntity {
    // Fixed type 1, the same value CourseCatalogue returns, so both share one view type.
    override fun getItemType(): Int {
        return 1
    }

}
