/*
 * Picker option that Gson fills from the description, text and value keys. Implementing
 * IPickerViewData makes the picker display mText, while mValue holds the selected ID.
 */
package com.calvovan.lib_base_exchange.bean

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

//聊天类型对应的item
data class ChatTypeResult (
        /*
        描述
         */
        @SerializedName("description")
        val mDescription: String,

        /*
        所选状态名称
         */
        @SerializedName("text")
        val mText: String,
        /*
        所选状态的ID
         */
        @SerializedName("value")
        val mValue: String
    ) :IPickerViewData
{//选择器要这么干
    override fun getPickerViewText(): String {
        return mText
    }
}
