package com.example.lib_base_attendance_statistics.bean

/** One clock-in as the records list shows it. */
data class AttendanceInfoListBean(
    val address: String?,
    val photo: String?,
    val settingId: String?,
    val username: String?,
    val realname: String?,
    val signDate: String?,
    val signTime: String?,
    val ruleName: String?,
    val status: String?,
    val id: String?,
    val remark: String?,
    val lateMinute: String?,
    val type: String?
)
