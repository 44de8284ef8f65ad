/*
 * Declares what every offer card exposes: a name, optional offer, site and logo identifiers, a
 * discount, a category, and distance and cashback as BigDecimal values.
 */
package com.rallara.consumer.android.discover.presentation.model

import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel

import java.math.BigDecimal

interface OfferCardUIModel : DiscoverCardUIModel {
    val name: String
    override val offerUuid: String?
    val siteUuid: String?
    val discount: BaseDiscountModel
    val distanceToUserInMeters: BigDecimal
    val category: String
    val cashbackOfferAmount: BigDecimal
    val logoImageUrl: String?
}
