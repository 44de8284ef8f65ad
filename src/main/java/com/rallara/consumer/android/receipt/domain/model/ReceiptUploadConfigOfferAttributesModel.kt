/*
 * Carries the attributes of one accepted offer into the receipt upload flow and lets Android pass
 * it between components as a Parcel. writeToParcel writes the eight fields in declaration order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so both
 * sides must change together.
 */
package com.rallara.consumer.android.receipt.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.rallara.consumer.android.discover.domain.model.GeoLocationModel
import java.util.Date

@Suppress("LongParameterList")
data class ReceiptUploadConfigOfferAttributesModel(
    val offerUuid: String,
    val locationUuid: String,
    val offerCategory: String,
    val wasExplicitlyClaimed: Boolean,
    val acceptedOfferDate: Date,
    val hasRecentlyReconciledOffer: Boolean,
    val durationToCompletePurchaseMillis: Long,
    val locationCoordinates: GeoLocationModel
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A missing string or location
     * makes the !! throw rather than produce a partly built model.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readParcelable(ReceiptUploadConfigOfferAttributesModel::class.java.classLoader)!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerUuid)
        parcel.writeString(locationUuid)
        parcel.writeString(offerCategory)
        // Booleans travel as ints, 1 for true and 0 for false, and the constructor treats any
        // non-zero value as true.
        parcel.writeInt(if (wasExplicitlyClaimed) 1 else 0)
        parcel.writeSerializable(acceptedOfferDate)
        parcel.writeInt(if (hasRecentlyReconciledOffer) 1 else 0)
        parcel.writeLong(durationToCompletePurchaseMillis)
        parcel.writeParcelable(locationCoordinates, flags)
    }

    companion object CREATOR : Parcelable.Creator<ReceiptUploadConfigOfferAttributesModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptUploadConfigOfferAttributesModel {
            return ReceiptUploadConfigOfferAttributesModel(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptUploadConfigOfferAttributesModel?> {
            return arrayOfNulls(size)
        }
    }
}
