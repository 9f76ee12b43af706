package com.calvovan.lib_base_enterprise.bean

/**
 * @Description:整改审批流程
 */
data class InspectApproveList(
    val id: String? = "",
    var reason: String? = "",
    var signFile: String? = "",
    val userNo: String? = "",//userNo
    val realname: String? = "",//人员名称
    val bizType: String? = "",
    val bizId: String? = "",//id
    val createTime: String? = "",
    val dataStatus: String? = "",
    val cannot: String? = "",
    val canSign: String? = "",
    val isMessage: Boolean = false
)
