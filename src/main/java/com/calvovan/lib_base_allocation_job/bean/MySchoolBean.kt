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
    val mLevel: Int = 0
):IPickerViewData{
    /** A picker row with only its id and text, such as a batch. */
    constructor(itemValue: String, itemText: String) : this(ArrayList(), itemValue, itemText)

    /**
     * mLabel is the text the picker shows.
     */
    override fun getPickerViewText(): String {
        return mLabel
    }
}
