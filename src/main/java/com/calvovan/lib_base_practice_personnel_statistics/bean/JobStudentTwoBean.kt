/*
 * Middle tier of the expandable list, with item type and level 1, nesting JobStudentThreeBean rows
 * beneath a label, level and num.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class JobStudentTwoBean(
    var mLabel: String,
    var mLevel: String,
    var mNum: String
): AbstractExpandableItem<JobStudentThreeBean>(), MultiItemEntity {
    override fun getItemType(): Int = 1
    override fun getLevel(): Int = 1
}
