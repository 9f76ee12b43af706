package com.example.lib_base_attendance_statistics.bean

import com.contrarywind.interfaces.IPickerViewData

/** A clock-in rule: its id and name. */
data class AttendanceInfoRulesBean(val mId: String, val mBatchName: String) : IPickerViewData {
    override fun getPickerViewText(): String = mBatchName
}
