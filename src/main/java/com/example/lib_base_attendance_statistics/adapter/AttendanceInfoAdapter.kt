/*
 * Lists clock-in records in an adapter typed as Any, so lists of any element type are accepted.
 * Every item still has to be an AttendanceInfoListBean or null, because convert casts each row
 * before filling the time, address and remark views.
 */
package com.example.lib_base_attendance_statistics.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_attendance_statistics.R
import com.example.lib_base_attendance_statistics.bean.AttendanceInfoListBean

/** The clock-ins: time, place and remark (with the minutes late). */
class AttendanceInfoAdapter(data: MutableList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.attendance_adapter_info_item, data) {
    /** Takes the records as any list of them. */
    override fun setNewData(data: List<Any>?) {
        // The incoming list is copied into a new ArrayList. The adapter then holds its own mutable
        // list even when given a read-only one. A null argument stays null.
        super.setNewData(data?.let { ArrayList(it) })
    }

    override fun convert(helper: BaseViewHolder, row: Any?) {
        // A null row leaves the time, address and remark blank.
        val item = row as AttendanceInfoListBean?
        helper.setText(R.id.tv_time, listOfNotNull(item?.signDate, item?.signTime).joinToString(" "))
        helper.setText(R.id.tv_address, item?.address ?: "")
        val late = item?.lateMinute
        // The late suffix is added only when lateMinute is non-empty and not "0". For example,
        // "15" gives " 迟到15分钟", while "0" or null adds nothing.
        helper.setText(R.id.tv_content, (item?.remark ?: "") + if (late.isNullOrEmpty() || late == "0") "" else " 迟到${late}分钟")
    }
}
