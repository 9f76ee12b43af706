/*
 * One row of the accommodation statistics list. getItemType returns the type given to the
 * constructor, so a multi-item adapter can pick the row's layout.
 */
package com.calvovan.yunpingtai.bean.dormitory.supervisor

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 住宿统计列表项：0 统计图，1 各楼栋
 */
class ApartmentMultiItemBean(
    private val type: Int,
    val title: String,
    val buildingList: List<ApartmentBean>?,
    val mapList: List<ApartmentMapBean>?,
    val totalMapList: MutableList<ApartmentMapBean>
) : MultiItemEntity {
    override fun getItemType(): Int = type
}
