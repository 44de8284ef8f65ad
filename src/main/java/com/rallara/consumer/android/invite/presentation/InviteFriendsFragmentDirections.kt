/*
 * Exposes the main graph's global navigation actions through this class, each as a companion
 * function that forwards its arguments to the matching MainGraphDirections function and returns
 * the NavDirections built there. The private constructor leaves the companion as the only entry
 * point, so callers write InviteFriendsFragmentDirections.actionGlobalX(...). Every parameter is
 * forwarded, so a default declared here is the value the destination receives when the caller
 * omits it, and MainGraphDirections' own defaults never apply through this path. Arguments are
 * passed by position, so the parameter order of each function must match its callee's.
 */
package com.rallara.consumer.android.invite.presentation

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

class InviteFriendsFragmentDirections private constructor() {
    companion object {
        /**
         * Called with no argument, this forwards null as withError.
         */
        fun actionGlobalCashOutFragment(
            withError: String? = null,
        ): NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)

        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
                NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        /**
         * All three arguments are required; responseType is a plain Int forwarded with no range
         * check here.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int,
        ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
                responseType)

        /**
         * Called with no arguments, this forwards CcpaPrivacyType.UNKNOWN and false rather than
         * whatever defaults the callee declares.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false,
        ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
                goToRootOnClose)

        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
                NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * Unlike the profile and wallet actions, goToMapFragmentOnClose defaults to true here, so
         * actionGlobalClaimedOffers() passes true.
         */
        fun actionGlobalClaimedOffers(
            goToMapFragmentOnClose: Boolean = true,
        ): NavDirections = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        /**
         * All four values are resource IDs; with no arguments the dialog gets the logo drawable
         * and the three strings named in the defaults, and any one can be overridden by name while
         * the others keep their defaults.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper,
        ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId, titleStringResId, descriptionStringResId, okayButtonStringResId)

        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
        ): NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * offerDescriptor and sourceCameFrom are both String, and four of the flags are Boolean,
         * so swapping two of them in the positional call below would still compile and silently
         * send values to the wrong arguments. Only the first three parameters are required;
         * descriptorType defaults to OFFER_UUID and the two nullable ones to null.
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
        ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
                sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
                openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
                NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        /**
         * Takes the same arguments as actionGlobalHistoryDetailsRebrandFragment but forwards to a
         * different global action, so picking between the two picks the destination.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false,
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
                goToHistoryFragmentOnClose)

        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
                NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        /**
         * Same offerUuid and flag as actionGlobalHistoryDetailsFragment, with
         * goToHistoryFragmentOnClose again defaulting to false.
         */
        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false,
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
                goToHistoryFragmentOnClose)

        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
                NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        fun actionGlobalNetworkIssueFragment(): NavDirections = MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * completionText and ctaText are string resource IDs, defaulting to
         * R.string.pay_ftux_completion_text_default and R.string.pay_ftux_completion_cta_finish
         * when omitted.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish,
        ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
                ctaText)

        /**
         * goToMapFragmentOnClose defaults to false here, the opposite of
         * actionGlobalClaimedOffers.
         */
        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
                MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

        fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
                MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        fun actionGlobalVoluntarySignOutPrompt(): NavDirections = MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        /**
         * source is required and non-null here, unlike in actionGlobalWalletFragment where it may
         * be null.
         */
        fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
                Boolean = false): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
                goToMapFragmentOnClose)

        /**
         * mode and source are nullable and default to null, so actionGlobalWalletFragment()
         * forwards false, null and null.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null,
        ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

        fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
                MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
}
