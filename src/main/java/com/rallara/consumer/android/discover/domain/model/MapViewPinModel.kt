package com.rallara.consumer.android.discover.domain.model

import java.math.BigDecimal

/**
 * The raw model of a single pin appearing on a map of mapview
 */
data class MapViewPinModel(
    val offerUuid: String,
    val offerCategory: String,
    val offersRemaining: BigDecimal?,
    val location: MapViewPinLocationModel,
    val discount: BaseDiscountModel,
    val pinIcon: String?,
    val recommendedSize: RecommendedSize?
)
