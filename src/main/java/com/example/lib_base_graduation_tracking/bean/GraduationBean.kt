/*
 * Paging parameters (a count, a page and a student number) that Gson maps to the JSON keys shown.
 */
package com.example.lib_base_graduation_tracking.bean

import com.google.gson.annotations.SerializedName

data class GraduationBean(

        @SerializedName("count") val mCount: Int = 11,

        @SerializedName("page") val mPage: Int,

        @SerializedName("stuNum") val mStuNum: String
)
