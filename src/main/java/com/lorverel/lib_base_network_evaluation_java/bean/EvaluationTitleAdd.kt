/*
 * Wraps a single questionId string in an immutable data class.
 */
package com.lorverel.lib_base_network_evaluation_java.bean

data class EvaluationTitleAdd(
    val questionId: String
)
