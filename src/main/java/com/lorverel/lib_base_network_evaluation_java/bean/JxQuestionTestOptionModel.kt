/*
 * Three properties come from named JSON keys; select has no SerializedName and is the only mutable
 * property.
 */
package com.lorverel.lib_base_network_evaluation_java.bean

import com.google.gson.annotations.SerializedName

data class JxQuestionTestOptionModel(
    @SerializedName("id")
    val mId: Int,
    @SerializedName("optionName")
    val mOptionName: String,
    @SerializedName("options")
    val mOptions: String,
    var select: Boolean
)
