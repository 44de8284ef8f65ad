/*
 * Reports the outcome of an offer claim to the view model's analytics as one event, attaching the
 * offer's tracking fields and the current screen name.
 */
package com.rallara.mobile.common.discovery.presentation.offerdetails.viewmodel

import offertracking.OfferTrackingInfo

internal fun trackClaimResult(
        viewModel: OfferDetailsViewModel,
        offer: OfferTrackingInfo,
        success: Boolean
) {
        // A missing event name falls back to a blank name rather than skipping the call, so every
        // claim result is still sent; linkedMapOf keeps the properties in the order listed.
        viewModel.analytics.track(
                offer.eventName ?: "", viewModel.screenNameProvider(), linkedMapOf(
                "offerUuid" to offer.offerUuid,
                "signPrice" to offer.signPrice,
                "cashbackOfferAmount" to offer.cashbackOfferAmount,
                "creditOfferAmount" to offer.creditOfferAmount,
                "netPrice" to offer.netPrice,
                "distanceToUser" to offer.distanceToUser,
                "rankInList" to offer.rankInList,
                "userCreditBalanceAtSite" to offer.userCreditBalanceAtSite,
                "source" to offer.source,
                "offerStatus" to offer.offerStatus,
                "result" to if (success) "success" else "error",
                "earningType" to offer.earningType,
                "numPinsClicked" to offer.numPinsClicked,
        )
        )
}
