/*
 * Carries paging values; pageSize defaults to 11 when the caller omits it.
 */
package com.calvovan.lib_base_enterprise.bean

data class Enterprise(
    val entNature:String,
    val pageNo : Int,
    val pageSize : Int = 11,
    val queryType:Int
)
