/*
 * Groups an inspection's detail, enterprise detail, signed files and audit list with the signing
 * and approval flags.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * The m-prefixed properties are bound to unprefixed JSON keys through SerializedName.
 */
data class InspectHistoryBean(
    @SerializedName("canSign")
    val canSign: Boolean,
    @SerializedName("detail")
    val mDetail: Detail,
    @SerializedName("entDetail")
    val mEntDetail: EntDetail,
    @SerializedName("signFileList")
    val mSignFileList: List<SignFile>,
    @SerializedName("auditList")
    val mAuditList: List<EntDetailAudit>,
    @SerializedName("canApprove")
    val canApprove: Boolean
)
