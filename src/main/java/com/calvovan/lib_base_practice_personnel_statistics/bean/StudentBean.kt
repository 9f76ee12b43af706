/*
 * Holds one student record read from JSON: class, department and profession ids and names, the
 * student's name and number, and an insurance flag.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

data class StudentBean(
    @SerializedName("classId")
    val mClassId: String,
    @SerializedName("className")
    val mClassName: String,
    @SerializedName("deptId")
    val mDeptId: String,
    @SerializedName("deptName")
    val mDeptName: String,
    @SerializedName("payInsurance")
    val mPayInsurance: Boolean,
    @SerializedName("perfessionId")
    val mPerfessionId: String,
    @SerializedName("perfessionName")
    val mPerfessionName: String,
    @SerializedName("studentName")
    val mStudentName: String,
    @SerializedName("studentNo")
    val mStudentNo: String
)
