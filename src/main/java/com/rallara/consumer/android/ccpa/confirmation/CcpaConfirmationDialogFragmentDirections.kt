/*
 * Builds navigation actions for the CCPA confirmation dialog by forwarding each call to the
 * function of the same name on MainGraphDirections, which returns the NavDirections. Every
 * function lives in the companion object, holds no state and can be called in any order; its
 * arguments pass through unchanged and in the same position. The defaults declared here are always
 * passed on explicitly, so they decide what a caller who leaves out an argument gets, not any
 * defaults in MainGraphDirections. The returned NavDirections carries an action ID and an
 * arguments bundle for a navigation controller.
 */
package com.rallara.consumer.android.ccpa.confirmation

import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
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
 * The private constructor allows no instances, so callers reach these functions only through the
 * companion.
 */
class CcpaConfirmationDialogFragmentDirections private constructor() {
  companion object {
    /**
     * A null withError is the default and is forwarded as null.
     */
    fun actionGlobalCashOutFragment(withError: String? = null):
        NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      @CcpaResponseType responseType: Int,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    /**
     * When omitted, the preselection is UNKNOWN, whose code is -1, and goToRootOnClose is false.
     */
    fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * This goToMapFragmentOnClose defaults to true, while the other three such parameters in this
     * class default to false.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true):
        NavDirections = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * All four parameters are resource IDs from R, not text or images. The defaults describe a
     * complete dialog, so a caller can override just one of them, for example the title.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper,
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
        imageDrawableResId, titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * When no argument is given, the tab passed on is DISCOVERY.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Only the first three arguments are required. The forwarding is positional and four Booleans
     * sit side by side, so the order of this list and of the call below must stay the same or
     * values would be swapped without a compile error.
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
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * This has the same parameters as actionGlobalHistoryDetailsRebrandFragment but uses a
     * separate graph action, so the caller picks the destination.
     */
    fun actionGlobalHistoryDetailsFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    fun actionGlobalHistoryDetailsRebrandFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * completionText and ctaText are string resource IDs, not literal text.
     */
    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false):
        NavDirections = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * Here source is required, while actionGlobalWalletFragment lets it default to null.
     */
    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean
        = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    /**
     * mode and source are forwarded as null when omitted.
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
  }
}
