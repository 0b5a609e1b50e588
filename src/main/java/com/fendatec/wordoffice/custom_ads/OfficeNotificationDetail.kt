/*
 * Pairs a title string with a text string and parcels them in that order. OfficeNotificationDto
 * nests a list of these inside its own parcel.
 */
package com.fendatec.wordoffice.custom_ads

import android.os.Parcel
import android.os.Parcelable

data class OfficeNotificationDetail(
    val contentTitle: String,
    val contentText: String,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentTitle)
        parcel.writeString(contentText)
    }

    companion object CREATOR : Parcelable.Creator<OfficeNotificationDetail> {
        override fun createFromParcel(parcel: Parcel) = OfficeNotificationDetail(parcel)
        override fun newArray(size: Int) = arrayOfNulls<OfficeNotificationDetail>(size)
    }
}
