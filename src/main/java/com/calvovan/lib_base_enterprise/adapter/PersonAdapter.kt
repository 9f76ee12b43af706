/*
 * Binds a staff member's title as the name and as the source of the avatar text.
 */
package com.calvovan.lib_base_enterprise.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.wellebex.lib_base_tools.MyStringUtils
import com.calvovan.lib_base_enterprise.R
import com.calvovan.lib_base_enterprise.bean.InspectStaffList

class PersonAdapter(data: MutableList<InspectStaffList>) : BaseQuickAdapter<InspectStaffList,
        BaseViewHolder>(R.layout.enterprise_layout_teacher_item,data) {
    override fun convert(helper: BaseViewHolder, item: InspectStaffList?) {
        helper.setText(R.id.user_name,item?.title)
            .setText(R.id.user_photo_name,MyStringUtils.getName(item?.title))
        // Taps on the photo go to the host through the adapter's item-child click listener.
        helper.addOnClickListener(R.id.user_photo)
    }
}
