/*
 * Leaf row of item type 3 with a name and num and no children.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class JobStudentFourBean(
    var name: String,
    var num: String
): MultiItemEntity {
    override fun getItemType(): Int = 3
}
