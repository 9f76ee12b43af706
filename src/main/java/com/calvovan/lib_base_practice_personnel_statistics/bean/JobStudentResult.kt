/*
 * Gson-mapped recursive node whose "childrens" list holds nodes of the same type, alongside label,
 * level, num, id, sno and sname strings.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

data class JobStudentResult(
    @SerializedName("childrens")
    val mChildrens: List<JobStudentResult>,
    @SerializedName("label")
    val mLabel: String,
    @SerializedName("level")
    val mLevel: String,
    @SerializedName("num")
    val mNum: String,
    @SerializedName("id")
    val mId: String,
    @SerializedName("sno")
    val mSNo: String,
    @SerializedName("sname")
    val mSName: String
)
