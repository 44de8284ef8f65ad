/*
 * Holds a list of percent-offer text rows and parcels the list by hand. The list is written as an
 * int count followed by each PercentOffer's own fields. On the read side, the count is read first
 * and then exactly that many PercentOffer records are read. Writer and reader must keep both the
 * list layout and each offer's five-field order in step.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class DiscoverOfferDetailsPercentOffersUIModel(
    val offers: List<PercentOffer>
) : Parcelable {

    data class PercentOffer(
        val titleText: String,
        val discountText: String,
        val cashbackText: String,
        val cashbackMaxText: String?,
        val termsText: String?
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PercentOffer> {
                override fun createFromParcel(parcel: Parcel): PercentOffer {
                    return PercentOffer(
                        titleText = parcel.readString()!!,
                        discountText = parcel.readString()!!,
                        cashbackText = parcel.readString()!!,
                        cashbackMaxText = parcel.readString(),
                        termsText = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<PercentOffer?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeString accepts null, so the two optional texts, cashbackMaxText and termsText, read
         * back as null when they were written as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(titleText)
            dest.writeString(discountText)
            dest.writeString(cashbackText)
            dest.writeString(cashbackMaxText)
            dest.writeString(termsText)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DiscoverOfferDetailsPercentOffersUIModel> {
            override fun createFromParcel(parcel: Parcel): DiscoverOfferDetailsPercentOffersUIModel {
                // Size-prefixed list; items are written without a per-item null marker
                val size = parcel.readInt()
                // The list is presized to the count that was read. For example, a count of 2 makes
                // the loop read two PercentOffer records back to back.
                val offers = ArrayList<PercentOffer>(size)
                for (i in 0 until size) {
                    offers.add(PercentOffer.CREATOR.createFromParcel(parcel))
                }
                return DiscoverOfferDetailsPercentOffersUIModel(
                    offers = offers
                )
            }

            override fun newArray(size: Int): Array<DiscoverOfferDetailsPercentOffersUIModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many records follow. An empty list
        // writes only 0 and reads back as an empty list.
        dest.writeInt(offers.size)
        for (offer in offers) {
            offer.writeToParcel(dest, flags)
        }
    }
}
