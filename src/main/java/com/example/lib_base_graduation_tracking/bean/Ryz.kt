/*
 * Gson-mapped title with a mutable list of path strings, plus a readable toString.
 */
package com.example.lib_base_graduation_tracking.bean

import com.google.gson.annotations.SerializedName

data class Ryz(
    @SerializedName("path") var mPath: MutableList<String>,
    @SerializedName("title") val mTitle: String
) {
    override fun toString(): String {
        return "Ryz(mPath=$mPath, mTitle='$mTitle')"
    }
}
