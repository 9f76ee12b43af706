/*
 * Describes one course by id and name, with its catalogue entries and a summed study count, read
 * from JSON.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

data class StudyResult(
    @SerializedName("courseCatalogue")
    val mCourseCatalogue: List<CourseCatalogue>,
    @SerializedName("courseName")
    val mCourseName: String,
    @SerializedName("id")
    val mId: String,
    @SerializedName("sumStudyNum")
    val mSumStudyNum: Int
)
