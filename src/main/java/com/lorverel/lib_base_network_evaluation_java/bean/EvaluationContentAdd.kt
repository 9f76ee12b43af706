/*
 * Pairs a topicId with an optionId as one immutable value.
 */
package com.lorverel.lib_base_network_evaluation_java.bean

data class EvaluationContentAdd(
    val topicId: String,
    val optionId: String
)
