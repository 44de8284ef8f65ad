/*
 * Holds one offer's redemption state as an immutable value that Android can pass around as a
 * Parcel. writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel reads them
 * back in exactly that order, so both methods must change together. Enums travel by name and are
 * rebuilt with valueOf. Nullable values are handled per type: strings and serializables carry null
 * themselves, while the freemium model is preceded by a presence marker.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import com.rallara.consumer.android.discover.domain.model.OfferStatus
import com.rallara.consumer.android.discover.domain.model.TransactFlowModel
import java.math.BigDecimal

@Keep
data class OfferRedemptionState(
    val redemptionStatus: OfferRedemptionStatus,
    val offerUuid: String,
    val siteUuid: String?,
    val transactFlow: TransactFlowModel,
    val offerStatus: OfferStatus,
    val offerCategory: String,
    val earningType: String,
    val userAtLocation: Boolean,
    val discounts: List<BaseDiscountModel>,
    val signPrice: BigDecimal?,
    val cashbackOfferAmount: BigDecimal?,
    val netPrice: BigDecimal?,
    val distanceToUserInMeters: BigDecimal?,
    val freemiumUIModel: FreemiumUIModel?,
    val brandImage: String?,
    val offerTitle: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(redemptionStatus.name)
        dest.writeString(offerUuid)
        dest.writeString(siteUuid)
        dest.writeParcelable(transactFlow, flags)
        dest.writeString(offerStatus.name)
        dest.writeString(offerCategory)
        dest.writeString(earningType)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (userAtLocation) 1 else 0)
        // Discounts are written as a count followed by each item
        dest.writeInt(discounts.size)
        for (discount in discounts) {
            dest.writeParcelable(discount, flags)
        }
        // writeSerializable accepts null, so a missing price or distance comes back as null rather
        // than failing.
        dest.writeSerializable(signPrice)
        dest.writeSerializable(cashbackOfferAmount)
        dest.writeSerializable(netPrice)
        dest.writeSerializable(distanceToUserInMeters)
        // The freemium model writes its own fields directly instead of going through
        // writeParcelable, so null needs a separate marker int that createFromParcel checks before
        // reading.
        if (freemiumUIModel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            freemiumUIModel.writeToParcel(dest, flags)
        }
        dest.writeString(brandImage)
        dest.writeString(offerTitle)
    }


    companion object CREATOR : Parcelable.Creator<OfferRedemptionState> {
        override fun createFromParcel(parcel: Parcel): OfferRedemptionState {
            // The !! throws if the name is missing, and valueOf throws IllegalArgumentException
            // for a name that matches no constant.
            val redemptionStatus = OfferRedemptionStatus.valueOf(parcel.readString()!!)
            val offerUuid = parcel.readString()!!
            val siteUuid = parcel.readString()
            // This class's loader is passed so the parcelled model class can be resolved; a null
            // result fails on the !!.
            val transactFlow = parcel.readParcelable<TransactFlowModel>(OfferRedemptionState::class.java.classLoader)!!
            val offerStatus = OfferStatus.valueOf(parcel.readString()!!)
            val offerCategory = parcel.readString()!!
            val earningType = parcel.readString()!!
            val userAtLocation = parcel.readInt() != 0
            val discountCount = parcel.readInt()
            // A negative count makes the ArrayList constructor throw; a count of 0 gives an empty
            // list and skips the loop.
            val discounts = ArrayList<BaseDiscountModel>(discountCount)
            var i = 0
            // Reads exactly discountCount items, e.g. a count of 2 runs with i = 0 and i = 1, then
            // stops.
            while (i != discountCount) {
                discounts.add(parcel.readParcelable<BaseDiscountModel>(OfferRedemptionState::class.java.classLoader)!!)
                i++
            }
            // The nullable cast lets a null written by writeSerializable pass through unchanged.
            val signPrice = parcel.readSerializable() as BigDecimal?
            val cashbackOfferAmount = parcel.readSerializable() as BigDecimal?
            val netPrice = parcel.readSerializable() as BigDecimal?
            val distanceToUserInMeters = parcel.readSerializable() as BigDecimal?
            val freemiumUIModel = if (parcel.readInt() != 0) {
                // Mirrors the direct writeToParcel call, reading the model's fields straight from
                // this parcel.
                FreemiumUIModel.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val brandImage = parcel.readString()
            val offerTitle = parcel.readString()

            return OfferRedemptionState(
                redemptionStatus,
                offerUuid,
                siteUuid,
                transactFlow,
                offerStatus,
                offerCategory,
                earningType,
                userAtLocation,
                discounts,
                signPrice,
                cashbackOfferAmount,
                netPrice,
                distanceToUserInMeters,
                freemiumUIModel,
                brandImage,
                offerTitle
            )
        }

        /**
         * Supplies typed arrays of the given size, filled with nulls.
         */
        override fun newArray(i: Int): Array<OfferRedemptionState?> {
            return arrayOfNulls(i)
        }
    }
}
