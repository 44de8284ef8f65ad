package com.rallara.consumer.android.discover.presentation.model

import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import com.rallara.consumer.android.ui.span.SpannableModel
import java.math.BigDecimal

/**
 * Card state for one offer in the map view carousel. Fields marked override satisfy
 * OfferCardUIModel; the rest drive the map card alone.
 */
data class SingleOfferMapViewCardUIModel(
    override val offerUuid: String,
    override val siteUuid: String?,
    override val name: String,
    override val discount: BaseDiscountModel,
    val gasPrice: String?,
    val gasDiscount: String?,
    override val logoImageUrl: String?,
    override val category: String,
    val offerCategory: String,
    val address: String,
    val distance: String,
    override val distanceToUserInMeters: BigDecimal,
    val logoImagePlaceholder: Int,
    val locationStatus: SingleOfferLocationStatusUIModel,
    val rating: SingleOfferRatingUIModel,
    val additionalInfo: String?,
    val discountText: SpannableModel,
    val freemiumUIModel: FreemiumUIModel?,
    val additionalInfoStatus: SingleOfferMapViewAdditionalInfoUIModel,
    val claimLimit: ClaimLimitUIModel,
    val hasCStoreOffers: Boolean,
    val isPayTransact: Boolean,
    val showPayWithAppLabel: Boolean,
    override val cashbackOfferAmount: BigDecimal,
) : OfferCardUIModel
