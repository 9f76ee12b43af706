/*
 * Holds a label, a selected value and a value; with no annotations, any JSON keys equal the
 * property names.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

data class StudyYear(
    val label: String,
    val selected: String,
    val value: String
)
