/*
 * Lists every navigation request the card verification screen can raise, as one sealed hierarchy.
 * WalletVerifyCardNavigationRouter.route maps each subtype to a destination with a when over this
 * type, so a new subtype needs a matching branch there.
 */
package com.rallara.consumer.android.wallet.presentation.navigation

import androidx.fragment.app.FragmentManager
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState

sealed class WalletVerifyCardNavigationEvent {
    /**
     * Goes to the root screen through the legacy navigator rather than by popping the back stack.
     */
    data object Root : WalletVerifyCardNavigationEvent()
    data object Back : WalletVerifyCardNavigationEvent()
    /**
     * Carries a child fragment manager with the request to open the card encryption info dialog.
     */
    data class OpenCardInformationIsEncryptedInfoDialog(
        val childFragmentManager: FragmentManager,
    ) : WalletVerifyCardNavigationEvent()
    data object OpenVerifyCardFaqRebrand : WalletVerifyCardNavigationEvent()
    data object ShowStripeTermsOfService : WalletVerifyCardNavigationEvent()
    data object ShowStripeSecurity : WalletVerifyCardNavigationEvent()
    data object ShowStripePrivacyPolicy : WalletVerifyCardNavigationEvent()
    /**
     * Holds what the offer details screen needs; the router wraps redemptionState and
     * claimAnalyticsParams into a single claim open action.
     */
    data class OpenDiscoverOfferDetails(
        val redemptionState: OfferRedemptionState,
        val claimAnalyticsParams: ClaimEventAnalyticParams,
        val claimOfferSource: DiscoverClaimSourceScreen,
        val offerDescriptor: String,
        val sourceCameFrom: String,
    ) : WalletVerifyCardNavigationEvent()
}
