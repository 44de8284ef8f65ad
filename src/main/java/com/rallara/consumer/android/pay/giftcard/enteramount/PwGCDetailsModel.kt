/*
 * Holds the pay-with-gift-card details for one offer, marked for analytics as "PWGC", including
 * the minimum and maximum amount allowed. It is parceled by hand: writeToParcel writes the fields
 * in a fixed order and Creator reads them back in that same order. Any field that is added or
 * moved must change both methods together.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount

import android.os.Parcel
import android.os.Parcelable

import com.rallara.consumer.android.analytic.GiftCardProperties
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus

data class PwGCDetailsModel(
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
    val maxAmount: Double,
    val minAmount: Double,
) : PayDetailsModel(
    analyticsName = "PWGC",
) {

    /**
     * Each nullable number and the gift-card properties are written as an int flag, 1 for present
     * or 0 for absent, then the value. Strings need no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerUuid)
        dest.writeString(siteUuid)
        dest.writeString(type)
        dest.writeString(locationName)
        dest.writeString(offerStatus)
        // For example, a null rankInList writes just 0, while 5 writes 1 and then 5L.
        rankInList?.also {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        distanceToUser?.also {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        offerPercentage?.also {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: dest.writeInt(0)
        // The enum is stored by its name, and Enum.valueOf on read throws on any name the enum no
        // longer has.
        dest.writeString(redemptionStatus.name)
        giftCardProperties?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // Booleans are stored as 1 or 0 and read back as "not zero".
        dest.writeInt(if(shouldShowFtux) 1 else 0)
        dest.writeInt(if(shouldShowNcr) 1 else 0)
        dest.writeInt(if(shouldShowNonSelfCheckout) 1 else 0)
        dest.writeDouble(maxAmount)
        dest.writeDouble(minAmount)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PwGCDetailsModel> {
        /**
         * Arguments are positional. offerUuid, type, offerStatus and the status name are forced
         * non-null with !!, so a null read for any of them throws.
         */
        override fun createFromParcel(parcel: Parcel): PwGCDetailsModel = PwGCDetailsModel(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            if(parcel.readInt() == 0) null else parcel.readLong(),
            if(parcel.readInt() == 0) null else parcel.readDouble(),
            if(parcel.readInt() == 0) null else parcel.readDouble(),
            OfferRedemptionStatus.valueOf(parcel.readString()!!),
            if(parcel.readInt() != 0) GiftCardProperties.CREATOR.createFromParcel(parcel) else null,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readDouble()
        )

        override fun newArray(size: Int): Array<PwGCDetailsModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PwGCDetailsModel> = Creator()
    }
}
