/*
 * Builds NavDirections for global navigation actions, so code on this dialog can open other
 * screens. Every member forwards its arguments to the function of the same name on
 * MainGraphDirections and adds no logic or state. The caller hands the result to a navigation
 * controller. All arguments are passed positionally and in full, so the default values declared
 * here are the ones that apply, not any defaults on MainGraphDirections. Changing a default here
 * changes behavior only for callers that go through this class.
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
 * Members stay public so callers outside this file can reach every action.
 */
@Suppress("MemberVisibilityCanBePrivate")
class DiscoverNotAtSiteRebrandDialogDirections private constructor() {
    /**
     * The private constructor means this class has no instances; all actions are reached through
     * the companion.
     */
    companion object {
        /**
         * withError defaults to null, and null is forwarded unchanged.
         */
        fun actionGlobalCashOutFragment(
            withError: String? = null
        ): NavDirections = MainGraphDirections.actionGlobalCashOutFragment(
            withError
        )


        fun actionGlobalCcpaConfirmationDialogFragment(
            privacyType: CcpaPrivacyType
        ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(
            privacyType
        )


        /**
         * Has no defaults: a ticket number, a privacy type and an integer response type must all
         * be given.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int
        ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(
            ticketNumber, privacyType, responseType
        )


        /**
         * Called with no arguments, this forwards CcpaPrivacyType.UNKNOWN and false.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(
            preselectedPrivacyType, goToRootOnClose
        )


        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
                NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)


        /**
         * Unlike the profile, wallet and add-card actions, this one defaults
         * goToMapFragmentOnClose to true. A bare actionGlobalClaimedOffers() forwards true, while
         * a bare actionGlobalProfileFragment() forwards false.
         */
        fun actionGlobalClaimedOffers(
            goToMapFragmentOnClose: Boolean = true
        ): NavDirections = MainGraphDirections.actionGlobalClaimedOffers(
            goToMapFragmentOnClose
        )


        /**
         * All four values are resource IDs with defaults, so a caller can override any subset by
         * name, for example only titleStringResId.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper
        ): NavDirections =
            MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
                imageDrawableResId, titleStringResId,
                descriptionStringResId, okayButtonStringResId
            )


        /**
         * Calling this with no argument forwards TopLevelNavigation.DISCOVERY.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
                                                            TopLevelNavigation.DISCOVERY):
                NavDirections =
            MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)


        /**
         * Only the first three parameters are required. Arguments are forwarded by position, and
         * four of them are adjacent-type Booleans: isOpenedFromCarousel, justClaimed,
         * exitOnDomainException and showFtuxCompletionDialog. Reordering parameters here without
         * matching MainGraphDirections would silently swap those flags.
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
            offerDescriptor, sourceCameFrom, claimOfferSource, descriptorType,
            isOpenedFromCarousel, justClaimed, openAction, exitOnDomainException,
            showFtuxCompletionDialog, payFtuxParams
        )


        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
                NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)


        /**
         * Takes the same parameters as the rebrand variant below; the two differ only in which
         * MainGraphDirections action they call.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(
            offerUuid, goToHistoryFragmentOnClose
        )


        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
                NavDirections =
            MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)


        /**
         * The offerUuid string is forwarded as given, and the close flag defaults to false.
         */
        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
            offerUuid, goToHistoryFragmentOnClose
        )


        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
                NavDirections =
            MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)


        /**
         * Takes no arguments, so the returned directions carry no argument values.
         */
        fun actionGlobalNetworkIssueFragment(): NavDirections =
            MainGraphDirections.actionGlobalNetworkIssueFragment()


        /**
         * completionText and ctaText are string resource IDs, not text, and default to the default
         * completion copy and the finish label.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(
            payFtuxParams, dialogSource, completionText, ctaText
        )


        fun actionGlobalProfileFragment(
            goToMapFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalProfileFragment(
            goToMapFragmentOnClose
        )


        /**
         * origin may be null and defaults to null.
         */
        fun actionGlobalToPromoScreenFragment(
            origin: String? = null
        ): NavDirections = MainGraphDirections.actionGlobalToPromoScreenFragment(
            origin
        )


        fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
            MainGraphDirections.actionGlobalVoluntarySignOutPrompt()


        /**
         * source is required, and the close flag defaults to false.
         */
        fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false
        ): NavDirections =
            MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)


        /**
         * mode and source are both nullable and default to null, so a bare call forwards false,
         * null, null.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null,
        ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(
            goToMapFragmentOnClose, mode, source
        )


        /**
         * Like the network-issue and sign-out actions, this takes no arguments.
         */
        fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
            MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
}
