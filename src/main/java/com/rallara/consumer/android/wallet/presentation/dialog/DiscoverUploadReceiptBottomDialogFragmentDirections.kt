/*
 * Gives this dialog a set of navigation entry points, each a one-line wrapper that forwards its
 * arguments by name to the matching global action in MainGraphDirections and returns what that
 * call returns. The wrappers hold no state and can be called in any order. Their only logic is the
 * default values they declare, which are always passed explicitly, so a caller who omits an
 * argument gets the default written here rather than any default defined in MainGraphDirections.
 */
package com.rallara.consumer.android.wallet.presentation.dialog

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
 * The private constructor blocks instances; everything is reached through the companion, for
 * example DiscoverUploadReceiptBottomDialogFragmentDirections.actionGlobalNetworkIssueFragment().
 */
class DiscoverUploadReceiptBottomDialogFragmentDirections private constructor() {
    companion object {
        /**
         * withError defaults to null and is forwarded as is, so a plain call carries no error
         * string.
         */
        fun actionGlobalCashOutFragment(
            withError: String? = null
        ) = MainGraphDirections.actionGlobalCashOutFragment(
            withError = withError
        )

        fun actionGlobalToPromoScreenFragment(
            origin: String? = null
        ) = MainGraphDirections.actionGlobalToPromoScreenFragment(
            origin = origin
        )

        /**
         * Takes the same arguments and defaults as actionGlobalHistoryDetailsRebrandFragment
         * below; the two differ only in which global action they delegate to. offerUuid is
         * required, and goToHistoryFragmentOnClose is false unless set.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalHistoryDetailsFragment(
            offerUuid = offerUuid,
            goToHistoryFragmentOnClose = goToHistoryFragmentOnClose
        )

        /**
         * Takes no arguments, so the wrapper adds nothing beyond giving this dialog's callers the
         * same entry point.
         */
        fun actionGlobalWalletVerifyCardFaqFragment() =
            MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

        fun actionGlobalHistoryDetailsRebrandFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
            offerUuid = offerUuid,
            goToHistoryFragmentOnClose = goToHistoryFragmentOnClose
        )

        fun actionGlobalLegacyOfferDetailsFragment(
            params: LegacyOfferDetailsParams
        ) = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(
            params = params
        )

        fun actionGlobalCcpaConfirmationDialogFragment(
            privacyType: CcpaPrivacyType
        ) = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(
            privacyType = privacyType
        )

        /**
         * Only the first three arguments are required. A call that gives just a descriptor, a
         * source string and a claim screen forwards descriptorType OFFER_UUID, sets all four
         * Boolean flags to false, and passes null for openAction and payFtuxParams.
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

        /**
         * Defaults to TopLevelNavigation.DISCOVERY when no destination is given.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
        ) = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation = topLevelNavigation
        )

        /**
         * All three arguments are required, and responseType is a plain Int passed through without
         * any check.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int
        ) = MainGraphDirections.actionGlobalCcpaConfirmationFragment(
            ticketNumber = ticketNumber,
            privacyType = privacyType,
            responseType = responseType
        )

        fun actionGlobalProfileFragment(
            goToMapFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalProfileFragment(
            goToMapFragmentOnClose = goToMapFragmentOnClose
        )

        /**
         * Every argument is optional: a bare call forwards false, a null mode and a null source.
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

        /**
         * Unlike actionGlobalWalletFragment, source is required here, while goToMapFragmentOnClose
         * still defaults to false.
         */
        fun actionGlobalWalletAddCardFragment(
            source: WalletEntryPoint,
            goToMapFragmentOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalWalletAddCardFragment(
            source = source,
            goToMapFragmentOnClose = goToMapFragmentOnClose
        )

        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ) = MainGraphDirections.actionGlobalCcpaSupportFragment(
            preselectedPrivacyType = preselectedPrivacyType,
            goToRootOnClose = goToRootOnClose
        )

        /**
         * This is the only goToMapFragmentOnClose default that is true; the profile, wallet and
         * add-card wrappers default it to false, so a bare call here behaves differently from a
         * bare call to those.
         */
        fun actionGlobalClaimedOffers(
            goToMapFragmentOnClose: Boolean = true
        ) = MainGraphDirections.actionGlobalClaimedOffers(
            goToMapFragmentOnClose = goToMapFragmentOnClose
        )

        /**
         * completionText and ctaText are string resource ids that default to the standard
         * completion text and finish label; payFtuxParams and dialogSource have no default.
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

        fun actionGlobalVoluntarySignOutPrompt() =
            MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        fun actionGlobalChooseCashOutAmountFragment(
            params: ChooseCashOutAmountParams
        ) = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(
            params = params
        )

        fun actionGlobalHistoryDetailsIssuesFragment(
            params: HistoryDetailsIssuesParams
        ) = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(
            params = params
        )

        /**
         * The trailing comma after purpose is only syntax; purpose is the sole argument and it is
         * required.
         */
        fun actionGlobalEmailVerificationFragment(
            purpose: EmailVerificationPurpose
        ) = MainGraphDirections.actionGlobalEmailVerificationFragment(
            purpose = purpose,
        )

        /**
         * All four values are resource ids with defaults, so a bare call yields the
         * connected-confirmation dialog with a continue button; overriding any one by name changes
         * just that piece.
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
         * Takes no arguments, like actionGlobalVoluntarySignOutPrompt, so it simply forwards the
         * call.
         */
        fun actionGlobalNetworkIssueFragment() =
            MainGraphDirections.actionGlobalNetworkIssueFragment()
    }
}
