/*
 * Holds the analytic properties of a gift card transaction and makes them Parcelable by hand, so
 * they can pass between Android components. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Nullable numbers and booleans get a
 * presence int first (0 for null, 1 otherwise), while strings are written directly. Any added or
 * reordered field must be changed in both methods together.
 */
package com.rallara.consumer.android.analytic

import android.os.Parcel
import android.os.Parcelable

/**
 * transactionUuid is the only non-nullable property, and the reader unwraps it with !!, so a
 * parcel holding null there throws on read.
 */
data class GiftCardProperties(
    val transactionAmount: Double?,
    val transactionUuid: String,
    val transactionStatus: String? = null,

    // gift card specific props
    val hasBarcode: Boolean? = null,
    val hasGiftCardNumber: Boolean? = null,
    val hasGiftCardPin: Boolean? = null,
    val cashbackEarnedAmount: Double? = null,
    val transactionDate: Long? = null,
    val giftCardMerchantName: String? = null,
    val txnCard: String? = null,
    val paymentType: String? = null,
    val paymentNumber: String? = null,
    val giftcardColor: String? = null,
    val termsAndConditions: String? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // For example, a null amount writes only the int 0, while 12.5 writes 1 and then 12.5.
            // The reader reads the flag and reads the double only when the flag is nonzero.
            if (transactionAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(transactionAmount)
            }
            writeString(transactionUuid)
            writeString(transactionStatus)
            if (hasBarcode == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // After the presence flag, the boolean itself is stored as the int 1 or 0, so true
                // takes the two ints 1, 1.
                writeInt(if (hasBarcode) 1 else 0)
            }
            if (hasGiftCardNumber == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasGiftCardNumber) 1 else 0)
            }
            if (hasGiftCardPin == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (hasGiftCardPin) 1 else 0)
            }
            if (cashbackEarnedAmount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(cashbackEarnedAmount)
            }
            if (transactionDate == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(transactionDate)
            }
            // Strings need no flag because writeString records null itself.
            writeString(giftCardMerchantName)
            writeString(txnCard)
            writeString(paymentType)
            writeString(paymentNumber)
            writeString(giftcardColor)
            writeString(termsAndConditions)
        }
    }

    class Creator : Parcelable.Creator<GiftCardProperties> {
        override fun createFromParcel(parcel: Parcel): GiftCardProperties {
            // Kotlin evaluates arguments left to right, so each flag is read before its value,
            // matching the writer's order exactly.
            return with(parcel) {
                GiftCardProperties(
                    if (readInt() == 0) null else readDouble(),
                    readString()!!,
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readLong(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<GiftCardProperties?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCardProperties> = Creator()
    }
}
