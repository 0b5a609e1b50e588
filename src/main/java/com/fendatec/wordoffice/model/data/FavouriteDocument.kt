/*
 * Wraps a single document path as a Parcelable value, kept by @Keep from removal during code
 * shrinking.
 */
package com.fendatec.wordoffice.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FavouriteDocument(
    val path: String
) : Parcelable {
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field Parcelable needs; it
     * reads back the one string writeToParcel writes.
     */
    companion object CREATOR : Parcelable.Creator<FavouriteDocument> {
        override fun createFromParcel(parcel: Parcel) = FavouriteDocument(
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<FavouriteDocument?>(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(path)
        }
    }
}
