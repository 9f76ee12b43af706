package com.lorverel.lib_base_api.bean.attendance

/** One clock-in of a period. */
data class AttendanceCollectAllData(val realname: String?, val signDate: String?, val signTime: String?, val address: String?, val status: String?)
