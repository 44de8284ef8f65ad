package com.rallara.mobile.common.discovery.presentation.uimodel

import java.io.Serializable

/**
 * Represents a sealed class for different types of map card items.
 *
 * @property offerUuid Unique identifier for the offer.
 * @property brandIconUrl Optional URL for the brand's icon.
 * @property brandIconPlaceholder Optional placeholder for the brand's icon.
 * @property name Name of the offer.
 * @property address Address associated with the offer.
 * @property locationStatus The status of the offer's location.
 * @property isPayOffer Indicates if the offer is a pay offer.
 * @property hasNoOffersRemaining Indicates if there are no offers remaining.
 * @property offersRemaining Number of offers remaining.
 */
sealed class MapCardItem(
    open val offerUuid: String,
    open val brandIconUrl: String?,
    open val brandIconPlaceholder: BrandIconPlaceholder?,
    open val name: String,
    open val address: String,
    open val locationStatus: OfferLocationStatusUiModel,
    open val isPayOffer: Boolean,
    open val hasNoOffersRemaining: Boolean,
    open val offersRemaining: Int?
) : Serializable {
    /**
     * Represents a fuel-related map card item.
     *
     * @param offerUuid Unique identifier for the offer.
     * @param brandIconUrl Optional URL for the brand's icon.
     * @param brandIconPlaceholder Optional placeholder for the brand's icon.
     * @param name Name of the offer.
     * @param address Address associated with the offer.
     * @param locationStatus The status of the offer's location.
     * @param isPayOffer Indicates if the offer is a pay offer.
     * @param hasNoOffersRemaining Indicates if there are no offers remaining.
     * @param offersRemaining Number of offers remaining.
     * @param fuelPrices Optional fuel prices data.
     * @param discountText Optional discount text.
     */
    data class Fuel(
        override val offerUuid: String,
        override val brandIconUrl: String?,
        override val brandIconPlaceholder: BrandIconPlaceholder?,
        override val name: String,
        override val address: String,
        override val locationStatus: OfferLocationStatusUiModel,
        override val isPayOffer: Boolean,
        override val hasNoOffersRemaining: Boolean,
        override val offersRemaining: Int?,
        val fuelPrices: ListViewItem.Offer.FuelPrices?,
        val discountText: DiscountText?
    ) : MapCardItem(
        offerUuid, brandIconUrl, brandIconPlaceholder, name,
        address, locationStatus, isPayOffer, hasNoOffersRemaining, offersRemaining
    ), Serializable

    /**
     * Represents a convenience store-related map card item.
     *
     * @param offerUuid Unique identifier for the offer.
     * @param brandIconUrl Optional URL for the brand's icon.
     * @param brandIconPlaceholder Optional placeholder for the brand's icon.
     * @param name Name of the offer.
     * @param address Address associated with the offer.
     * @param locationStatus The status of the offer's location.
     * @param isPayOffer Indicates if the offer is a pay offer.
     * @param offersRemaining Number of offers remaining.
     * @param hasNoOffersRemaining Indicates if there are no offers remaining.
     * @param fuelDiscountText Optional discount text specific to the fuel.
     * @param cStoreDiscountText Optional discount text specific to the convenience store.
     */
    data class Convenience(
        override val offerUuid: String,
        override val brandIconUrl: String?,
        override val brandIconPlaceholder: BrandIconPlaceholder?,
        override val name: String,
        override val address: String,
        override val locationStatus: OfferLocationStatusUiModel,
        override val isPayOffer: Boolean,
        override val offersRemaining: Int?,
        override val hasNoOffersRemaining: Boolean,
        val fuelDiscountText: DiscountText?,
        val cStoreDiscountText: DiscountText?,
    ) : MapCardItem(
        offerUuid, brandIconUrl, brandIconPlaceholder, name,
        address, locationStatus, isPayOffer, hasNoOffersRemaining, offersRemaining
    ), Serializable

    /**
     * Represents other types of map card items.
     *
     * @param offerUuid Unique identifier for the offer.
     * @param brandIconUrl Optional URL for the brand's icon.
     * @param brandIconPlaceholder Optional placeholder for the brand's icon.
     * @param name Name of the offer.
     * @param address Address associated with the offer.
     * @param locationStatus The status of the offer's location.
     * @param isPayOffer Indicates if the offer is a pay offer.
     * @param hasNoOffersRemaining Indicates if there are no offers remaining.
     * @param offersRemaining Number of offers remaining.
     * @param tags Optional tags associated with the offer.
     * @param discountText Optional discount text.
     */
    data class Other(
        override val offerUuid: String,
        override val brandIconUrl: String?,
        override val brandIconPlaceholder: BrandIconPlaceholder?,
        override val name: String,
        override val address: String,
        override val locationStatus: OfferLocationStatusUiModel,
        override val isPayOffer: Boolean,
        override val hasNoOffersRemaining: Boolean,
        override val offersRemaining: Int?,
        val tags: String?,
        val discountText: DiscountText?
    ) : MapCardItem(
        offerUuid, brandIconUrl, brandIconPlaceholder, name,
        address, locationStatus, isPayOffer, hasNoOffersRemaining, offersRemaining
    ), Serializable
}
