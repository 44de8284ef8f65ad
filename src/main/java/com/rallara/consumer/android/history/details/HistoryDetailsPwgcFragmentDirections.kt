/*
 * Builds the navigation directions the HistoryDetailsPwgc screen may follow by forwarding every
 * call to the matching global action on MainGraphDirections. Each function passes its arguments
 * through unchanged. The only logic of its own is the default values declared here, so a caller
 * that omits an argument gets the default written in this file. Callers use the companion
 * functions on the class name, because no instance can be created.
 */
package com.rallara.consumer.android.history.details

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
 * The private constructor prevents instances. Every function lives on the companion object.
 */
class HistoryDetailsPwgcFragmentDirections private constructor() {
    companion object {
        /**
         * withError defaults to null and is forwarded as null. The return type is inferred from
         * MainGraphDirections rather than declared as NavDirections, as it is for several other
         * functions here.
         */
        fun actionGlobalCashOutFragment(withError: String? = null) = MainGraphDirections.actionGlobalCashOutFragment(withError)

        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams) =
            MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * When the caller omits topLevelNavigation, TopLevelNavigation.DISCOVERY is passed on.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY) =
            MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        /**
         * The plain and Rebrand history detail actions take the same offerUuid and close flag.
         * Both default goToHistoryFragmentOnClose to false.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams) =
            MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid, goToHistoryFragmentOnClose)

        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams) =
            MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        fun actionGlobalNetworkIssueFragment(): NavDirections = MainGraphDirections.actionGlobalNetworkIssueFragment()

        fun actionGlobalToPromoScreenFragment(origin: String? = null) = MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        fun actionGlobalVoluntarySignOutPrompt(): NavDirections = MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        /**
         * source is required for adding a card, while the close flag defaults to false.
         */
        fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

        /**
         * All three wallet arguments are optional. mode and source default to null and are
         * forwarded as null.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null
        ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

        fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections = MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

        /**
         * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. The rest fall
         * back to the defaults here, such as OfferDescriptorType.OFFER_UUID and false for every
         * flag. Arguments are passed by name, so the four adjacent Boolean flags reach the
         * matching parameters even if either signature's order changes.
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
            offerDescriptor = offerDescriptor,
            sourceCameFrom = sourceCameFrom,
            claimOfferSource = claimOfferSource,
            descriptorType = descriptorType,
            isOpenedFromCarousel = isOpenedFromCarousel,
            justClaimed = justClaimed,
            openAction = openAction,
            exitOnDomainException = exitOnDomainException,
            showFtuxCompletionDialog = showFtuxCompletionDialog,
            payFtuxParams = payFtuxParams
        )

        /**
         * All three arguments are required. responseType is a plain Int forwarded without any
         * check.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int
        ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType, responseType)

        /**
         * With no arguments, this opens support with CcpaPrivacyType.UNKNOWN preselected and
         * goToRootOnClose false.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections =
            MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        /**
         * Unlike the other close flags here, goToMapFragmentOnClose defaults to true. A caller
         * must pass false explicitly to turn it off.
         */
        fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
            MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        /**
         * completionText and ctaText are string resource IDs that default to R.string values. They
         * are typed as plain Int, so the compiler does not check that a passed value names a
         * string.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText, ctaText)

        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
            MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
            MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        /**
         * All four arguments are resource IDs with defaults, so a call with no arguments uses the
         * default image, title, description and button text. They are forwarded by name, which
         * keeps the four same-typed Ints from being mixed up.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper
        ): NavDirections =
            MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
                imageDrawableResId = imageDrawableResId,
                titleStringResId = titleStringResId,
                descriptionStringResId = descriptionStringResId,
                okayButtonStringResId = okayButtonStringResId
            )
    }
}
