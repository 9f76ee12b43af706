/*
 * Holds a value string together with its display text and a description.
 */
package com.calvovan.lib_base_enterprise.bean

data class EnterpriseForm(
    val value: String,
    val text: String,
    val description: String
)
