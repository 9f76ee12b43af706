/*
 * Gson maps eight JSON keys onto read-only String properties through SerializedName, so the Kotlin
 * names differ from the JSON keys, e.g. "queDesc" fills mQueDesc; the deadline and publish time
 * stay raw strings.
 */
package com.lorverel.lib_base_network_evaluation_java.bean

import com.google.gson.annotations.SerializedName

data class EvaluationTitleBean(
    @SerializedName("answerDeadline")
    val mAnswerDeadline: String,
    @SerializedName("answerRole")
    val mAnswerRole: String,
    @SerializedName("id")
    val mId: String,
    @SerializedName("name")
    val mName: String,
    @SerializedName("options")
    val mOptions: String,
    @SerializedName("publishTime")
    val mPublishTime: String,
    @SerializedName("queDesc")
    val mQueDesc: String,
    @SerializedName("state")
    val mState: String
)
