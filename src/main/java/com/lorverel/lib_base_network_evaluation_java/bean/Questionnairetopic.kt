/*
 * Holds one questionnaire topic parsed by Gson, mapping the JSON keys id, name, sort and type onto
 * m-prefixed properties.
 */
package com.lorverel.lib_base_network_evaluation_java.bean

import com.google.gson.annotations.SerializedName

data class Questionnairetopic(@SerializedName("id")
                              val mId: Int,

                              @SerializedName("name")
                              val mName: String,

                              @SerializedName("sort")
                              val mSort: String,

                              @SerializedName("type")
                              val mType: String)
