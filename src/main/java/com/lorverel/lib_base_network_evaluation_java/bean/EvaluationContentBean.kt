/*
 * Gson fills the option list, the answer and the topic from the three JSON keys named in
 * SerializedName.
 */
package com.lorverel.lib_base_network_evaluation_java.bean

import com.google.gson.annotations.SerializedName

data class EvaluationContentBean(
    @SerializedName("jxQuestionTestOptionModelList")
    var mJxQuestionTestOptionModelList: List<JxQuestionTestOptionModel>,
    @SerializedName("questionnairestuanswer")
    var mQuestionnairestuanswer: Questionnairestuanswer,
    @SerializedName("questionnairetopic")
    var mQuestionnairetopic: Questionnairetopic
) {
    /**
     * Prints only the answer, replacing the data-class default that would also include the option
     * list and topic.
     */
    override fun toString(): String {
        return "EvaluationContentBean(mQuestionnairestuanswer=$mQuestionnairestuanswer)"
    }
}
