/*
 * Gives the browser screen the app's global navigation actions by forwarding each call, with its
 * arguments in the same order, to the matching MainGraphDirections function. Each function only
 * builds and returns a NavDirections value. The caller then passes it to the Navigation library,
 * for example to NavController.navigate. No state is shared between calls, so they can be made in
 * any order and any number of times.
 */
package com.rallara.consumer.android.browser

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
 * Holds no state and cannot be built: every member is a companion function that returns the same
 * NavDirections that MainGraphDirections returns for that action, so the two defaults must stay in step.
 */
class BrowserFragmentDirections private constructor() {
    
    /**
     * Companion members are called on the class name, as in
     * BrowserFragmentDirections.actionGlobalWalletFragment(). This is the only way to reach them,
     * because the constructor is private.
     */
    companion object {
        
        /**
         * A call with no argument forwards null for withError. A non-null string is passed to
         * MainGraphDirections unchanged.
         */
        public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)
        
        public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
                NavDirections =
            MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)
        
        /**
         * All three arguments are required and forwarded by position, so the parameter order here
         * must match the order MainGraphDirections declares.
         */
        public fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int,
        ): NavDirections =
            MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
                responseType)
        
        /**
         * A call with no arguments forwards CcpaPrivacyType.UNKNOWN and goToRootOnClose = false.
         */
        public fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false,
        ): NavDirections =
            MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
                goToRootOnClose)
        
        public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
                NavDirections =
            MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)
        
        /**
         * The other close flags in this class default to false, but this one defaults to true. So
         * actionGlobalClaimedOffers() with no argument forwards goToMapFragmentOnClose = true.
         */
        public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true):
                NavDirections =
            MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)
        
        /**
         * All four defaults are resource ids. A caller that overrides only titleStringResId keeps
         * the default image, description and button text. Every parameter is an Int and is
         * forwarded by position, so a reordered signature would still compile but would swap the
         * resources.
         */
        public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int =
                R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper,
        ): NavDirections =
            MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
                titleStringResId, descriptionStringResId, okayButtonStringResId)
        
        /**
         * When no tab is given, TopLevelNavigation.DISCOVERY is forwarded.
         */
        public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
                TopLevelNavigation.DISCOVERY): NavDirections =
            MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)
        
        /**
         * Only the first three arguments are required. A call with just those forwards OFFER_UUID
         * as descriptorType, false for all four Boolean flags, and null for openAction and
         * payFtuxParams. Several Boolean parameters sit next to each other, so named arguments
         * prevent setting the wrong flag.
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
            payFtuxParams: PayFtuxParams? = null,
        ): NavDirections =
            MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
                sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
                openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)
        
        public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
                NavDirections =
            MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)
        
        /**
         * goToHistoryFragmentOnClose defaults to false when only offerUuid is given.
         */
        public fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false,
        ): NavDirections =
            MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
                goToHistoryFragmentOnClose)
        
        public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
                NavDirections =
            MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)
        
        /**
         * Takes the same parameters and defaults as actionGlobalHistoryDetailsFragment but
         * forwards to the rebrand action. The caller decides which of the two to build.
         */
        public fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false,
        ): NavDirections =
            MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
                goToHistoryFragmentOnClose)
        
        public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
                NavDirections =
            MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)
        
        /**
         * Takes no arguments. Every call returns whatever
         * MainGraphDirections.actionGlobalNetworkIssueFragment() builds.
         */
        public fun actionGlobalNetworkIssueFragment():
                NavDirections =
            MainGraphDirections.actionGlobalNetworkIssueFragment()
        
        /**
         * payFtuxParams and dialogSource are required. completionText and ctaText are string
         * resource ids with defaults. Both are Int and forwarded by position, so their order must
         * match MainGraphDirections.
         */
        public fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish,
        ): NavDirections =
            MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
                completionText, ctaText)
        
        /**
         * goToMapFragmentOnClose defaults to false here, unlike actionGlobalClaimedOffers.
         */
        public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false):
                NavDirections =
            MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)
        
        /**
         * A call with no argument forwards a null origin.
         */
        public fun actionGlobalToPromoScreenFragment(origin: String? = null):
                NavDirections =
            MainGraphDirections.actionGlobalToPromoScreenFragment(origin)
        
        public fun actionGlobalVoluntarySignOutPrompt():
                NavDirections =
            MainGraphDirections.actionGlobalVoluntarySignOutPrompt()
        
        /**
         * Here source is required and non-null, whereas actionGlobalWalletFragment accepts a null
         * source.
         */
        public fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false,
        ): NavDirections =
            MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)
        
        /**
         * All three arguments are optional. A call with no arguments forwards false, null and
         * null, in that order.
         */
        public fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null,
        ): NavDirections =
            MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)
        
        /**
         * Takes no arguments and forwards straight to MainGraphDirections.
         */
        public fun actionGlobalWalletVerifyCardFaqFragment():
                NavDirections =
            MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
}
