package com.lorverel.lib_base_api.bean.attendance

/** How often the user clocked in today and this month. */
data class AttendanceHasNumber(val mDayNumber: Int, val mMonthNumber: Int)
