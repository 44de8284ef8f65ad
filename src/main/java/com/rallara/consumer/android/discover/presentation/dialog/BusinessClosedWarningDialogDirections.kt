/*
 * Provides this dialog's navigation actions: the private constructor leaves only the companion's
 * factories, and each one returns `MainGraphDirections`' action of the same name, passing the
 * arguments in the same order. A caller gets the main graph's global destinations, such as
 * cash-out, CCPA privacy, offer details, history, wallet and profile, without referring to
 * `MainGraphDirections`. There is no state and no required call order: each call builds a new
 * `NavDirections` from its arguments alone, and the caller hands it to a `NavController`.
 */
package com.rallara.consumer.android.discover.presentation.dialog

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
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint

/**
 * The private constructor leaves the companion as the only entry point, so instances are never
 * created.
 */
class BusinessClosedWarningDialogDirections private constructor() {
    public companion object {
        /**
         * Leaving `withError` out passes null on to the main graph's action.
         */
        public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
                MainGraphDirections.actionGlobalCashOutFragment(withError)

        public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections
                = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        /**
         * This is the only CCPA factory with no defaults, so the ticket, privacy type and response
         * code must all come from the caller.
         */
        public fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int
        ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
                privacyType, responseType)

        /**
         * The defaults select `CcpaPrivacyType.UNKNOWN` with no preselection and leave the support
         * screen on the back stack when it closes.
         */
        public fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ): NavDirections =
                MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
                        goToRootOnClose)

        public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
                NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * This default is true, unlike the `goToMapFragmentOnClose` defaults of the profile,
         * wallet and add-card factories, which are false.
         */
        public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true):
                NavDirections = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        /**
         * Every parameter is a drawable or string resource id with a default, so a no-argument
         * call shows the stock connected confirmation. Each id is passed on explicitly, so these
         * defaults take effect even if the main graph's action declares different ones.
         */
        public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int =
                R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper
        ): NavDirections =
                MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
                        titleStringResId, descriptionStringResId, okayButtonStringResId)

        public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation:
                TopLevelNavigation = TopLevelNavigation.DISCOVERY): NavDirections =
                MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * Only the descriptor, source string and claim source screen are required. The rest
         * default to treating `offerDescriptor` as an offer UUID, with no open action, no pay FTUX
         * parameters, and every flag off.
         */
        public fun actionGlobalDiscoverOfferDetailsFragment(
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
        ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
                sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
                openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

        public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
                NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        /**
         * `goToHistoryFragmentOnClose` is false by default, and the rebrand variant below takes
         * the same two arguments.
         */
        public fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
                goToHistoryFragmentOnClose)

        public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
                NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        /**
         * Same signature and default as `actionGlobalHistoryDetailsFragment`, but it returns the
         * main graph's separate rebrand action.
         */
        public
                fun
                actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
                goToHistoryFragmentOnClose: Boolean = false): NavDirections =
                MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
                        goToHistoryFragmentOnClose)

        public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
                NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        /**
         * Takes no arguments, so every call targets the same destination with nothing to pass.
         */
        public fun actionGlobalNetworkIssueFragment(): NavDirections =
                MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * `completionText` and `ctaText` are string resource ids, while `dialogSource` is a plain
         * string the caller must always provide.
         */
        public fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ): NavDirections =
                MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
                        completionText, ctaText)

        public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false):
                NavDirections = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

        public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
                MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
                MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        public fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false
        ): NavDirections =
                MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

        /**
         * All three arguments are optional, and `mode` and `source` pass null on when left out.
         */
        public fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null
        ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose,
                mode, source)

        /**
         * This last factory, like the network-issue and sign-out factories, takes no arguments.
         */
        public
                fun
                actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
                MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
}
