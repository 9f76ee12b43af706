/*
 * Builds one row of a multi-type list for the BaseRecyclerViewAdapterHelper adapter, which calls
 * getItemType to choose the row's layout. Every field except type has a default, so a row can be
 * made from its type alone.
 */
package com.example.lib_base_graduation_tracking.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GraduationAddAll(
        var title: String? = "",
        var content: String? = "",
        var classInfo: String? = "",
        var photo: String? = "",
        var hint: String? = "",
        var edit: String? = "1",
        var contentList: MutableList<GraduationAddList>? = ArrayList(),
        var imageList: MutableList<String>? = ArrayList(),
        var imageLists: MutableList<String>? = ArrayList(),
        var key: String? = "",
        var isNew: Int = 0,
        val type: Int
) : MultiItemEntity {
    override fun getItemType(): Int {
        return this.type
    }


    /**
     * The five type codes a row can use; the adapter needs a layout for each code in use.
     */
    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4
        const val TYPE_5 = 5
    }
}
