/*
 * Wraps the main graph's global navigation actions so code on this screen can build them through
 * this class, with each method returning exactly what the same-named MainGraphDirections method
 * returns for the same arguments. The destination, action id and argument bundle are all decided
 * by MainGraphDirections; this class only repeats the signatures and supplies default values. It
 * holds no state, so the methods can be called in any order. Callers hand the returned
 * NavDirections to navigation as they would the main graph's own result.
 */
package com.rallara.consumer.android.fragments

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
 * The private constructor means the class cannot be instantiated, so the companion's methods are
 * the only way to use it.
 */
class NoOffersFragmentDirections private constructor() {
    companion object {
        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        /**
         * Every parameter has a default, so a call with no arguments asks for the wallet with
         * goToMapFragmentOnClose false and both mode and source null.
         */
        fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: WalletFragment.Mode? = null, source: WalletEntryPoint? = null): NavDirections =
            MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * Unlike actionGlobalWalletFragment, source comes first here and is required; arguments
         * are forwarded by position, so the order must match MainGraphDirections.
         */
        fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean = false): NavDirections =
            MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

        /**
         * All four parameters are resource ids with defaults, so a call with no arguments shows
         * the default logo, title, description and button text. The resource annotations let lint
         * flag an id of the wrong kind.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            @DrawableRes imageDrawableResId: Int = R.drawable.logo_upside_round,
            @StringRes titleStringResId: Int = R.string.connected_exclamation,
            @StringRes descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            @StringRes okayButtonStringResId: Int = R.string.continue_upper,
        ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId,
            titleStringResId,
            descriptionStringResId,
            okayButtonStringResId,
        )

        fun actionGlobalVoluntarySignOutPrompt(): NavDirections = MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections =
            MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        /**
         * Only offerUuid is required. This has the same signature as
         * actionGlobalHistoryDetailsRebrandFragment, so the caller alone picks which of the two
         * destinations is opened.
         */
        fun actionGlobalHistoryDetailsFragment(
            offerUuid: String,
            goToHistoryFragmentOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

        fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false): NavDirections =
            MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid, goToHistoryFragmentOnClose)

        /**
         * With no arguments, the support screen opens with CcpaPrivacyType.UNKNOWN preselected and
         * goToRootOnClose false.
         */
        fun actionGlobalCcpaSupportFragment(
            preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
            goToRootOnClose: Boolean = false
        ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
            MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        /**
         * A null withError, the default, is forwarded as null.
         */
        fun actionGlobalCashOutFragment(withError: String? = null): NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)

        /**
         * Only the first three parameters are required. All ten are passed on by position, and
         * offerDescriptor and sourceCameFrom are both Strings while four others are Booleans.
         * Reordering either list on its own would still compile but would silently swap values.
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
        ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
            offerDescriptor,
            sourceCameFrom,
            claimOfferSource,
            descriptorType,
            isOpenedFromCarousel,
            justClaimed,
            openAction,
            exitOnDomainException,
            showFtuxCompletionDialog,
            payFtuxParams,
        )

        /**
         * responseType is a plain Int with no resource annotation and is passed through unchanged.
         */
        fun actionGlobalCcpaConfirmationFragment(
            ticketNumber: String,
            privacyType: CcpaPrivacyType,
            responseType: Int,
        ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType, responseType)

        /**
         * This flag defaults to true, unlike the goTo…OnClose flags on the other methods, which
         * default to false.
         */
        fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
            MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections =
            MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        fun actionGlobalNetworkIssueFragment(): NavDirections = MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * payFtuxParams and dialogSource are required, while both text parameters default to
         * string resources.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams,
            dialogSource: String,
            @StringRes completionText: Int = R.string.pay_ftux_completion_text_default,
            @StringRes ctaText: Int = R.string.pay_ftux_completion_cta_finish,
        ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText, ctaText)

        fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections = MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

        fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections = MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
            MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

        /**
         * When no value is given, the loading dialog receives TopLevelNavigation.DISCOVERY.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(
            topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY,
        ): NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)
    }
}
