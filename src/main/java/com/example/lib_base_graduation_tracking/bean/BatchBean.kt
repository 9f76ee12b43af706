/*
 * Gson fills each property of a batch record from the JSON key named in @SerializedName, and the
 * picker view library can show the record as an option.
 */
package com.example.lib_base_graduation_tracking.bean

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

data class BatchBean(
        @SerializedName("batchName")
        val mBatchName: String,
        @SerializedName("batchNo")
        val mBatchNo: String,
        @SerializedName("dsecription")
        val mDsecription: String,
        @SerializedName("endDate")
        val mEndDate: String,
        @SerializedName("id")
        val mId: Int,
        @SerializedName("startDate")
        val mStartDate: String,
        @SerializedName("sxClassify")
        val mSxClassify: Int,
        @SerializedName("xn")
        val mXn: String,
        @SerializedName("xq")
        val mXq: Int
) : IPickerViewData {
    /**
     * The picker shows only the batch name, so two batches with the same name look the same.
     */
    override fun getPickerViewText(): String {
        return mBatchName
    }

}
