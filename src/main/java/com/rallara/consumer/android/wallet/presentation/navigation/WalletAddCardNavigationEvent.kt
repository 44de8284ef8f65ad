/*
 * Lists the wallet add-card flow's navigation events: leaving, opening fleet card entry or an info
 * dialog, showing Stripe legal and security pages, or opening discover offer details.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

import androidx.fragment.app.FragmentManager
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

sealed class WalletAddCardNavigationEvent {
    data object Root : WalletAddCardNavigationEvent()
    data object Back : WalletAddCardNavigationEvent()
    data class OpenAddFleetCard(val source: WalletEntryPoint) : WalletAddCardNavigationEvent()
    /**
     * Carries the caller's child FragmentManager for hosting the dialog; as a data class, its
     * equality compares that manager instance.
     */
    data class OpenCardInformationIsEncryptedInfoDialog(val childFragmentManager: FragmentManager): WalletAddCardNavigationEvent()
    data object ShowStripePrivacyPolicy : WalletAddCardNavigationEvent()
    data object ShowStripeTermsOfService : WalletAddCardNavigationEvent()
    data object ShowStripeSecurity : WalletAddCardNavigationEvent()
    /**
     * Bundles what offer details need: redemption state, claim analytics, the claim source screen,
     * and the plain strings offerDescriptor and sourceCameFrom.
     */
    data class OpenDiscoverOfferDetails(
        val redemptionState: OfferRedemptionState,
        val claimAnalyticsParams: ClaimEventAnalyticParams,
        val claimOfferSource: DiscoverClaimSourceScreen,
        val offerDescriptor: String,
        val sourceCameFrom: String
    ) : WalletAddCardNavigationEvent()
}
