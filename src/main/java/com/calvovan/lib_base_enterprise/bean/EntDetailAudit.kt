/*
 * Holds one audit entry read by Gson, which maps each JSON key named in @SerializedName onto its
 * m-prefixed field; reason has no annotation, so Gson reads it from the key "reason".
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

data class EntDetailAudit(
    @SerializedName("auditStatus")
    val mAuditStatus:String,

    @SerializedName("auditStatusText")
    val mAuditStatusText:String,

    @SerializedName("auditTime")
    val mAuditTime:String,

    @SerializedName("canAudit")
    val mCanAudit:Boolean,

    @SerializedName("id")
    val mId:String,

    @SerializedName("roleName")
    val mRoleName:String,

    @SerializedName("signFile")
    val mSignFile:String,

    @SerializedName("username")
    val mUsername:String,

    val reason:String
)
