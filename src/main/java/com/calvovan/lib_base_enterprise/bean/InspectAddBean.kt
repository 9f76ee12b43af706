/*
 * Carries a new inspection record for Gson, whose SerializedName maps the m-prefixed properties to
 * JSON keys such as entId.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * newEnt and launchJoinUserSign have no annotation, so Gson keys them by their own names.
 */
data class InspectAddBean(
    @SerializedName(value = "attachments")
    var mAttachments: String,
    @SerializedName(value = "entId")
    val mEntId: String,
    @SerializedName(value = "entSign")
    var mEntSign: String,
    @SerializedName(value = "inspectContent")
    val mInspectContent: InspectContent,
    @SerializedName(value = "inspectDate")
    val mInspectDate: String,
    @SerializedName(value = "joinTeacher")
    val mJoinTeacher: String,
    @SerializedName(value = "joinTeacherName")
    val mJoinTeacherName: String,
    val newEnt: Boolean,
    var launchJoinUserSign: String
)
