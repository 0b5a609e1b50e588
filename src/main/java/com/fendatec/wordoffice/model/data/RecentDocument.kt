/*
 * Carries one document path through a Parcel as a single string. The companion CREATOR reads that
 * string back and throws if it comes back null.
 */
package com.fendatec.wordoffice.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RecentDocument(
    val path: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RecentDocument> {
        override fun createFromParcel(parcel: Parcel) = RecentDocument(
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<RecentDocument?>(size)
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
