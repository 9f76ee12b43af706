package com.lorverel.lib_base_api.bean.attendance

/** One person's clock-in count in a period. */
data class AllAttendance(val username: String?, val realname: String?, val number: Int)
