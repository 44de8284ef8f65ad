/*
 * Offer status values for the activity offer detail screen view event. Every entry's SerialName
 * equals its value, so the serialized text is the same as value.
 */
package com.rallara.mobile.shared.util.analytics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ActivityOfferDetailScreenViewedOfferStatus(val value: String) {
    @SerialName("activity_offer_detail_screen_viewed_status_dummy_do_not_use")
    ActivityOfferDetailScreenViewedStatusDummyDoNotUse("activity_offer_detail_screen_viewed_status_dummy_do_not_use"),

    @SerialName("COMPLETE")
    Complete("COMPLETE"),

    @SerialName("FAILED")
    Failed("FAILED"),

    @SerialName("PROCESSING")
    Processing("PROCESSING"),
}
