/*
 * Gson-mapped record of one graduate: the classInfo, userName and userNo JSON string fields.
 */
package com.example.lib_base_graduation_tracking.bean

import com.google.gson.annotations.SerializedName

data class GraduationStudent(
    @SerializedName("classInfo") val mClassInfo: String,
    @SerializedName("userName") val mUserName: String,
    @SerializedName("userNo") val mUserNo: String
)
