/*
 * Lists every navigation request the gift card explainer screen can raise, as a sealed hierarchy
 * so the router's when over it can name each case without an else branch.
 */
package com.rallara.consumer.android.pay.giftcard.explainer.navigation

import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams

sealed class PwGCExplainerNavigationEvent {
    /**
     * Carries everything the offer details destination needs, including whether that screen should
     * show the FTUX completion dialog.
     */
    data class OpenDiscoverOfferDetails(
        val redemptionState: OfferRedemptionState,
        val claimAnalyticsParams: ClaimEventAnalyticParams,
        val claimOfferSource: DiscoverClaimSourceScreen,
        val offerDescriptor: String,
        val sourceCameFrom: String,
        val showFtuxCompletion: Boolean,
        val payFtuxParams: PayFtuxParams,
    ) : PwGCExplainerNavigationEvent()

    data object OpenPayFAQ : PwGCExplainerNavigationEvent()

    data class OpenFtuxTutorial(val payFtuxParams: PayFtuxParams) : PwGCExplainerNavigationEvent()
}
