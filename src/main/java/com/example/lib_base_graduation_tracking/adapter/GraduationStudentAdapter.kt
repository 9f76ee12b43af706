/*
 * Binds one student row in a graduate list. The card gets the same rounded white background as the
 * history rows. The user name, student number and class info fill the text views, and image_name
 * gets whatever MyStringUtils.getName returns for the user name.
 */
package com.example.lib_base_graduation_tracking.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.lib_base_graduation_tracking.R
import com.example.lib_base_graduation_tracking.bean.GraduationStudent
import com.wellebex.lib_base_tools.MyDrawableUtils
import com.wellebex.lib_base_tools.MyStringUtils

class GraduationStudentAdapter(data: MutableList<GraduationStudent>) : BaseQuickAdapter<GraduationStudent, BaseViewHolder>(R.layout.graduation_layout_adapter_student_item, data) {
    override fun convert(helper: BaseViewHolder, item: GraduationStudent?) {
        helper.getView<ConstraintLayout>(R.id.constraintLayout).background = MyDrawableUtils.setDrawable(mContext, ContextCompat.getColor(mContext, R.color.color_fff), 10f, false, 0f, 0)

        // The checkbox is set checked and then hidden, so every row carries a checked state
        // without showing the box; the name line combines two fields, for example name X with
        // number 1001 shows as "X(学号：1001)".
        helper.setChecked(R.id.approve_student_check, true)
                .setText(R.id.approve_student_image_name, MyStringUtils.getName(item?.mUserName))
                .setText(R.id.approve_student_name, "${item?.mUserName}(学号：${item?.mUserNo})")
                .setText(R.id.approve_student_info, item?.mClassInfo)
                .setGone(R.id.approve_student_check, false)
    }
}
