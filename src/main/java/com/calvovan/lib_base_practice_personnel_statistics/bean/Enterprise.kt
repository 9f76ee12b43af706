/*
 * Paging and filter request for enterprises; pageSize defaults to 11.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

data class Enterprise(
        val entNature:String,//企业性质
        val pageNo:Int,//查询页数
        val pageSize:Int=11,//每页显示数目
        val queryType:Int //筛选条件
)
