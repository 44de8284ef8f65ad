/*
 * Exposes the navigation actions reachable from the CCPA confirmation screen as static factory
 * functions that return NavDirections. Each function passes its arguments unchanged, and in the
 * same order, to the matching function on MainGraphDirections, so the destination and the argument
 * contents are decided there. A caller that omits an argument gets the default declared here, and
 * that default is then passed explicitly, so MainGraphDirections' own defaults never apply on this
 * route. Nothing here navigates or keeps state.
 */
package com.rallara.consumer.android.ccpa.confirmation.presentation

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
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the only entry points, and the class
 * is never instantiated.
 */
class CcpaConfirmationFragmentDirections private constructor() {
    companion object {
        /**
         * withError defaults to null and is passed on as is.
         */
        fun actionGlobalCashOutFragment(
            withError: String? = null
        ): NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)

        /**
         * The privacy type is the only argument, and it has no default.
         */
        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections
                = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        /**
         * Takes the same three values, with the same order and types, as
         * CcpaConfirmationFragmentArgs holds.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int
        ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType, responseType)

        /**
         * Defaults to CcpaPrivacyType.UNKNOWN, so omitting the type passes UNKNOWN explicitly
         * rather than leaving the argument unset.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(
            preselectedPrivacyType,
            goToRootOnClose
        )

        /**
         * The fully qualified MainGraphDirections refers to the same object as the imported name.
         */
        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
            com.rallara.consumer.android.MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * goToMapFragmentOnClose defaults to true here, whereas actionGlobalProfileFragment,
         * actionGlobalWalletAddCardFragment and actionGlobalWalletFragment default it to false.
         */
        fun actionGlobalClaimedOffers(
            goToMapFragmentOnClose: Boolean = true
        ): NavDirections = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        /**
         * All four parameters are Android resource ids with defaults, so a call with no arguments
         * uses the drawable and the three strings named below.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper
        ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId,
            titleStringResId,
            descriptionStringResId,
            okayButtonStringResId
        )

        /**
         * Defaults to TopLevelNavigation.DISCOVERY when no top-level destination is given.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
        ): NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * Only the first three parameters are required; the other seven are passed by position,
         * and four of them are Booleans, so a reordering on either side would still compile but
         * would swap their meanings.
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
            payFtuxParams: PayFtuxParams? = null
        ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
            offerDescriptor,
            sourceCameFrom,
            claimOfferSource,
            descriptorType,
            isOpenedFromCarousel,
            justClaimed,
            openAction,
            exitOnDomainException,
            showFtuxCompletionDialog,
            payFtuxParams
        )

        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
            MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        /**
         * Takes the same parameters and defaults as actionGlobalHistoryDetailsRebrandFragment; the
         * two differ only in the action they forward to.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections =
            MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid, goToHistoryFragmentOnClose)

        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
            MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        fun actionGlobalNetworkIssueFragment(): NavDirections = MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * completionText and ctaText are string resource ids, not literal text, and both have
         * defaults.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(
            payFtuxParams,
            dialogSource,
            completionText,
            ctaText
        )

        fun actionGlobalProfileFragment(
            goToMapFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

        /**
         * origin is nullable and defaults to null.
         */
        fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
            MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
            MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(
            source,
            goToMapFragmentOnClose
        )

        /**
         * Every parameter has a default, so a call with no arguments passes false, null and null.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null
        ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(
            goToMapFragmentOnClose,
            mode,
            source
        )

        fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
            MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
}
