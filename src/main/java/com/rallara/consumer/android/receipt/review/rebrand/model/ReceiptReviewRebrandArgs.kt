/*
 * Holds the items, string resource ids and cancellable flag used to build a receipt review dialog,
 * and parcels them by hand. writeToParcel and CREATOR.createFromParcel must stay in lockstep:
 * every field is written and read in the same order. The item list goes first, as a count followed
 * by each item's own parcel data, and the boolean is stored as 1 or 0.
 */
package com.rallara.consumer.android.receipt.review.rebrand.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

data class ReceiptReviewRebrandArgs(
        val items: List<ReceiptReviewRebrandItem>,
        @StringRes val titleRes: Int,
        @PluralsRes val titleResQuantity: Int = -1,
        @StringRes val messageRes: Int = -1,
        @StringRes val okRes: Int,
        @StringRes val skipRes: Int = -1,
        val isCancellable: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Items are written as a count followed by each item's own parcel data
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(titleRes)
        parcel.writeInt(titleResQuantity)
        parcel.writeInt(messageRes)
        parcel.writeInt(okRes)
        parcel.writeInt(skipRes)
        parcel.writeInt(if (isCancellable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptReviewRebrandArgs> {
        override fun createFromParcel(parcel: Parcel): ReceiptReviewRebrandArgs {
            val size = parcel.readInt()
            val items = ArrayList<ReceiptReviewRebrandItem>(size)
            repeat(size) {
                items.add(ReceiptReviewRebrandItem.CREATOR.createFromParcel(parcel))
            }
            // The constructor arguments are read positionally, so they must match the write order:
            // titleRes, titleResQuantity, messageRes, okRes, skipRes, then isCancellable.
            return ReceiptReviewRebrandArgs(
                    items,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ReceiptReviewRebrandArgs?> {
            return arrayOfNulls(size)
        }
    }
}
