package com.example.lib_base_attendance_statistics.bean

/** A clock-in: the address, the stored photo, the rule and "#lat#lon". */
data class AttendancesBean(val address: String, val photo: String, val settingId: String, val latitudeAndLongitude: String)
