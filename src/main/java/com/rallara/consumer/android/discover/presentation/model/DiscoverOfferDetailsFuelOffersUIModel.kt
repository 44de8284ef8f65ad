/*
 * Parcelable view state for an offer-details fuel section: display rows for each fuel grade offer,
 * the fuel-edit data for one site, and a noSubGrade flag that defaults to true. @Parcelize
 * generates the parcel code, so the whole model and its nested types can travel in a Bundle.
 */
package com.rallara.consumer.android.discover.presentation.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DiscoverOfferDetailsFuelOffersUIModel(
    val fuelOffers: List<FuelOffer>,
    val fuelEditData: FuelEditData,
    val noSubGrade: Boolean = true
) : Parcelable {
    /**
     * Prices and discounts arrive as ready-made text; fuelSecondaryGradeLabel alone is nullable.
     */
    @Parcelize
    data class FuelOffer(
        val siteUuid: String,
        val fuelGrade: String,
        val signPriceText: String,
        val showStrikeSignPrice: Boolean,
        val discountedPriceText: String,
        val fuelPrimaryGradeLabel: String,
        val fuelSecondaryGradeLabel: String? = null,
        val fuelGradeUuid: String,
        val discountAmountText: String,
        val showParentGrade: Boolean = false
    ) : Parcelable

    /**
     * Holds its own siteUuid, separate from each FuelOffer's siteUuid.
     */
    @Parcelize
    data class FuelEditData(
        val siteUuid: String,
        val fuelData: List<FuelGradeData>
    ) : Parcelable
}
