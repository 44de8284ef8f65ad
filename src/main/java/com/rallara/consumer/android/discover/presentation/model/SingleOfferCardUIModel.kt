/*
 * Holds the data for a single offer card and implements OfferCardUIModel, so code working through
 * that interface sees the shared offer fields while card-only fields stay on this class. Distance
 * appears twice: as a String and as a BigDecimal count of meters.
 */
package com.rallara.consumer.android.discover.presentation.model

import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import com.rallara.consumer.android.ui.span.SpannableModel
import java.math.BigDecimal

/**
 * Nullable and Boolean fields with defaults start as null or false when omitted, but siteUuid and
 * freemiumUIModel have no default, so every caller must pass them, even as null.
 */
data class SingleOfferCardUIModel(
    override val offerUuid: String,
    override val siteUuid: String?,
    override val name: String,
    override val discount: BaseDiscountModel,
    override val logoImageUrl: String? = null,
    override val category: String,
    val address: String,
    val distance: String,
    override val distanceToUserInMeters: BigDecimal,
    val offerCategoryImagePlaceholder: Int,
    val locationStatus: SingleOfferLocationStatusUIModel,
    val reopensLabel: String? = null,
    val rating: SingleOfferRatingUIModel,
    val additionalInfo: String? = null,
    val hubviewImageUrl: String? = null,
    val hubviewPlaceholderImage: Int,
    val gasPrice: String? = null,
    val gasDiscount: String? = null,
    val discountText: SpannableModel? = null,
    val offerRedemptionUIModel: DiscoverOfferRedemptionUIModel,
    val freemiumUIModel: FreemiumUIModel?,
    val wasOffersRequested: Boolean = false,
    val hasCStoreOffers: Boolean,
    val showPayWithAppLabel: Boolean,
    override val cashbackOfferAmount: BigDecimal,
    val isPatpSiteOffline: Boolean = false
) : OfferCardUIModel
