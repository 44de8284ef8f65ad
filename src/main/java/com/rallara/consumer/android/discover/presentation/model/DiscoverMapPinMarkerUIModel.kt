/*
 * Immutable value holder for one offer's pin on the discover map; it pairs coordinates with
 * display texts and price figures, and nullable fields may be absent.
 */
package com.rallara.consumer.android.discover.presentation.model

import com.google.android.gms.maps.model.LatLng
import com.rallara.consumer.android.discover.domain.model.BaseDiscountModel
import com.rallara.consumer.android.discover.domain.model.RecommendedSize
import java.math.BigDecimal

/**
 * Data-class equality covers every property, and BigDecimal equality also compares scale, so 1.0
 * and 1.00 differ.
 */
data class DiscoverMapPinMarkerUIModel(
    val offerUuid: String,
    val offerCategory: String,
    val name: String,
    val latLng: LatLng,
    val pinIconUrl: String?,
    val discountAmountText: String?,
    val gasPriceText: String?,
    val recommendedSize: RecommendedSize?,
    val discount: BaseDiscountModel,
    val signPrice: BigDecimal?,
    val cashbackOfferAmount: BigDecimal?,
    val netPrice: BigDecimal?,
)
