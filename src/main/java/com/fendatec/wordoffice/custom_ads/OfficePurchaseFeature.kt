/*
 * Holds three strings and a Long trial value and parcels them as three strings followed by a long.
 * The Parcel constructor must read them in that same order, and CREATOR exposes it to the
 * framework.
 */
package com.fendatec.wordoffice.custom_ads

import android.os.Parcel
import android.os.Parcelable

data class OfficePurchaseFeature(
    val position: String,
    val userType: String,
    val showType: String,
    val trial: Long,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(position)
        parcel.writeString(userType)
        parcel.writeString(showType)
        parcel.writeLong(trial)
    }

    companion object CREATOR : Parcelable.Creator<OfficePurchaseFeature> {
        override fun createFromParcel(parcel: Parcel) = OfficePurchaseFeature(parcel)

        override fun newArray(size: Int) = arrayOfNulls<OfficePurchaseFeature?>(size)

    }

}
