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
 * Has only a private constructor, so it is never instantiated; every action is reached through the
 * companion object and forwards to MainGraphDirections with the same arguments.
 */
class NetworkIssueFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHistoryDetailsIssuesFragment(
            params: HistoryDetailsIssuesParams,
        ) = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(
            params = params,
        )

        fun actionGlobalProfileFragment(
            goToMapFragmentOnClose: Boolean = false,
        ) = MainGraphDirections.actionGlobalProfileFragment(
            goToMapFragmentOnClose = goToMapFragmentOnClose,
        )

        /**
         * This and the rebrand variant below take the same arguments and differ only in the action
         * they forward to, so the caller picks the screen by choosing which one to call.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false,
        ) = MainGraphDirections.actionGlobalHistoryDetailsFragment(
            offerUuid = offerUuid,
            goToHistoryFragmentOnClose = goToHistoryFragmentOnClose,
        )

        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false,
        ) = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
            offerUuid = offerUuid,
            goToHistoryFragmentOnClose = goToHistoryFragmentOnClose,
        )

        fun actionGlobalNetworkIssueFragment() =
            MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * Each default is a resource id from R, so calling with no arguments shows the
         * connected-account confirmation with its stock logo, title, description and continue
         * label. A caller passing its own id must pass one of the matching resource type, because
         * these are plain Ints and the compiler will not catch a string id given for the drawable.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper,
        ) = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId = imageDrawableResId,
            titleStringResId = titleStringResId,
            descriptionStringResId = descriptionStringResId,
            okayButtonStringResId = okayButtonStringResId,
        )

        /**
         * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. descriptorType
         * defaults to OFFER_UUID, so a descriptor of any other kind must be passed with its
         * matching type. The nullable openAction and payFtuxParams are forwarded as null when
         * omitted.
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

        fun actionGlobalLegacyOfferDetailsFragment(
            params: LegacyOfferDetailsParams,
        ) = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(
            params = params,
        )

        /**
         * Unlike the profile, wallet and history details actions, this one defaults
         * goToMapFragmentOnClose to true, so a caller that leaves it out returns to the map when
         * the screen closes.
         */
        fun actionGlobalClaimedOffers(
            goToMapFragmentOnClose: Boolean = true,
        ) = MainGraphDirections.actionGlobalClaimedOffers(
            goToMapFragmentOnClose = goToMapFragmentOnClose,
        )

        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY,
        ) = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation = topLevelNavigation,
        )

        fun actionGlobalToPromoScreenFragment(
            origin: String? = null,
        ) = MainGraphDirections.actionGlobalToPromoScreenFragment(
            origin = origin,
        )

        fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalWalletAddCardFragment(
            source = source,
            goToMapFragmentOnClose = goToMapFragmentOnClose
        )

        /**
         * All three arguments are optional, and mode and source are forwarded as null when
         * omitted, whereas actionGlobalWalletAddCardFragment requires a non-null source.
         */
        fun actionGlobalWalletFragment(
            goToMapFragmentOnClose: Boolean = false,
            mode: WalletFragment.Mode? = null,
            source: WalletEntryPoint? = null
        ) = MainGraphDirections.actionGlobalWalletFragment(
            goToMapFragmentOnClose = goToMapFragmentOnClose,
            mode = mode,
            source = source
        )

        fun actionGlobalWalletVerifyCardFaqFragment() =
            MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

        fun actionGlobalVoluntarySignOutPrompt() =
            MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        fun actionGlobalEmailVerificationFragment(
            purpose: EmailVerificationPurpose,
        ) = MainGraphDirections.actionGlobalEmailVerificationFragment(
            purpose = purpose,
        )

        fun actionGlobalCcpaConfirmationDialogFragment(
            privacyType: CcpaPrivacyType,
        ) = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(
            privacyType = privacyType,
        )

        /**
         * preselectedPrivacyType defaults to UNKNOWN, so calling it with no arguments opens the
         * support screen with no privacy type chosen in advance.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false,
        ) = MainGraphDirections.actionGlobalCcpaSupportFragment(
            preselectedPrivacyType = preselectedPrivacyType,
            goToRootOnClose = goToRootOnClose,
        )

        fun actionGlobalChooseCashOutAmountFragment(
            params: ChooseCashOutAmountParams,
        ) = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(
            params = params,
        )

        fun actionGlobalCashOutFragment(
            withError: String? = null,
        ) = MainGraphDirections.actionGlobalCashOutFragment(
            withError = withError,
        )

        /**
         * responseType is a raw Int passed through unchanged, and no range is checked here.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int,
        ) = MainGraphDirections.actionGlobalCcpaConfirmationFragment(
            ticketNumber = ticketNumber,
            privacyType = privacyType,
            responseType = responseType,
        )

        /**
         * completionText and ctaText are string resource ids that default to the generic
         * completion text and the finish call to action. payFtuxParams and dialogSource have no
         * default and must always be given.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            completionText: Int = R.string.pay_ftux_completion_text_default,
            ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ) = MainGraphDirections.actionGlobalPayFtuxCompletion(
            payFtuxParams = payFtuxParams,
            dialogSource = dialogSource,
            completionText = completionText,
            ctaText = ctaText
        )
    }
}
