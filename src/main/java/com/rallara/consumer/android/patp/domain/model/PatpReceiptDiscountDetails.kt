/*
 * Holds the per-gallon earnings strings and promo count attached to a receipt, and turns them into
 * a Parcel and back. PatpReceiptData writes and reads this object inline within its own parcel.
 * Any change to the field order here therefore also shifts what the enclosing receipt reads
 * afterwards.
 */
package com.rallara.consumer.android.patp.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PatpReceiptDiscountDetails (
    val totalEarningsPerGallon: String?,
    val numPromos: Int?,
    val baseEarningsPerGallon: String?,
    val boostEarningsPerGallon: String?,
    val promoEarningsPerGallon: String?
) : Parcelable  {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PatpReceiptDiscountDetails> =
            object : Parcelable.Creator<PatpReceiptDiscountDetails> {
                // Reads strings directly and reads the optional promo count behind a presence
                // flag, matching writeToParcel's order.
                override fun createFromParcel(parcelIn: Parcel) = with(parcelIn) {
                    PatpReceiptDiscountDetails(
                        totalEarningsPerGallon = readString(),
                        numPromos = if (readInt() == 0) null else readInt(),
                        baseEarningsPerGallon = readString(),
                        boostEarningsPerGallon = readString(),
                        promoEarningsPerGallon = readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<PatpReceiptDiscountDetails>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(totalEarningsPerGallon)
        numPromos?.let {
            writeInt(1) // need a non-zero value to indicate non-null (can't write null into the parcel)
            writeInt(it)
        } ?: writeInt(0)
        // The remaining strings may be null; Parcel encodes that itself, and readString restores
        // null.
        writeString(baseEarningsPerGallon)
        writeString(boostEarningsPerGallon)
        writeString(promoEarningsPerGallon)
    }
}
