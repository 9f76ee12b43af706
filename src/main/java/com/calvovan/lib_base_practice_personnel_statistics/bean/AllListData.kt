/*
 * Holds one row of a multi-type list, with every text field nullable and defaulting to an empty
 * string. A row can be built with only the fields its layout uses.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

// 通用数据类
data class AllListData(val type: Int, //类型区分 对应adapter中的addItemType
                       var title: String? = "",
                       var content: String? = "",
                       var studentNum: String? = "",
                       var internship: String? = "",
                       var classInfo: String? = "",
                       var internshipStatus: String? = "") : MultiItemEntity {
    /**
     * TYPE_1 to TYPE_3 are the values callers pass as type; nothing here checks that type is one
     * of them.
     */
    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
    }

    /**
     * Returns the constructor's type unchanged, so AllListData(AllListData.TYPE_2) reports 2.
     */
    override fun getItemType(): Int {
        return type
    }
}
