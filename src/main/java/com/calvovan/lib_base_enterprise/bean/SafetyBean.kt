/*
 * Carries an enterprise id with a page number and size, pageSize defaulting to 11.
 */
package com.calvovan.lib_base_enterprise.bean

data class SafetyBean (
    val entId: String,
    val pageNo: Int,
    val pageSize: Int = 11
)
