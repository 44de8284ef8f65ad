/*
 * Describes one dialog item: optional literal text, an optional string resource id, an icon
 * resource id defaulting to -1 and an enabled flag. The item parcels itself field by field in a
 * fixed order that createFromParcel reads back the same way.
 */
package com.rallara.consumer.android.receipt.review.rebrand.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ReceiptReviewRebrandItem(
        val text: String? = null,
        @StringRes val textRes: Int? = null,
        @DrawableRes val iconRes: Int = -1,
        val isEnabled: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // The nullable id is written as a 0 or 1 presence marker followed by the value, so a null
        // survives the round trip, which a single int could not represent.
        if (textRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textRes)
        }
        parcel.writeInt(iconRes)
        parcel.writeInt(if (isEnabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptReviewRebrandItem> {
        override fun createFromParcel(parcel: Parcel): ReceiptReviewRebrandItem {
            return ReceiptReviewRebrandItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ReceiptReviewRebrandItem?> {
            return arrayOfNulls(size)
        }
    }
}
