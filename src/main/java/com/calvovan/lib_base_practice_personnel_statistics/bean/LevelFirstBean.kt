/*
 * Top-level expandable entry, with item type and level 0, holding CourseCatalogue children beside
 * mDistStuNum, mEntId and mEntName strings.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class LevelFirstBean(
    var mDistStuNum: String,
    var mEntId: String,
    var mEntName: String
): AbstractExpandableItem<CourseCatalogue>(), MultiItemEntity {
    override fun getItemType(): Int = 0
    override fun getLevel(): Int = 0
}
