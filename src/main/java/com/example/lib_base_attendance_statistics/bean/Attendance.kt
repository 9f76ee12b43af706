package com.example.lib_base_attendance_statistics.bean

import com.lorverel.lib_base_api.bean.personnel.AttendanceIsCanClockBean
import com.wellebex.lib_base_tools.BaseResponse

/** The clock-in place and whether clocking in is allowed, asked together. */
data class Attendance(
    val attendanceAddressBean: BaseResponse<AttendanceAddressBean>?,
    val attendanceIsCanClockBean: BaseResponse<AttendanceIsCanClockBean>?
)
