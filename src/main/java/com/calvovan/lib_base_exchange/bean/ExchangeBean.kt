/*
 * Pairs a question with its answer list. Gson fills it through the serialized names, and the
 * Parcelable members are written out by hand.
 */
package com.calvovan.lib_base_exchange.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExchangeBean (
        /*
        回复列表
         */
        @SerializedName("exchangeFieldAnswerList")
        val mExchangeFieldAnswerList: ArrayList<ExchangeFieldAnswer>?,
        /*
        问题信息
         */
        @SerializedName("exchangeFieldQuestion")
        val mExchangeFieldQuestion: ExchangeFieldQuestion?
        ) :Parcelable
{
    // Reads fields in the same order writeToParcel writes them, answers first and then the
    // question; changing the order on one side alone misaligns the parcel. A null list or null
    // question written out reads back as null.
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(ExchangeFieldAnswer),
            parcel.readParcelable(ExchangeFieldQuestion::class.java.classLoader)) {}
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(mExchangeFieldAnswerList)
        parcel.writeParcelable(mExchangeFieldQuestion, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeBean> {
        override fun createFromParcel(parcel: Parcel): ExchangeBean {
            return ExchangeBean(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeBean?> {
            return arrayOfNulls(size)
        }
    }
}
