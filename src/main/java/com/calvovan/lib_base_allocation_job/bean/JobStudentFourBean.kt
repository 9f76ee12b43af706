/*
 * Leaf row of the student tree with view type 3; it has no children.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

//第四成员
class JobStudentFourBean(var name: String, var num: String) : MultiItemEntity {
    override fun getItemType(): Int {
        return 3
    }
}
