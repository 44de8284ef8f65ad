/*
 * Holds wallet card counts sent as analytics parameters; Gson names each property by its
 * snake_case SerializedName key, and the two verified-card counts may be null.
 */
package com.rallara.consumer.android.discover.analytics.params

import com.google.gson.annotations.SerializedName

data class Wallet(
    @SerializedName("num_cards_valid_for_offer")
    val numCardsValidForOffer: String,

    @SerializedName("num_total_cards")
    val numTotalCards: Number,

    @SerializedName("num_unverified_cards")
    val numUnverifiedCards: Int,

    @SerializedName("num_verified_fleet_cards")
    val numVerifiedFleetCards: Int?,

    @SerializedName("num_verified_non_fleet_cards")
    val numVerifiedNonFleetCards: Int?
)
