/*
 * Top tier of an expandable multi-type list, with item type and level both 0, holding
 * JobStudentTwoBean rows as its children.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class JobStudentFirstBean(
    var mLabel: String,
    var mLevel: String,
    var mNum: String
): AbstractExpandableItem<JobStudentTwoBean>(), MultiItemEntity {
    override fun getItemType(): Int = 0
    override fun getLevel(): Int = 0
}
