/*
 * Carries one app-open unit across Android parcels. writeToParcel flattens the six fields in
 * constructor order, and CREATOR rebuilds an instance by reading them back in that same order, so
 * the two sides must change together.
 */
package com.meltato.sdk.common.sdk_ads.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * One app-open unit and the screen it serves ("start", "in_app", "ads_bid", ...).
 */
data class OpenAdsItemDetails(
    var enableAds: Boolean = true,
    var adsName: String = "",
    var idAds: String = "",
    var screenName: String = "",
    var priority: Int = 0,
    var targetLowNetwork: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Booleans go out as plain ints, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enableAds) 1 else 0)
        parcel.writeString(adsName)
        parcel.writeString(idAds)
        parcel.writeString(screenName)
        parcel.writeInt(priority)
        parcel.writeInt(if (targetLowNetwork) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OpenAdsItemDetails> {
            // Fields are read in write order. Any non-zero int counts as true, and a null string
            // becomes an empty string.
            override fun createFromParcel(parcel: Parcel) = OpenAdsItemDetails(
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<OpenAdsItemDetails>(size)
        }
    }
}
