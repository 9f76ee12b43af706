package com.lorverel.lib_base_api.bean.personnel

/** Whether the user may clock in now (the reply's status carries the answer). */
data class AttendanceIsCanClockBean(val canClock: Boolean?)
