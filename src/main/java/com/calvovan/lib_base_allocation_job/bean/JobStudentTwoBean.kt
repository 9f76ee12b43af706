/*
 * Second level of the student tree, between JobStudentFirstBean parents and JobStudentThreeBean
 * children.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

//第二成员
class JobStudentTwoBean(
    var mLabel: String, var mLevel: String, var mNum: String
):
    AbstractExpandableItem<JobStudentThreeBean>(), MultiItemEntity {
    override fun getItemType(): Int {
        return 1
    }

    /**
     * Depth equals view type on all three expandable levels.
     */
    override fun getLevel(): Int {
        return 1
    }

}
