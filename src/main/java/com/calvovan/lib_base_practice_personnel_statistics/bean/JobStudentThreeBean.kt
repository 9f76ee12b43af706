/*
 * Third tier of the expandable list, with item type and level 2, holding JobStudentFourBean leaf
 * rows and also carrying deptId, perfessionId and classId strings.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class JobStudentThreeBean(
    var mLabel: String,
    var mLevel: String,
    var mNum: String,
    var deptId: String,
    var perfessionId: String,
    var classId: String
): AbstractExpandableItem<JobStudentFourBean>(), MultiItemEntity {
    override fun getItemType(): Int = 2
    override fun getLevel(): Int = 2
}
