package com.calvovan.lib_base_allocation_job.bean

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

/**
 * Gson may skip the ArrayList default, so check mChildrens for null.
 */
data class MySchoolBean(
    @SerializedName("childrens")
    val mChildrens: List<MySchoolBean>? = ArrayList(),
    @SerializedName("id")
    val mId: String,
    @SerializedName("label")
    val mLabel: String,
    @SerializedName("level")
    val mLevel: Int
):IPickerViewData{
    /**
     * mLabel is the text the picker shows.
     */
    override fun getPickerViewText(): String {
        return mLabel
    }
}
