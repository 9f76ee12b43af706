package com.lorverel.lib_base_api.bean.attendance

/** The clock-ins of a period counted by status. */
data class AttendanceCollectData(val total: Int, val normal: Int, val late: Int, val early: Int, val outside: Int)
