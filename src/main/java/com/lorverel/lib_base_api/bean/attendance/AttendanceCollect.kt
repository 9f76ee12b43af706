package com.lorverel.lib_base_api.bean.attendance

/** The period (yyyy-MM-dd), whose records (userId: one person's; type: a status) are asked for. */
data class AttendanceCollect(val startDate: String, val endDate: String, val userId: String? = null, val type: String? = null)
