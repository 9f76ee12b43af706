/*
 * Paged enterprise query values; pageSize is 11 unless a caller passes another.
 */
package com.calvovan.lib_base_allocation_job.bean

data class Enterprise(
        val entNature: String,
        val pageNo: Int,
        val pageSize: Int = 11,
        val queryType: Int
)
