/*
 * Groups page, count, history and role, where count defaults to 11 when the caller leaves it out.
 */
package com.lorverel.lib_base_network_evaluation_java.bean

data class EvaluationTitle(
    val page: Int,
    val count: Int=11,
    val history: String,
    val role: String
)
