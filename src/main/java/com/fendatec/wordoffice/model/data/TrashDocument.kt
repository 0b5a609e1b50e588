/*
 * Carries one document path through a Parcel, with @Keep protecting it from code shrinking.
 */
package com.fendatec.wordoffice.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TrashDocument(
    val path: String
) : Parcelable {
    /**
     * createFromParcel must read exactly the one string writeToParcel stores, in that order.
     */
    companion object CREATOR : Parcelable.Creator<TrashDocument> {
        override fun createFromParcel(parcel: Parcel) = TrashDocument(
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TrashDocument?>(size)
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
