/*
 * Holds one enterprise record that Gson decodes from JSON. Every value is kept as a String,
 * including the coordinates, employee count and timestamps, so callers must parse any of them they
 * use as numbers.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each property from the exact JSON key in its annotation, such as dsecription for
 * mDsecription. Renaming a Kotlin property leaves decoding unchanged, but changing a key stops
 * that field from being filled.
 */
data class EnterpriseDetailsBean(
    @SerializedName("addr")
    val mAddr: String,
    @SerializedName("attachments")
    val mAttachments: String,
    @SerializedName("createBy")
    val mCreateBy: String,
    @SerializedName("createTime")
    val mCreateTime: String,
    @SerializedName("dsecription")
    val mDsecription: String,
    @SerializedName("employeesNum")
    val mEmployeesNum: String,
    @SerializedName("entNature")
    val mEntNature: String,
    @SerializedName("fixedAssets")
    val mFixedAssets: String,
    @SerializedName("guid")
    val mGuid: String,
    @SerializedName("id")
    val mId: String,
    @SerializedName("latitude")
    val mLatitude: String,
    @SerializedName("longitude")
    val mLongitude: String,
    @SerializedName("name")
    val mName: String,
    @SerializedName("uscc")
    val mUscc: String,
    @SerializedName("tel")
    val mTel: String,
    @SerializedName("updateBy")
    val mUpdateBy: String,
    @SerializedName("updateTime")
    val mUpdateTime: String
)
