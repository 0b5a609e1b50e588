/*
 * Carries five on/off flags and an integer showRate between Android components as a Parcel. The
 * Parcel constructor reads the fields back in exactly the order writeToParcel writes them. The
 * CREATOR companion hands that constructor to the framework.
 */
package com.fendatec.wordoffice.custom_ads

import android.os.Parcel
import android.os.Parcelable

data class DialogIntroDto(
    val showCloud: Boolean,
    val showFileToPDF: Boolean,
    val showFtp: Boolean,
    val showImageToPDF: Boolean,
    val showMergePDF: Boolean,
    val showRate: Int = 3,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showCloud) 1 else 0)
        parcel.writeInt(if (showFileToPDF) 1 else 0)
        parcel.writeInt(if (showFtp) 1 else 0)
        parcel.writeInt(if (showImageToPDF) 1 else 0)
        parcel.writeInt(if (showMergePDF) 1 else 0)
        // The default of 3 applies only when the object is built in code; a parcel carries
        // whatever value was written.
        parcel.writeInt(showRate)
    }

    companion object CREATOR : Parcelable.Creator<DialogIntroDto> {
        override fun createFromParcel(parcel: Parcel) = DialogIntroDto(parcel)

        override fun newArray(size: Int) = arrayOfNulls<DialogIntroDto?>(size)
    }
}
