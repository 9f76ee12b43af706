package com.example.lib_base_attendance_statistics.bean

/** The clock-in place: its position, the allowed distance in metres, and the places of each rule. */
data class AttendanceAddressBean(
    val mLatitude: String,
    val mLongitude: String,
    val mRange: String,
    val latitudeList: List<latitudeList>?
)

/** A rule's clock-in place. */
data class latitudeList(val settingId: String, val latitude: String, val longitude: String, val ranges: String)
