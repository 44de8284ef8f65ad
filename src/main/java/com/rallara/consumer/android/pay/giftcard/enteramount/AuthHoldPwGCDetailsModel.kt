/*
 * Moves a gift card offer's pay details, plus the starting gift card balance and the amount held,
 * through Android Parcels. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field must change both sides together. Each nullable number and the gift card
 * properties are written after an int flag: 0 for null, 1 for present.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount

import android.os.Parcel
import android.os.Parcelable
import com.rallara.consumer.android.analytic.GiftCardProperties
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus

/**
 * redemptionStatus defaults to CREATED_PWGC, and the superclass always gets the fixed tag
 * "AUTH_HOLD_PWGC".
 */
data class AuthHoldPwGCDetailsModel(
    override var offerUuid: String,
    override var siteUuid: String?,
    override val type: String,
    override val locationName: String?,
    override val offerStatus: String,
    override val rankInList: Long?,
    override val distanceToUser: Double?,
    override val offerPercentage: Double?,
    override val redemptionStatus: OfferRedemptionStatus = OfferRedemptionStatus.CREATED_PWGC,
    override var giftCardProperties: GiftCardProperties? = null,
    override var shouldShowFtux: Boolean,
    override var shouldShowNcr: Boolean = false,
    override var shouldShowNonSelfCheckout: Boolean = false,
    val initialGiftcardBalance: Double,
    val authHoldAmount: Double
) : PayDetailsModel(
    "AUTH_HOLD_PWGC",
) {
    class Creator : Parcelable.Creator<AuthHoldPwGCDetailsModel> {
        override fun createFromParcel(source: Parcel): AuthHoldPwGCDetailsModel = source.run {
            // Arguments are read positionally to match writeToParcel; each "readString() as
            // String" throws if a null was written for that field.
            AuthHoldPwGCDetailsModel(
                readString() as String,
                readString(),
                readString() as String,
                readString(),
                readString() as String,
                if (readInt() == 0) null else readLong(),
                if (readInt() == 0) null else readDouble(),
                if (readInt() == 0) null else readDouble(),
                OfferRedemptionStatus.valueOf(readString() as String),
                if (readInt() != 0) GiftCardProperties.CREATOR.createFromParcel(this) else null,
                readInt() != 0,
                readInt() != 0,
                readInt() != 0,
                readDouble(),
                readDouble()
            )
        }

        override fun newArray(size: Int): Array<AuthHoldPwGCDetailsModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthHoldPwGCDetailsModel> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(offerUuid)
            writeString(siteUuid)
            writeString(type)
            writeString(locationName)
            writeString(offerStatus)

            // For example, a rankInList of 5 writes 1 and then 5L, while null writes only 0, and
            // the reader then skips readLong.
            when (rankInList) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeLong(rankInList)
                }
            }

            when (distanceToUser) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(distanceToUser)
                }
            }

            when (offerPercentage) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeDouble(offerPercentage)
                }
            }

            // The enum is written by name, and OfferRedemptionStatus.valueOf throws on a name that
            // is not one of its constants.
            writeString(redemptionStatus.name)

            when (giftCardProperties) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    // The nested properties are written inline after the flag, and the reader
                    // passes the same parcel to GiftCardProperties.CREATOR.
                    giftCardProperties?.writeToParcel(this, flags)
                }
            }

            // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (shouldShowFtux) 1 else 0)
            writeInt(if (shouldShowNcr) 1 else 0)
            writeInt(if (shouldShowNonSelfCheckout) 1 else 0)
            // Both amounts are non-null and come last, so they need no presence flag.
            writeDouble(initialGiftcardBalance)
            writeDouble(authHoldAmount)
        }
    }
}
