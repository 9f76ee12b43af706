package com.calvovan.lib_base_allocation_job.bean

/**
 * Plain holder pairing a value with its display text and description.
 */
data class EnterpriseForm(
    val value: String,
    val text: String,
    val description: String
)
