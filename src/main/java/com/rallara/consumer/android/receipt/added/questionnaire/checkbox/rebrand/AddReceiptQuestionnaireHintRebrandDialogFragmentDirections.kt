/*
 * Gives the hint dialog the navigation actions that are global to the main graph. Each function
 * forwards its arguments unchanged, in the same order, to the matching MainGraphDirections
 * function and returns that NavDirections, which callers hand to a NavController navigate call.
 * The class holds no state and declares no action specific to this dialog. The fragment closes the
 * dialog itself by popping the back stack.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand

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
 * The private constructor means the class is never instantiated; every function is reached through
 * the companion.
 */
class AddReceiptQuestionnaireHintRebrandDialogFragmentDirections private constructor() {
    companion object {
        /**
         * A null withError is forwarded as is. Every parameter here is passed explicitly, so a
         * default declared in MainGraphDirections never takes effect through this path; the
         * defaults written here are the ones that apply.
         */
        fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
                MainGraphDirections.actionGlobalCashOutFragment(withError)

        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections
                = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        /**
         * All three arguments are required and forwarded by position, so their order must keep
         * matching the MainGraphDirections signature.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int
        ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
                privacyType, responseType)

        /**
         * A call with no arguments forwards CcpaPrivacyType.UNKNOWN and false.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
                goToRootOnClose)

        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
            NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * Unlike the other goTo...OnClose flags in this class, this one defaults to true.
         */
        fun actionGlobalClaimedOffers(
            goToMapFragmentOnClose: Boolean = true
        ): NavDirections = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        /**
         * Each parameter is an Int resource ID: a drawable for the first and strings for the other
         * three. A call with no arguments forwards the four defaults shown.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int =
                    R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper
        ): NavDirections =
                MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
                        titleStringResId, descriptionStringResId, okayButtonStringResId)

        /**
         * Forwards TopLevelNavigation.DISCOVERY when the caller omits the argument.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
        ): NavDirections =
                MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * Only the first three parameters are required. The rest include several adjacent
         * booleans, which are best passed by name because a positional mix-up would still compile.
         * Passing only the three required values forwards OFFER_UUID, four false flags and two
         * nulls.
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
        ): NavDirections =
                MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
                        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel,
                        justClaimed, openAction, exitOnDomainException, showFtuxCompletionDialog,
                        payFtuxParams)

        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections
                = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        /**
         * Takes the same parameters as actionGlobalHistoryDetailsRebrandFragment below; the two
         * differ only in which MainGraphDirections action they forward to.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
                goToHistoryFragmentOnClose)

        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
            NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
                goToHistoryFragmentOnClose)

        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections
                = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        fun actionGlobalNetworkIssueFragment(): NavDirections =
                MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * completionText and ctaText are string resource IDs with the defaults shown, while
         * payFtuxParams and dialogSource must always be supplied.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams,
                dialogSource, completionText, ctaText)

        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
                MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

        fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
                MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
                MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        /**
         * source is required, while goToMapFragmentOnClose defaults to false.
         */
        fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean =
                false): NavDirections =
                MainGraphDirections.actionGlobalWalletAddCardFragment(source,
                        goToMapFragmentOnClose)

        /**
         * All three arguments are optional, so a bare call forwards false, null and null.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null
        ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose,
                mode, source)

        fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
                MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
}
