/*
 * Carries one question record, mapped by Gson from the JSON keys in @SerializedName; the lowercase
 * key "typeid" fills mTypeId. It is flattened into a Parcel so it can cross Android component
 * boundaries. writeToParcel and the Parcel constructor must list the fields in the same order.
 * CREATOR rebuilds instances through that constructor.
 */
package com.calvovan.lib_base_exchange.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 问题实体类
 */
data class ExchangeFieldQuestion(

    @SerializedName("content")
    val mContent: String?,
    @SerializedName("createdTime")
    val mCreatedTime: String?,
    @SerializedName("id")
    val mId: Int,
    @SerializedName("stuName")
    val mStuName: String?,
    @SerializedName("stuNum")
    val mStuNum: String?,
    @SerializedName("typeName")
    val mTypeName: String?,
    @SerializedName("typeid")
    val mTypeId: String?
) : Parcelable {
    /**
     * The order is two strings, the Int id, then four strings, matching writeToParcel. Any
     * mismatch would put values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mContent)
        parcel.writeString(mCreatedTime)
        parcel.writeInt(mId)
        parcel.writeString(mStuName)
        parcel.writeString(mStuNum)
        parcel.writeString(mTypeName)
        parcel.writeString(mTypeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeFieldQuestion> {
        override fun createFromParcel(parcel: Parcel): ExchangeFieldQuestion {
            return ExchangeFieldQuestion(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeFieldQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
