/*
 * Holds the header and body text for a streaks info screen, and writes them to and reads them back
 * from a Parcel in the same order.
 */
package com.rallara.consumer.android.history.userstreaks.domain

import android.os.Parcel
import android.os.Parcelable

data class UserStreaksInfo(
    val header: String,
    val body: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserStreaksInfo> {
        /**
         * Reads header then body, matching the write order; the !! throws if either string comes
         * back null.
         */
        override fun createFromParcel(parcel: Parcel): UserStreaksInfo {
            return UserStreaksInfo(
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<UserStreaksInfo?> {
            return arrayOfNulls(size)
        }
    }
}
