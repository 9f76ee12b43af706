package com.example.lib_base_attendance_statistics.bean

/** Asks for the user's timecard of a month (yyyy-MM). */
data class TimecardBean(val month: String)

/** The user's timecard: days clocked in and the day-by-day records. */
data class TimeCardListBean(val days: Int, val number: Int, val records: List<AttendanceInfoListBean>?)

/** Asks for everyone's clock-in counts of a month (yyyy-MM) under a rule. */
data class AttendanceAllBean(val month: String, val settingId: String?)

/** One person's counts in the month. */
data class AttendanceAllListBean(val realname: String?, val username: String?, val normal: Int, val late: Int, val early: Int)
