/*
 * Immutable data class holding a single queId string, with value equality and copy.
 */
package com.lorverel.lib_base_network_evaluation_java.bean

data class EvaluationContent(
    val queId: String
)
