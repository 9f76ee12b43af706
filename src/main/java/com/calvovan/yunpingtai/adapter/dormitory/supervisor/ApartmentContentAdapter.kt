/*
 * Fills one grid cell per statistic with its count and name from a fixed cell layout;
 * SupervisorFragment lays these cells out in three columns.
 */
package com.calvovan.yunpingtai.adapter.dormitory.supervisor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calvovan.yunpingtai.R
import com.calvovan.yunpingtai.bean.dormitory.supervisor.ApartmentMapBean

/**
 * 统计格：人数与名称
 */
class ApartmentContentAdapter(data: List<ApartmentMapBean>?) :
    BaseQuickAdapter<ApartmentMapBean, BaseViewHolder>(R.layout.layout_adapter_apartment_content_item, data) {
    override fun convert(helper: BaseViewHolder, item: ApartmentMapBean?) {
        // With a null item, item?.total is null and toString() yields the text "null".
        helper.setText(R.id.apartment_content_total, item?.total.toString())
            .setText(R.id.apartment_content_remark, item?.remark)
    }
}
