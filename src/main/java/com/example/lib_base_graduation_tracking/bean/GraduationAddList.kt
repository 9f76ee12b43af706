/*
 * Models one row of a multi-type list, where the form value picks the row's view type.
 */
package com.example.lib_base_graduation_tracking.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GraduationAddList(
    val title: String? = "",
    var content: String? = "",
    var hint: String? = "",
    var edit: String? = "1",
    val form: Int = 0,
    var inputType: Int = 0,
    var key : String? = ""
) :
        MultiItemEntity {
    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
    }

    /**
     * Default form 0 matches none of TYPE_1 to TYPE_3.
     */
    override fun getItemType(): Int = this.form
}
