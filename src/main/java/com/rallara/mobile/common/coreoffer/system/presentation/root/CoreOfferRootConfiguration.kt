package com.rallara.mobile.common.coreoffer.system.presentation.root

import kotlinx.serialization.Serializable

/** One entry of the core offer flow's screen stack (saved and restored with the stack). */
@Serializable
sealed class CoreOfferRootConfiguration {
    @Serializable
    data object Claim : CoreOfferRootConfiguration()

    @Serializable
    data class OfferDetails(val offerId: String) : CoreOfferRootConfiguration()

    @Serializable
    data class ClaimedOffer(
        val email: String?,
        val offerId: String,
        val offer: String?,
    ) : CoreOfferRootConfiguration()
}
