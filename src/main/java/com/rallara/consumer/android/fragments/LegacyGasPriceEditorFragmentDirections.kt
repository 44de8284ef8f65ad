/*
 * Gives the legacy gas price editor screen navigation actions that lead to global destinations.
 * Each action hands its arguments straight to the same-named function on MainGraphDirections and
 * returns that NavDirections unchanged. Nothing here holds state or checks values; callers pass
 * the result to a navigation controller. Every argument is forwarded explicitly, so the default
 * values written here decide what a caller gets when it leaves an argument out.
 */
package com.rallara.consumer.android.fragments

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
import androidx.navigation.NavDirections

/**
 * The private constructor keeps the type from being instantiated, so callers reach the factories
 * only through the companion object, e.g.
 * LegacyGasPriceEditorFragmentDirections.actionGlobalNetworkIssueFragment().
 */
class LegacyGasPriceEditorFragmentDirections private constructor() {
    companion object {
        /**
         * A null withError is forwarded as null, so the cash-out destination receives no error
         * text unless the caller supplies one.
         */
        fun actionGlobalCashOutFragment(
            withError: String? = null,
        ): NavDirections =
            MainGraphDirections.actionGlobalCashOutFragment(withError)

        fun actionGlobalCcpaConfirmationDialogFragment(
            privacyType: CcpaPrivacyType,
        ): NavDirections =
            MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        /**
         * All three values are required here with no defaults, and responseType is a plain Int
         * passed through unchecked.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int,
        ): NavDirections =
            MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
                responseType)

        /**
         * With no arguments this forwards CcpaPrivacyType.UNKNOWN and goToRootOnClose false, so no
         * specific privacy type is preselected.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false,
        ): NavDirections =
            MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
                goToRootOnClose)

        fun actionGlobalChooseCashOutAmountFragment(
            params: ChooseCashOutAmountParams,
        ): NavDirections =
            MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * The profile, wallet and add-card actions below default their close flag to false, but
         * this one defaults goToMapFragmentOnClose to true, so a bare actionGlobalClaimedOffers()
         * forwards true.
         */
        fun actionGlobalClaimedOffers(
            goToMapFragmentOnClose: Boolean = true,
        ): NavDirections =
            MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            @DrawableRes imageDrawableResId: Int = R.drawable.logo_upside_round,
            @StringRes titleStringResId: Int = R.string.connected_exclamation,
            @StringRes descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            @StringRes okayButtonStringResId: Int = R.string.continue_upper,
        ): NavDirections =
            MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
                imageDrawableResId,
                titleStringResId,
                descriptionStringResId,
                okayButtonStringResId
            )

        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY,
        ): NavDirections =
            MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. descriptorType
         * defaults to OFFER_UUID, the remaining flags default to false and the optional objects to
         * null. The forwarded call passes values by position, so their order must match the
         * parameter order of MainGraphDirections.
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
        ): NavDirections =
            MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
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
         * This action and actionGlobalHistoryDetailsRebrandFragment take the same two arguments
         * and differ only in the MainGraphDirections action they call. Swapping one for the other
         * changes the destination without touching the arguments.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false,
        ): NavDirections =
            MainGraphDirections.actionGlobalHistoryDetailsFragment(
                offerUuid, goToHistoryFragmentOnClose
            )

        fun actionGlobalHistoryDetailsIssuesFragment(
            params: HistoryDetailsIssuesParams,
        ): NavDirections =
            MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false,
        ): NavDirections =
            MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
                offerUuid, goToHistoryFragmentOnClose
            )

        fun actionGlobalLegacyOfferDetailsFragment(
            params: LegacyOfferDetailsParams,
        ): NavDirections =
            MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        /**
         * Takes no arguments and returns whatever action MainGraphDirections builds for this
         * destination.
         */
        fun actionGlobalNetworkIssueFragment(): NavDirections =
            MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * payFtuxParams and dialogSource are required. The two text ids default to the default
         * completion text and the finish call-to-action and are forwarded after them.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            @StringRes completionText: Int = R.string.pay_ftux_completion_text_default,
            @StringRes ctaText: Int = R.string.pay_ftux_completion_cta_finish,
        ): NavDirections =
            MainGraphDirections.actionGlobalPayFtuxCompletion(
                payFtuxParams,
                dialogSource,
                completionText,
                ctaText
            )

        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
            MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

        fun actionGlobalToPromoScreenFragment(
            origin: String? = null,
        ): NavDirections =
            MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
            MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false,
        ): NavDirections =
            MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

        /**
         * All three arguments are optional. A bare call forwards goToMapFragmentOnClose false,
         * with mode and source both null.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null,
        ): NavDirections =
            MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

        /**
         * Like the other parameterless actions here, this only wraps the MainGraphDirections call.
         */
        fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
            MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    }
}
