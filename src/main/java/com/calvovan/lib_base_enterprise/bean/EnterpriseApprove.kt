/*
 * Only signFile and applyId are var, so they can change after construction.
 */
package com.calvovan.lib_base_enterprise.bean

data class EnterpriseApprove(
    val applyType:String,
    val agree:String,
    val auditId:String,
    val reason:String,
    var signFile:String,
    var applyId:String
)
