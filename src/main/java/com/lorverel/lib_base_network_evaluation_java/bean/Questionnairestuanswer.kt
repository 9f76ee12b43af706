/*
 * Holds an id and a stuAnswer from JSON as mutable Strings renamed by SerializedName.
 */
package com.lorverel.lib_base_network_evaluation_java.bean

import com.google.gson.annotations.SerializedName

data class Questionnairestuanswer(
    @SerializedName("id")
    var mId: String,
    @SerializedName("stuAnswer")
    var mStuAnswer: String
) {
    /**
     * Quotes both values so empty strings stay visible.
     */
    override fun toString(): String {
        return "Questionnairestuanswer(mId='$mId', mStuAnswer='$mStuAnswer')"
    }
}
