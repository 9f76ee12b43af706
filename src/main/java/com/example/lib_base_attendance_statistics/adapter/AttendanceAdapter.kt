package com.example.lib_base_attendance_statistics.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_attendance_statistics.R

/** The clock-in screen's list: its sections are header views; rows are lines of text. */
class AttendanceAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.lib_base_textview, data) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        helper.setText(R.id.tv_title, item)
    }
}
