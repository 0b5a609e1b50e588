/*
 * Holds two Long values, dateRange and randomRange, and parcels them as two longs. The Parcel
 * constructor reads them back in the same order, and CREATOR exposes that constructor.
 */
package com.fendatec.wordoffice.custom_ads

import android.os.Parcel
import android.os.Parcelable

data class OfficeFeedbackDto(
    val dateRange: Long,
    val randomRange: Long,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Swapping these writes would silently swap the two fields on read.
        parcel.writeLong(dateRange)
        parcel.writeLong(randomRange)
    }

    companion object CREATOR : Parcelable.Creator<OfficeFeedbackDto> {
        override fun createFromParcel(parcel: Parcel) = OfficeFeedbackDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<OfficeFeedbackDto?>(size)
    }

}
