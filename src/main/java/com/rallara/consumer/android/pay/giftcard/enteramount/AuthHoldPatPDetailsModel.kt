/*
 * Carries the details of an offer whose payment uses an authorization hold amount, labelled
 * "AUTH_HOLD_PATP" for its PayDetailsModel parent, and lets Android pass it along as a Parcel.
 * writeToParcel flattens the fields in a fixed order and CREATOR.createFromParcel reads them back
 * in exactly that order, so adding or reordering a field means changing both sides together. Each
 * nullable number and the gift card properties are preceded by a 0 or 1 presence flag.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount

import android.os.Parcel
import android.os.Parcelable
import com.rallara.consumer.android.analytic.GiftCardProperties
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionStatus

data class AuthHoldPatPDetailsModel(
    override var offerUuid: String,
    override var siteUuid: String?,
    override val type: String,
    override val locationName: String?,
    override val offerStatus: String,
    override val rankInList: Long?,
    override val distanceToUser: Double?,
    override val offerPercentage: Double?,
    override val redemptionStatus: OfferRedemptionStatus = OfferRedemptionStatus.CREATED_PWGC,
    override var shouldShowFtux: Boolean,
    override var giftCardProperties: GiftCardProperties? = null,
    override var shouldShowNcr: Boolean = false,
    override var shouldShowNonSelfCheckout: Boolean = false,
    val authHoldAmount: Double,
) : PayDetailsModel("AUTH_HOLD_PATP"), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(offerUuid)
        dest.writeString(siteUuid)
        dest.writeString(type)
        dest.writeString(locationName)
        dest.writeString(offerStatus)
        // A 0 stands for null and a 1 comes before the value, so rankInList = 3 writes 1 and then
        // 3L, while null writes only 0.
        if (rankInList == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(rankInList)
        }
        if (distanceToUser == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(distanceToUser)
        }
        if (offerPercentage == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(offerPercentage)
        }
        // The enum goes out by name and comes back through valueOf, which throws if the name no
        // longer matches a constant.
        dest.writeString(redemptionStatus.name)
        dest.writeInt(if (shouldShowFtux) 1 else 0)
        // The property is a var, so it is copied to a local to allow the smart cast to non-null.
        val giftCardProperties = this.giftCardProperties
        if (giftCardProperties == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            giftCardProperties.writeToParcel(dest, flags)
        }
        dest.writeInt(if (shouldShowNcr) 1 else 0)
        dest.writeInt(if (shouldShowNonSelfCheckout) 1 else 0)
        // The hold amount is written last, matching the last read in createFromParcel.
        dest.writeDouble(authHoldAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AuthHoldPatPDetailsModel> {
        override fun createFromParcel(parcel: Parcel): AuthHoldPatPDetailsModel {
            // The !! on offerUuid, type, offerStatus and the redemption status name throws if the
            // parcel held null in those slots.
            return AuthHoldPatPDetailsModel(
                offerUuid = parcel.readString()!!,
                siteUuid = parcel.readString(),
                type = parcel.readString()!!,
                locationName = parcel.readString(),
                offerStatus = parcel.readString()!!,
                rankInList = if (parcel.readInt() == 0) null else parcel.readLong(),
                distanceToUser = if (parcel.readInt() == 0) null else parcel.readDouble(),
                offerPercentage = if (parcel.readInt() == 0) null else parcel.readDouble(),
                redemptionStatus = OfferRedemptionStatus.valueOf(parcel.readString()!!),
                shouldShowFtux = parcel.readInt() != 0,
                giftCardProperties = if (parcel.readInt() != 0) GiftCardProperties.CREATOR.createFromParcel(
                    parcel
                ) else null,
                shouldShowNcr = parcel.readInt() != 0,
                shouldShowNonSelfCheckout = parcel.readInt() != 0,
                authHoldAmount = parcel.readDouble()
            )
        }

        /**
         * Supplies the typed array the Parcelable framework fills when it restores arrays of this
         * model.
         */
        override fun newArray(size: Int): Array<AuthHoldPatPDetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
