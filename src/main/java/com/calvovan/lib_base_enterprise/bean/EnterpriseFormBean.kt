/*
 * Carries a value string with its display text and a description, and has no mapping annotations.
 */
package com.calvovan.lib_base_enterprise.bean

data class EnterpriseFormBean(
    val value: String,
    val text: String,
    val description: String
)
