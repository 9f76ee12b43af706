/*
 * Carries three integer counts from JSON (stuTotal, curtJobDistStuNum and unDistNum), each in its
 * m-prefixed property.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.google.gson.annotations.SerializedName

data class Summary(
    @SerializedName("curtJobDistStuNum")
    val mCurtJobDistStuNum: Int,
    @SerializedName("stuTotal")
    val mStuTotal: Int,
    @SerializedName("unDistNum")
    val mUnDistNum: Int
)
