/*
 * Holds the navigation directions that start from the fleet card FAQ screen. The one local action,
 * to the browser screen, is a NavDirections data class that packs its URL and web-client flag into
 * a Bundle under fixed keys. Every other companion function passes its arguments unchanged to the
 * MainGraphDirections call of the same name, so graph-wide actions can be started from this screen
 * without naming the main graph. The private constructor leaves the companion as the only way in.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

class WalletFleetCardFaqFragmentDirections private constructor() {
    /**
     * Equality and hashing use both properties, so two directions to the same URL with the same
     * flag compare equal.
     */
    data class ActionWalletFleetCardFaqFragmentToBrowserFragment(
        val urlStr: String,
        val isOverrideWebClient: Boolean = false,
    ) : NavDirections {
        /**
         * NavController.navigate looks up the destination through this action id, so the id must
         * name an action declared from this fragment in the graph.
         */
        override val actionId: Int = R.id.action_walletFleetCardFaqFragment_to_browserFragment

        /**
         * This is recomputed on every read: each access builds a fresh Bundle, so changing one
         * returned Bundle does not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The keys are string literals that do not depend on the property names, so
                // renaming a property keeps the old key. For example, urlStr "a" with the default
                // flag gives a Bundle holding urlStr=a and isOverrideWebClient=false.
                result.putString("urlStr", this.urlStr)
                result.putBoolean("isOverrideWebClient", this.isOverrideWebClient)
                return result
            }
    }

    /**
     * Each member except the last hands its arguments straight to MainGraphDirections and returns
     * the result. The default values are written again in this file, so a caller who relies on a
     * default gets the value written here, which may not match the one in MainGraphDirections.
     */
    companion object {
        /**
         * withError is nullable and defaults to null, so this action can be started with no
         * withError value.
         */
        fun actionGlobalCashOutFragment(withError: String? = null) =
            MainGraphDirections.actionGlobalCashOutFragment(withError)

        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType) =
            MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int,
        ) = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType, responseType)

        /**
         * With no arguments, this passes CcpaPrivacyType.UNKNOWN and goToRootOnClose false.
         */
        fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
                              goToRootOnClose)

        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams
        ) = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * Unlike actionGlobalProfileFragment and actionGlobalWalletFragment,
         * goToMapFragmentOnClose defaults to true here.
         */
        fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true) =
            MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        /**
         * All four parameters are resource ids with defaults, so a call with no arguments forwards
         * the four default drawable and string ids.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper,
        ) = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId, titleStringResId,
                              descriptionStringResId, okayButtonStringResId)

        fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
        ) = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * Only the first three arguments are required. The others default to OFFER_UUID, false for
         * each flag, and null for openAction and payFtuxParams, and all ten are forwarded in
         * declaration order.
         */
        fun actionGlobalDiscoverOfferDetailsFragment(
            offerDescriptor: String,
            sourceCameFrom: String,
            claimOfferSource: DiscoverClaimSourceScreen,
            descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
            isOpenedFromCarousel: Boolean = false,
            justClaimed: Boolean = false,
            openAction: DiscoverOfferDetailsOpenAction? = null,
            exitOnDomainException: Boolean = false,
            showFtuxCompletionDialog: Boolean = false,
            payFtuxParams: PayFtuxParams? = null,
        ) = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom,
                              claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
                              exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose
        ) = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams
        ) = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid, goToHistoryFragmentOnClose)

        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams
        ) = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        fun actionGlobalNetworkIssueFragment() =
            MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * completionText and ctaText are string resource ids with defaults; only payFtuxParams and
         * dialogSource must be given.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish,
        ) = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
                              ctaText)

        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

        fun actionGlobalToPromoScreenFragment(origin: String? = null) =
            MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        fun actionGlobalVoluntarySignOutPrompt() =
            MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

        /**
         * All three parameters are optional; mode and source are forwarded as null when they are
         * left out.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null,
        ) = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

        fun actionGlobalWalletVerifyCardFaqFragment() =
            MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

        /**
         * This is the only function here that does not call MainGraphDirections: it builds the
         * local browser direction. Its false default repeats the data class's default, so a direct
         * construction and this call give the same result.
         */
        fun actionWalletFleetCardFaqFragmentToBrowserFragment(
            urlStr: String,
            isOverrideWebClient: Boolean = false,
        ) = ActionWalletFleetCardFaqFragmentToBrowserFragment(urlStr, isOverrideWebClient)
    }
}
