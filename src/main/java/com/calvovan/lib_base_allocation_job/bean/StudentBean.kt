/*
 * Holds one student record as Gson reads it from JSON. Each property is bound to the JSON key in
 * its @SerializedName annotation, not to the property's own name.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields by reflection, so a key missing from the JSON can leave a field null
 * despite its non-null type.
 */
data class StudentBean(

	@field:SerializedName("classId")
	val mClassId: String,

	@field:SerializedName("className")
	val mClassName: String,

	@field:SerializedName("deptId")
	val mDeptId: String,

	@field:SerializedName("deptName")
	val mDeptName: String,

	@field:SerializedName("payInsurance")
	val mPayInsurance: Boolean,

	@field:SerializedName("perfessionId")
	val mPerfessionId: String,

	@field:SerializedName("perfessionName")
	val mPerfessionName: String,

	@field:SerializedName("studentName")
	val mStudentName: String,

	@field:SerializedName("studentNo")
	val mStudentNo: String
)
