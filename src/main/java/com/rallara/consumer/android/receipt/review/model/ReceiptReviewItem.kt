/*
 * Describes one review row as a text string, an optional drawable id and an enabled flag, and
 * makes it Parcelable so lists of rows can travel in a fragment's arguments Bundle.
 */
package com.rallara.consumer.android.receipt.review.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class ReceiptReviewItem(
        val textRes: String,
        @DrawableRes val iconRes: Int = 0,
        val isEnabled: Boolean = true
) : Parcelable {

    /**
     * The write order, string then int then the flag as 1 or 0, must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textRes)
        parcel.writeInt(iconRes)
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReceiptReviewItem> {

            // readString()!! throws if the parcelled text was null.
            override fun createFromParcel(parcel: Parcel) = ReceiptReviewItem(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0)

            override fun newArray(size: Int): Array<ReceiptReviewItem?> = arrayOfNulls(size)
        }
    }
}
