package com.rallara.consumer.android.discover.analytics.params

import io.AnalyticEvent

/**
 * Each property is reported under the event key in its annotation; the two fleet counts may be
 * null.
 */
data class Wallet(
    @AnalyticEvent("num_cards_valid_for_offer")
    val numCardsValidForOffer: String,

    @AnalyticEvent("num_total_cards")
    val numTotalCards: Number,

    @AnalyticEvent("num_unverified_cards")
    val numUnverifiedCards: Int,

    @AnalyticEvent("num_verified_fleet_cards")
    val numVerifiedFleetCards: Int?,

    @AnalyticEvent("num_verified_non_fleet_cards")
    val numVerifiedNonFleetCards: Int?
)
