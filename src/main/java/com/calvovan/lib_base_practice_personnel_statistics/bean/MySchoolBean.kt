/*
 * Describes a tree node mapped from JSON by Gson, whose child list holds further nodes of the same
 * type, nested to any depth.
 */
package com.calvovan.lib_base_practice_personnel_statistics.bean

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class MySchoolBean(
    @SerializedName("childrens") val mChildrens: List<MySchoolBean>? = ArrayList(),
    @SerializedName("id") val mId: String,
    @SerializedName("label") val mLabel: String,
    @SerializedName("level") val mLevel: Int
) : IPickerViewData {
    /**
     * A picker view shows this node's label as its text.
     */
    override fun getPickerViewText(): String {
        return mLabel
    }
}
