/*
 * Holds a saved card's display fields and makes them Parcelable so they can pass between Android
 * components. writeToParcel and createFromParcel read and write the same six fields in the same
 * order, because a Parcel is read back in sequence.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class DiscoverPaymentUIModel(
    val uuid: String,
    val firstSix: String,
    val lastFour: String,
    val cardBrandName: String,
    val cardBrandIcon: Int,
    val createdAt: Date
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(firstSix)
        dest.writeString(lastFour)
        dest.writeString(cardBrandName)
        dest.writeInt(cardBrandIcon)
        // The Date goes through Java serialization, and createFromParcel casts what it reads back
        // to Date.
        dest.writeSerializable(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<DiscoverPaymentUIModel> {

        /**
         * Fields are read in exactly the order writeToParcel wrote them. Each !! throws if a
         * string slot comes back null.
         */
        override fun createFromParcel(parcel: Parcel): DiscoverPaymentUIModel {
            return DiscoverPaymentUIModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readSerializable() as Date
            )
        }

        override fun newArray(size: Int): Array<out DiscoverPaymentUIModel?> {
            return arrayOfNulls(size)
        }
    }
}
