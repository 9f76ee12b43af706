/*
 * Holds one answer record, filled by Gson from the JSON keys named in @SerializedName, and lets it
 * travel between Android components inside a Parcel. writeToParcel flattens the fields. The Parcel
 * constructor reads them back in the same order. CREATOR rebuilds instances through that
 * constructor.
 */
package com.calvovan.lib_base_exchange.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExchangeFieldAnswer(

    @SerializedName("answerContent")
    val mAnswerContent: String?,
    @SerializedName("answerUserId")
    val mAnswerUserId: String?,
    @SerializedName("answerUserName")
    val mAnswerUserName: String?,
    @SerializedName("createdTime")
    val mCreatedTime: String?,
    @SerializedName("id")
    val mId: Int,
    @SerializedName("questionId")
    val mQuestionId: String?
) : Parcelable {
    /**
     * Reads must follow writeToParcel exactly: four strings, then the Int id, then questionId.
     * Reordering either side would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mAnswerContent)
        parcel.writeString(mAnswerUserId)
        parcel.writeString(mAnswerUserName)
        parcel.writeString(mCreatedTime)
        parcel.writeInt(mId)
        parcel.writeString(mQuestionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExchangeFieldAnswer> {
        override fun createFromParcel(parcel: Parcel): ExchangeFieldAnswer {
            return ExchangeFieldAnswer(parcel)
        }

        override fun newArray(size: Int): Array<ExchangeFieldAnswer?> {
            return arrayOfNulls(size)
        }
    }

}
