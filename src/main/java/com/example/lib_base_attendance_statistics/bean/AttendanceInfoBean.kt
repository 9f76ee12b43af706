package com.example.lib_base_attendance_statistics.bean

/** Asks for the clock-ins between the dates (yyyy-MM-dd) under the rules, of the user when named. */
data class AttendanceInfoBean(
    val startDate: String,
    val endDate: String,
    val clockRulesIds: String,
    val username: String? = null,
    val clockRuleType: String
)
