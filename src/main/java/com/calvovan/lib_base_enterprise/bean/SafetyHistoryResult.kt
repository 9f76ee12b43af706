/*
 * Groups a check record with its enterprise data, sign files and audit entries, all filled by Gson
 * from one JSON object.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * Nested keys decode recursively: detail becomes a SafetyHistoryDetail, and each element of
 * signFileList and auditList becomes its declared element type.
 */
data class SafetyHistoryResult(@SerializedName("canSign")val mCanSign: Boolean,
                            @SerializedName("detail")val mDetail: SafetyHistoryDetail,
                            @SerializedName("entDetail")val mEntDetail: EntDetail,
                            @SerializedName("signFileList")val mSignFileList: List<SignFile>,
                            @SerializedName("auditList")val mAuditList: List<EntDetailAudit>)
