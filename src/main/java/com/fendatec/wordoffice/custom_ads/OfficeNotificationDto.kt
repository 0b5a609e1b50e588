/*
 * Bundles two Long values, an enable flag and a list of OfficeNotificationDetail entries into a
 * Parcel. The list is written as its length followed by each entry's own writeToParcel output. The
 * Parcel constructor mirrors that order to rebuild the list.
 */
package com.fendatec.wordoffice.custom_ads

import android.os.Parcel
import android.os.Parcelable

data class OfficeNotificationDto(
    val repeat: Long,
    val delay: Long,
    val enable: Boolean,
    val notifyContent: ArrayList<OfficeNotificationDetail>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            ArrayList<OfficeNotificationDetail>(size).apply {
                repeat(size) {
                    add(OfficeNotificationDetail.createFromParcel(parcel))
                }
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(repeat)
        parcel.writeLong(delay)
        parcel.writeInt(if (enable) 1 else 0)
        parcel.writeInt(notifyContent.size)
        notifyContent.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<OfficeNotificationDto> {
        override fun createFromParcel(parcel: Parcel) = OfficeNotificationDto(parcel)
        override fun newArray(size: Int) = arrayOfNulls<OfficeNotificationDto>(size)
    }

}
