/*
 * Holds one safety check record as Gson decodes it from JSON, mapping each key named in
 * @SerializedName to an m-prefixed property. Every field is typed String, so dates, ids and status
 * codes are kept as text and never parsed here; Gson's string adapter also turns a JSON number or
 * boolean into its text form. SafetyHistoryResult nests this record under its detail key.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * The generated equals, hashCode and copy cover all 24 properties, so two records are unequal if
 * any single field differs. Status keys come in pairs, such as checkStatus with checkStatusText,
 * and each is stored on its own with no link between them; joinTeacher and joinTeacherName work
 * the same way. Renaming a property is harmless, but changing a SerializedName string stops it
 * from matching its JSON key.
 */
data class SafetyHistoryDetail(@SerializedName("attachments") val mAttachments: String,
                               @SerializedName("auditStatus") val mAuditStatus: String,
                               @SerializedName("auditStatusText") val mAuditStatusText: String,
                               @SerializedName("checkDate") val mCheckDate: String,
                               @SerializedName("checkEvents") val mCheckEvents: String,
                               @SerializedName("checkSituation") val mCheckSituation: String,
                               @SerializedName("checkStatus") val mCheckStatus: String,
                               @SerializedName("checkStatusText") val mCheckStatusText: String,
                               @SerializedName("createBy") val mCreateBy: String,
                               @SerializedName("createTime") val mCreateTime: String,
                               @SerializedName("dataStatus") val mDataStatus: String,
                               @SerializedName("enterpriseAddr") val mEnterpriseAddr: String,
                               @SerializedName("enterpriseId") val mEnterpriseId: String,
                               @SerializedName("enterpriseName") val mEnterpriseName: String,
                               @SerializedName("enterpriseSign") val mEnterpriseSign: String,
                               @SerializedName("guid") val mGuid: String,
                               @SerializedName("id") val mId: String,
                               @SerializedName("joinTeacher") val mJoinTeacher: String,
                               @SerializedName("joinTeacherName") val mJoinTeacherName: String,
                               @SerializedName("signFiles") val mSignFiles: String,
                               @SerializedName("taskSource") val mTaskSource: String,
                               @SerializedName("unstableHandleSituation") val mUnstableHandleSituation: String,
                               @SerializedName("updateBy") val mUpdateBy: String,
                               @SerializedName("updateTime") val mUpdateTime: String)
