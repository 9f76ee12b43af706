/*
 * Top node of a four-level expandable student tree; its children are JobStudentTwoBean rows.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

//第一成员 开始
class JobStudentFirstBean(
    var mLabel: String, var mLevel: String, var mNum: String
):
    AbstractExpandableItem<JobStudentTwoBean>(),
    MultiItemEntity {
    /**
     * View type 0; the deeper rows use 1, 2 and 3.
     */
    override fun getItemType(): Int {
        return 0
    }

    override fun getLevel(): Int {
        return 0
    }

}
