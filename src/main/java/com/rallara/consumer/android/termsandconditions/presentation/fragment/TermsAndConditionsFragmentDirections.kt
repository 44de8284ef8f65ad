/*
 * Exposes the main graph's global navigation actions to the terms-and-conditions screen, so code
 * there can build a NavDirections for any of these destinations without naming MainGraphDirections
 * itself. Every function forwards its arguments unchanged, and in the same order, to the
 * MainGraphDirections function of the same name and returns that result. Nothing is stored, so the
 * functions can be called in any order and any number of times. Each argument is always passed on
 * explicitly, so the defaults declared here decide what callers get when they leave an argument
 * out.
 */
package com.rallara.consumer.android.termsandconditions.presentation.fragment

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
 * The private constructor stops any instance from being created, so the functions can only be
 * reached through the companion object, as
 * TermsAndConditionsFragmentDirections.actionGlobalX(...).
 */
class TermsAndConditionsFragmentDirections private constructor() {

    companion object {
        /**
         * A bare call forwards (CcpaPrivacyType.UNKNOWN, false), so no privacy type is preselected
         * and goToRootOnClose is off.
         */
        fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
                MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

        /**
         * All three arguments are required and are passed straight through; responseType is a
         * plain Int with no range check at this level.
         */
        fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType: CcpaPrivacyType, responseType: Int): NavDirections =
                MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType, responseType)

        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections =
                MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

        fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
                MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

        /**
         * Unlike the profile, wallet and add-card actions below, this action defaults
         * goToMapFragmentOnClose to true, so actionGlobalClaimedOffers() forwards true.
         */
        fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
                MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

        fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
                MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
                MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

        /**
         * withError defaults to null and is forwarded as is; this function adds no handling of its
         * own for the null case.
         */
        fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
                MainGraphDirections.actionGlobalCashOutFragment(withError)

        fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
                MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

        fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
                MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

        fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean = false): NavDirections =
                MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

        /**
         * All three arguments are optional, so actionGlobalWalletFragment() forwards (false, null,
         * null). A caller can name only source and still get the default flag and a null mode.
         */
        fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: WalletFragment.Mode? = null, source: WalletEntryPoint? = null): NavDirections =
                MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

        /**
         * This action and the rebrand variant at 65 have the same parameters and defaults. Only
         * the MainGraphDirections action they delegate to differs.
         */
        fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false): NavDirections =
                MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections =
                MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

        fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false): NavDirections =
                MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid, goToHistoryFragmentOnClose)

        /**
         * Each parameter is an Android resource id whose default is an R.drawable or R.string
         * entry. Overriding one id, say only titleStringResId, still forwards the other three
         * defaults unchanged.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
            imageDrawableResId: Int = R.drawable.logo_upside_round,
            titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
            okayButtonStringResId: Int = R.string.continue_upper
        ): NavDirections =
            MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
                imageDrawableResId,
                titleStringResId,
                descriptionStringResId,
                okayButtonStringResId
            )

        fun actionGlobalNetworkIssueFragment(): NavDirections =
                MainGraphDirections.actionGlobalNetworkIssueFragment()

        /**
         * Only the first three arguments are required. The rest default, in order, to OFFER_UUID,
         * false, false, null, false, false and null. Kotlin allows the trailing comma after
         * payFtuxParams, and it has no effect.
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
                    offerDescriptor, sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams
                )

        /**
         * With no argument this forwards TopLevelNavigation.DISCOVERY.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY): NavDirections =
                MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
                MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
            MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

        /**
         * completionText and ctaText are string resource ids typed as Int. Leaving both out
         * forwards the two default R.string ids together with the required payFtuxParams and
         * dialogSource.
         */
        fun actionGlobalPayFtuxCompletion(
            payFtuxParams: PayFtuxParams, dialogSource: String, completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int = R.string.pay_ftux_completion_cta_finish
        ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText, ctaText)
    }
}
