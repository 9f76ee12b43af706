/*
 * Lists the dormitories that can be chosen, reusing the statistics cell layout but writing only
 * the name into its remark view; the count view keeps whatever the layout gives it.
 */
package com.calvovan.yunpingtai.adapter.dormitory.teacher

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.teacher.TeacherApplyBean

/**
 * 可选的宿舍
 */
class TeacherDormitoryChoseAdapter(data: List<TeacherApplyBean?>?) :
    BaseQuickAdapter<TeacherApplyBean?, BaseViewHolder>(R.layout.layout_adapter_apartment_content_item, data) {
    override fun convert(helper: BaseViewHolder, item: TeacherApplyBean?) {
        helper.setText(R.id.apartment_content_remark, item?.name)
    }
}
