/*
 * Holds one safety check record for an enterprise, mapped from JSON by Gson through each field's
 * SerializedName key, with the nested entInfo object parsed into InspectContent.
 */
package com.calvovan.lib_base_enterprise.bean

import com.google.gson.annotations.SerializedName

/**
 * newEnt and launchJoinUserSign have no SerializedName, so Gson matches them by property name;
 * mAttachments, mEnterpriseSign and launchJoinUserSign are var and can be reassigned after
 * parsing.
 */
data class Safety(
    @SerializedName("attachments")
    var mAttachments: String,
    @SerializedName("checkDate")
    val mCheckDate: String,
    @SerializedName("checkEvents")
    val mCheckEvents: String,
    @SerializedName("checkSituation")
    val mCheckSituation: String,
    @SerializedName("enterpriseId")
    val mEnterpriseId: String,
    @SerializedName("enterpriseSign")
    var mEnterpriseSign: String,
    @SerializedName("joinTeacher")
    val mJoinTeacher: String,
    @SerializedName("joinTeacherName")
    val mJoinTeacherName: String,
    @SerializedName("taskSource")
    val mTaskSource: String,
    @SerializedName("unstableHandleSituation")
    val mUnstableHandleSituation: String,
    val newEnt: Boolean,
    @SerializedName("entInfo")
    val mEntInfo: InspectContent,
    var launchJoinUserSign: String
)
