/*
 * Describes one row of a multi-type list for the BaseRecyclerViewAdapterHelper adapter library.
 * The adapter reads type through getItemType to pick the row layout, and the other fields hold the
 * text that row shows. The secondary constructor builds a student row, passing content and job as
 * empty strings and jobTimeList as an empty list.
 */
package com.calvovan.lib_base_allocation_job.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class TraineeMultiItem(
    val type: Int,
    var title: String? = "",
    var content: String? = "",
    var studentNum: String? = "",
    var select: Boolean,
            var jobTimeList: List<JobTime>? = ArrayList(),
            var job: String? = "",
            var deptName: String? = "",
            var professionName: String? = "",
            var className: String? = "",
            var matValue: String? = "",
            var matText: String? = ""
) : MultiItemEntity {
    /** A student row as the student picker names its fields. */
    constructor(
        type: Int, title: String?, mStudentNum: String? = "", mProfessionalName: String? = "", mDepartmentName: String? = "",
        mClassNum: String? = "", isSelect: Boolean, matValue: String? = "", matText: String? = ""
    ) : this(type, title, "", mStudentNum, isSelect, ArrayList(), "", mDepartmentName, mProfessionalName, mClassNum, matValue, matText)

    /**
     * Returns the type given at construction, so each row keeps one layout for its whole life.
     */
    override fun getItemType(): Int {
        return type
    }

    /**
     * Candidate values for type. getItemType passes whichever one is set to the adapter.
     */
    companion object {
        const val TYPE_1: Int = 1
        const val TYPE_2: Int = 2
        const val TYPE_3: Int = 3
    }

}
