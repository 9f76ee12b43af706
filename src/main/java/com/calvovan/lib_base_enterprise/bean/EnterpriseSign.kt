/*
 * Holds signing request data; signFile and applyId are var, so they can be set after construction.
 */
package com.calvovan.lib_base_enterprise.bean

data class EnterpriseSign(
    val bizId: String,
    val bizType: Int,
    val reason: String,
    var signFile: String, //待签名的文件id
    val auditId: String,
    var applyId: String,//签名id
)
