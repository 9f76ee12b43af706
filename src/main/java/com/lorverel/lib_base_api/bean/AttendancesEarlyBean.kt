package com.lorverel.lib_base_api.bean

/** Asks whether a clock-in under the rule now is early, late or absent. */
data class AttendancesEarlyBean(val settingId: String)
