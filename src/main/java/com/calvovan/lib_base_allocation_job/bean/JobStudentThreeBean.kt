/*
 * Third level of the student tree, expanding into JobStudentFourBean leaves and carrying deptId,
 * perfessionId and classId alongside its label, level and num.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

//第三成员
class JobStudentThreeBean(
    var mLabel: String, var mLevel: String, var mNum: String,var deptId: String, var perfessionId: String, var classId: String
):
    AbstractExpandableItem<JobStudentFourBean>(), MultiItemEntity {
    override fun getItemType(): Int {
        return 2
    }

    /**
     * Depth 2 below the root.
     */
    override fun getLevel(): Int {
        return 2
    }

}
