/*
 * Binds each JobTime as a row with its time text and a check box, which is unchecked when select
 * is null or false.
 */
package com.calvovan.lib_base_allocation_job.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.lib_base_allocation_job.R
import com.calvovan.lib_base_allocation_job.bean.JobTime

class JobTimeAdapter(data: List<JobTime>): BaseQuickAdapter<JobTime, BaseViewHolder>(R.layout.taiyuanjixiao_layout_dialog_course_item, data) {

    override fun convert(helper: BaseViewHolder, item: JobTime?) {
             helper.setText(R.id.tv_content, item?.time).setChecked(R.id.check_box, item?.select?:false);

        // Registers these three views for child clicks, so taps on them reach the host's item
        // child click listener.
        helper.addOnClickListener(R.id.ll, R.id.tv_content, R.id.check_box)
    }
}
