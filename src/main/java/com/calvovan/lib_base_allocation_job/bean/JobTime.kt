/*
 * Selectable time entry with a mutable select flag and name.
 */
package com.calvovan.lib_base_allocation_job.bean

data class JobTime(
    val time: String,
    var select: Boolean,
    var name: String
)
