/*
 * Describes one signed file linked to a business item through bizId and bizType, with the signer's
 * realname, userNo and a reason, all read from JSON by Gson.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * Every field, id and createTime included, is typed String, so no number or date parsing happens
 * here.
 */
data class SignFile(
    @SerializedName("bizId") val mBizId: String,
    @SerializedName("bizType") val mBizType: String,
    @SerializedName("createTime") val mCreateTime: String,
    @SerializedName("dataStatus") val mDataStatus: String,
    @SerializedName("id") val mId: String,
    @SerializedName("realname") val mRealname: String,
    @SerializedName("reason") val mReason: String,
    @SerializedName("signFile") val mSignFile: String,
    @SerializedName("userNo") val mUserNo: String
)
