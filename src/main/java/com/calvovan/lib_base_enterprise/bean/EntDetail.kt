/*
 * Holds one record that Gson decodes from JSON. Each @SerializedName annotation binds an exact
 * JSON key to an m-prefixed String property. Renaming a property keeps the mapping, but editing a
 * key string breaks it.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * All seventeen values, coordinates, counts and assets included, are Strings that callers must
 * convert. The key "dsecription" is matched exactly as written, and data-class equality compares
 * every property.
 */
data class EntDetail(
    @SerializedName("addr") val mAddr: String,
    @SerializedName("attachments") val mAttachments: String,
    @SerializedName("createBy") val mCreateBy: String,
    @SerializedName("createTime") val mCreateTime: String,
    @SerializedName("dsecription") val mDsecription: String,
    @SerializedName("employeesNum") val mEmployeesNum: String,
    @SerializedName("entNature") val mEntNature: String,
    @SerializedName("fixedAssets") val mFixedAssets: String,
    @SerializedName("guid") val mGuid: String,
    @SerializedName("id") val mId: String,
    @SerializedName("latitude") val mLatitude: String,
    @SerializedName("longitude") val mLongitude: String,
    @SerializedName("name") val mName: String,
    @SerializedName("tel") val mTel: String,
    @SerializedName("updateBy") val mUpdateBy: String,
    @SerializedName("updateTime") val mUpdateTime: String,
    @SerializedName("uscc") val mUscc: String
)
