/*
 * Time option whose time is fixed, while select and name can change.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

data class JobTime(
    val time: String,
    var select: Boolean,
    var name: String
)
