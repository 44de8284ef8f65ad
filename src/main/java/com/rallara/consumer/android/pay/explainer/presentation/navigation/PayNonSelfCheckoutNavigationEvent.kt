/*
 * Models the two requests that PayNonSelfCheckoutNavigationRouter handles.
 * OpenDiscoverOfferDetails carries everything needed to open an offer's details screen, while
 * OpenPayFAQ carries no data. Because the class is sealed, the router's when covers both cases
 * without an else branch.
 */
package com.rallara.consumer.android.pay.explainer.presentation.navigation

import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState

public sealed class PayNonSelfCheckoutNavigationEvent {
    public data class OpenDiscoverOfferDetails(
        val redemptionState: OfferRedemptionState,
        val claimAnalyticsParams: ClaimEventAnalyticParams,
        val claimOfferSource: DiscoverClaimSourceScreen,
        val offerDescriptor: String,
        val sourceCameFrom: String,
    ) : PayNonSelfCheckoutNavigationEvent()

    public data object OpenPayFAQ : PayNonSelfCheckoutNavigationEvent()
}
