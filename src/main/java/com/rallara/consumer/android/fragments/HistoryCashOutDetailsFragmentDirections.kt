/*
 * Builds navigation actions for the history cash-out details screen by forwarding each call, with
 * its arguments unchanged and in the same order, to the function of the same name on
 * MainGraphDirections, and returning whatever that call produces. Nothing is stored, so the
 * functions can be called in any order and any number of times. Default parameter values are
 * declared here, so when a caller omits an argument, the value written in this file is the one
 * that reaches MainGraphDirections.
 */
package com.rallara.consumer.android.fragments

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
 * The private constructor means this class is never instantiated; callers reach the functions only
 * through the companion object, in the style of
 * HistoryCashOutDetailsFragmentDirections.actionGlobalWalletFragment().
 */
class HistoryCashOutDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * withError defaults to null and is passed on as is, so omitting it and passing null
         * explicitly give the same call.
         */
        fun actionGlobalCashOutFragment(withError: String? = null) =
            MainGraphDirections.actionGlobalCashOutFragment(withError)

        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType) =
            MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        /**
         * responseType is a plain Int that is forwarded without any range check, and the two
         * String and enum values are likewise not validated here.
         */
        fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType: CcpaPrivacyType, responseType: Int) =
            MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType, responseType)

        /**
         * Both parameters are optional; with no arguments, the call forwards
         * CcpaPrivacyType.UNKNOWN and false.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams) =
            MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * Unlike the similar close flags in actionGlobalProfileFragment,
         * actionGlobalWalletAddCardFragment and actionGlobalWalletFragment, this one defaults to
         * true, so callers that want false must pass it explicitly.
         */
        fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true) =
            MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        /**
         * The four Int parameters are resource ids that default to entries in R; any Int is
         * accepted, and nothing here checks that it names a drawable or string of the right kind.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper
        ) = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId, titleStringResId,
            descriptionStringResId, okayButtonStringResId
        )

        fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY) =
            MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * All ten arguments are passed by position rather than by name, so if parameters on
         * MainGraphDirections are added or reordered, this call must change with them or values
         * could land in the wrong slots, for example when two Booleans swap places.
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
        ) = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
            offerDescriptor, sourceCameFrom, claimOfferSource, descriptorType,
            isOpenedFromCarousel, justClaimed, openAction, exitOnDomainException,
            showFtuxCompletionDialog, payFtuxParams
        )

        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose) =
            MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        /**
         * actionGlobalHistoryDetailsRebrandFragment takes the same parameters with the same
         * default but forwards to a different MainGraphDirections function, so callers choose
         * between the two by name.
         */
        fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false) =
            MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams) =
            MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false) =
            MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid, goToHistoryFragmentOnClose)

        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams) =
            MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        fun actionGlobalNetworkIssueFragment() =
            MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * completionText and ctaText are string resource ids with defaults; payFtuxParams and
         * dialogSource are required.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ) = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText, ctaText)

        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false) =
            MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

        fun actionGlobalToPromoScreenFragment(origin: String? = null) =
            MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        fun actionGlobalVoluntarySignOutPrompt() =
            MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean = false) =
            MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

        /**
         * mode and source are nullable and default to null, so a call with no arguments forwards
         * false, null and null.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null
        ) = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

        fun actionGlobalWalletVerifyCardFaqFragment() =
            MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
}
