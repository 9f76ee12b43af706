/*
 * Holds one staff entry as nullable strings that default to empty.
 */
package com.calvovan.lib_base_enterprise.bean

data class InspectStaffList(
    val title: String? = "",
    val content: String? = "",
    val id: String? = "",
    val guid: String? = "",
)
