/*
 * Top row of an expandable enterprise list with EnterpriseJob children; qyqk is the only nullable
 * field and defaults to an empty string.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class LevelFirstBean(
    var mDistStuNum: String, val jobNum: Int, var mEntId: String, var mEntName: String,var qyqk:String? ="",
):
    AbstractExpandableItem<EnterpriseJob>(), MultiItemEntity {
    override fun getItemType(): Int {
        return 0
    }

    override fun getLevel(): Int {
        return 0
    }
}
