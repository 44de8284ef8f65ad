/*
 * Gives the background location permission dialog its own navigation entry point: the companion
 * functions forward every argument, in order, to the function of the same name on
 * MainGraphDirections and return its result. There is no state and no order of calls to respect,
 * so any function can be called on its own and each call asks MainGraphDirections for a fresh
 * result. The default values are declared here, so a caller that leaves an argument out gets this
 * file's default, not one from MainGraphDirections.
 */
package com.rallara.consumer.android.main.permissions

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
 * The private constructor allows no instances, so callers only ever use the companion functions.
 */
class LocationBackgroundPermissionDialogFragmentDirections private constructor() {
    companion object {
        /**
         * Leaving withError out passes null on to the cash-out action.
         */
        fun actionGlobalCashOutFragment(withError: String? = null) =
            MainGraphDirections.actionGlobalCashOutFragment(
                withError
            )

        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType) =
            MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(
                privacyType
            )

        /**
         * All three arguments are required, and they are forwarded in the same order, so
         * ticketNumber stays first and responseType last.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int
        ) =
            MainGraphDirections.actionGlobalCcpaConfirmationFragment(
                ticketNumber,
                privacyType,
                responseType
            )

        /**
         * Called with no arguments, this forwards CcpaPrivacyType.UNKNOWN and false.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalCcpaSupportFragment(
            preselectedPrivacyType,
            goToRootOnClose
        )

        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams) =
            MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * This default is true, while actionGlobalProfileFragment,
         * actionGlobalWalletAddCardFragment and actionGlobalWalletFragment default the same-named
         * flag to false, so a call with no arguments behaves differently across these actions.
         */
        fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true) =
            MainGraphDirections.actionGlobalClaimedOffers(
                goToMapFragmentOnClose
            )

        /**
         * All four resource ids have defaults, so a bare call shows the round logo, the connected
         * title and description, and the continue button. The annotations let lint flag an id of
         * the wrong resource kind.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            @DrawableRes imageDrawableResId: Int = R.drawable.logo_upside_round,
            @StringRes titleStringResId: Int = R.string.connected_exclamation,
            @StringRes descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            @StringRes okayButtonStringResId: Int = R.string.continue_upper
        ) = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId,
            titleStringResId,
            descriptionStringResId,
            okayButtonStringResId
        )

        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
        ) =
            MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(
                topLevelNavigation
            )

        /**
         * Only the first three arguments are required. The call forwards by position, so the order
         * here must match MainGraphDirections. Swapping offerDescriptor and sourceCameFrom, or two
         * of the Boolean flags, would still compile but would deliver the values to the wrong
         * arguments.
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

        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose) =
            MainGraphDirections.actionGlobalEmailVerificationFragment(
                purpose
            )

        /**
         * Has the same parameters and defaults as actionGlobalHistoryDetailsRebrandFragment but
         * forwards to a different action, so callers choose the destination by which function they
         * call.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ) =
            MainGraphDirections.actionGlobalHistoryDetailsFragment(
                offerUuid,
                goToHistoryFragmentOnClose
            )

        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams) =
            MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ) =
            MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
                offerUuid,
                goToHistoryFragmentOnClose
            )

        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams) =
            MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        fun actionGlobalNetworkIssueFragment() =
            MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * payFtuxParams and dialogSource are required. The completion text and the call-to-action
         * label fall back to the default completion strings.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            @StringRes completionText: Int = R.string.pay_ftux_completion_text_default,
            @StringRes ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ) =
            MainGraphDirections.actionGlobalPayFtuxCompletion(
                payFtuxParams,
                dialogSource,
                completionText,
                ctaText
            )

        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false) =
            MainGraphDirections.actionGlobalProfileFragment(
                goToMapFragmentOnClose
            )

        fun actionGlobalToPromoScreenFragment(origin: String? = null) =
            MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        fun actionGlobalVoluntarySignOutPrompt() =
            MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false
        ) =
            MainGraphDirections.actionGlobalWalletAddCardFragment(
                source,
                goToMapFragmentOnClose
            )

        /**
         * This is the only function that forwards by name, so reordering its parameters cannot mix
         * up which value reaches which argument. All three parameters are optional, and mode and
         * source default to null.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null
        ) =
            MainGraphDirections.actionGlobalWalletFragment(
                goToMapFragmentOnClose = goToMapFragmentOnClose,
                mode = mode,
                source = source
            )

        fun actionGlobalWalletVerifyCardFaqFragment() =
            MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
}
