/*
 * Models one map pin decoded from JSON; @SerialName binds snake_case keys, and the four fields
 * without defaults must appear or decoding fails.
 */
package com.rallara.mobile.common.discovery.domain.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MapViewPin(
    @SerialName("offer_category")
    val offerCategory: OfferCategory,
    @SerialName("offer_uuid")
    val offerUuid: String,
    val location: Location2,
    val discount: BaseDiscount,
    @SerialName("offers_remaining")
    val offersRemaining: Double? = null,
    @SerialName("pin_icon")
    val pinIcon: String? = null,
    @SerialName("recommended_size")
    val recommendedSize: RecommendedSize? = null
) {
    /**
     * Encoded by constant name under default kotlinx enum handling, so an unknown size string
     * fails decoding.
     */
    @Serializable
    enum class RecommendedSize(val value: String) {
        LARGE("LARGE"),
        MEDIUM("MEDIUM"),
        SMALL("SMALL");
    }
}
