/*
 * Holds one graduate record that Gson maps from the JSON keys shown, and makes it Parcelable so it
 * can be written to and rebuilt from an Android Parcel. writeToParcel writes the sixteen fields in
 * declaration order. The Parcel constructor reads them back in that same order. The CREATOR
 * companion is the entry point Android uses to call that constructor.
 */
package com.example.lib_base_graduation_tracking.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GraduationListBean(
        @SerializedName("certificateOfHonor") val mCertificateOfHonor: String,
        @SerializedName("createdBy") val mCreatedBy: String,
        @SerializedName("createdTime") val mCreatedTime: String,
        @SerializedName("dataState") val mDataState: String,
        @SerializedName("id") val mId: Int,
        @SerializedName("remark") val mRemark: String,
        @SerializedName("revision") val mRevision: String,
        @SerializedName("station") val mStation: String,
        @SerializedName("stuName") val mStuName: String,
        @SerializedName("stuNum") val mStuNum: String,
        @SerializedName("updatedBy") val mUpdatedBy: String,
        @SerializedName("updatedTime") val mUpdatedTime: String,
        @SerializedName("workUnit") val mWorkUnit: String,
        @SerializedName("workTime") val mWorkTime: String,
        @SerializedName("pay") val mPay: String,
        @SerializedName("newPhone") val mNewPhone: String
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, because a parcel carries no field names and
     * one swapped read shifts every later value. A null string read back becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mCertificateOfHonor)
        parcel.writeString(mCreatedBy)
        parcel.writeString(mCreatedTime)
        parcel.writeString(mDataState)
        parcel.writeInt(mId)
        parcel.writeString(mRemark)
        parcel.writeString(mRevision)
        parcel.writeString(mStation)
        parcel.writeString(mStuName)
        parcel.writeString(mStuNum)
        parcel.writeString(mUpdatedBy)
        parcel.writeString(mUpdatedTime)
        parcel.writeString(mWorkUnit)
        parcel.writeString(mWorkTime)
        parcel.writeString(mPay)
        parcel.writeString(mNewPhone)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GraduationListBean> {
        override fun createFromParcel(parcel: Parcel): GraduationListBean {
            return GraduationListBean(parcel)
        }

        /**
         * Builds typed arrays for the Parcelable machinery; every slot starts as null.
         */
        override fun newArray(size: Int): Array<GraduationListBean?> {
            return arrayOfNulls(size)
        }
    }


}
