/*
 * Offers, from this screen, a set of navigation actions that are global to the main graph. Each
 * companion function builds a NavDirections by passing its arguments unchanged to the same-named
 * function of MainGraphDirections, and building one does not navigate by itself. Defaults are
 * declared again here and always passed on explicitly, so the defaults of MainGraphDirections are
 * never used through this class; a default changed there alone does not reach callers of these
 * functions. The class keeps no state, and calls may come in any order.
 */
package com.rallara.consumer.android.account.promocode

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
 * The constructor is private, so the class is never instantiated and is used only through its
 * companion functions.
 */
class PromoCodeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * The close flag defaults to false both here and in the rebrand variant below, which takes the
     * same two arguments.
     */
    fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean =
        false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections
        = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * Only the descriptor, source string and claim source are required; the rest default to an
     * OFFER_UUID descriptor type, false flags, a null open action and null FTUX params, all
     * forwarded in the order they are declared.
     */
    fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String, sourceCameFrom: String,
        claimOfferSource: DiscoverClaimSourceScreen, descriptorType: OfferDescriptorType =
        OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false, justClaimed: Boolean
        = false, openAction: DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean =
        false, showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null):
        NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * Every argument is optional, so a call with none passes false, a null mode and a null source.
     */
    fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: WalletFragment.Mode? = null,
        source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean
        = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * Unlike the other close flags in this class, this one defaults to true, so omitting it passes
     * true.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * All four arguments are resource IDs with defaults, so a call with no arguments forwards the
     * default logo drawable and three default strings; each can be overridden alone by naming it.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId:
        Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * All three arguments are required, and responseType is a plain Int forwarded without any
     * check.
     */
    fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType: CcpaPrivacyType,
        responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    /**
     * With no arguments the privacy type is CcpaPrivacyType.UNKNOWN and the root flag is false.
     */
    fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * The top-level destination defaults to TopLevelNavigation.DISCOVERY.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * payFtuxParams and dialogSource are required; the completion and CTA texts are string
     * resource IDs that fall back to the default completion text and the finish CTA.
     */
    fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int =
        R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
        ctaText)

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * origin is nullable and null by default, the same shape as the origin that
     * PromoCodeFragmentArgs writes and reads.
     */
    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)
  }
}
