/*
 * Holds one record that Gson decodes from JSON. Each @SerializedName annotation binds an exact
 * JSON key to an m-prefixed String property. The class itself does no parsing or checking.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * All fifteen values, dates, statuses and ids included, are Strings, so callers convert them.
 * Data-class equals, hashCode and copy cover every property.
 */
data class Detail(
    @SerializedName("attachments") val mAttachments: String,
    @SerializedName("createBy") val mCreateBy: String,
    @SerializedName("createTime") val mCreateTime: String,
    @SerializedName("dataStatus") val mDataStatus: String,
    @SerializedName("entId") val mEntId: String,
    @SerializedName("entSign") val mEntSign: String,
    @SerializedName("id") val mId: String,
    @SerializedName("inspectContent") val mInspectContent: String,
    @SerializedName("inspectDate") val mInspectDate: String,
    @SerializedName("inspectStatus") val mInspectStatus: String,
    @SerializedName("auditStatus") val mAuditStatus: String,
    @SerializedName("joinTeacher") val mJoinTeacher: String,
    @SerializedName("joinTeacherName") val mJoinTeacherName: String,
    @SerializedName("updateBy") val mUpdateBy: String,
    @SerializedName("updateTime") val mUpdateTime: String
)
