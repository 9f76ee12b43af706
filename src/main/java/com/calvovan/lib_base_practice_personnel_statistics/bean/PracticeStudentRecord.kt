/*
 * Describes one student row within a page of results. Its text fields are nullable, so callers
 * must null-check them, and sx_type is stored beside its text form.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

data class PracticeStudentRecord(
    @SerializedName("class_info") val mClassInfo: String?,
    @SerializedName("ent_name") val mEntName: String?,
    @SerializedName("name") val mName: String?,
    @SerializedName("student_no") val mStudentNo: String?,
    @SerializedName("sx_type") val mSxType: Int,
    @SerializedName("sx_type_text") val mSxTypeText: String?
)
