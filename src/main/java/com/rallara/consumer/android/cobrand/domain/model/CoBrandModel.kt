/*
 * Holds a co-brand name and makes it Parcelable by hand: writeToParcel writes only name, and
 * createFromParcel reads it back from the same position, so a round trip yields an equal model.
 */
package com.rallara.consumer.android.cobrand.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CoBrandModel(
    val name: String,
) : Parcelable {
    companion object {
        const val LYFT = "LYFT"
        const val INSTACART = "INSTACART"
        const val SCHNUCKS = "SCHNUCKS"

        @JvmField
        val CREATOR: Parcelable.Creator<CoBrandModel> = Creator()
    }

    class Creator : Parcelable.Creator<CoBrandModel> {
        override fun createFromParcel(parcel: Parcel): CoBrandModel {
            return CoBrandModel(
                name = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CoBrandModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
