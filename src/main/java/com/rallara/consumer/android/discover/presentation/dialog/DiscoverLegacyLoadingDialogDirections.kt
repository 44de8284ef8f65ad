/*
 * Gives the loading dialog's navigation code a set of NavDirections factories for app-wide
 * destinations, without any of its own routing logic. Each function in the companion object hands
 * its arguments, in the same order, to the same-named function on MainGraphDirections and returns
 * that result. Default values declared here are filled in before the call, so callers that omit
 * arguments get these defaults whatever MainGraphDirections declares.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import androidx.`annotation`.DrawableRes
import androidx.`annotation`.StringRes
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
 * The private constructor means no instance is ever created, so callers reach the factories only
 * through the companion object.
 */
class DiscoverLegacyLoadingDialogDirections private constructor() {
  /**
   * Functions here keep no state, so they may be called in any order and any number of times, each
   * call building fresh directions.
   */
  public companion object {
    /**
     * withError stays null unless a caller passes one, and is forwarded as given, null included.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * All three arguments are required here and are passed on without checks, so responseType can
     * be any Int.
     */
    public fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType,
        responseType)

    /**
     * Calling with no arguments forwards CcpaPrivacyType.UNKNOWN and false.
     */
    public fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * The default is true, unlike the profile and wallet factories below, so leaving it out
     * forwards true.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * All four resource ids are optional; each one left out is replaced by the resource id shown,
     * so a call with no arguments forwards four fixed ids.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      @DrawableRes imageDrawableResId: Int = R.drawable.logo_upside_round,
      @StringRes titleStringResId: Int = R.string.connected_exclamation,
      @StringRes descriptionStringResId: Int =
          R.string.your_external_account_has_been_connected_to_your_upside_app,
      @StringRes okayButtonStringResId: Int = R.string.continue_upper
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * This lets the dialog route to a new instance of itself; leaving out topLevelNavigation
     * forwards TopLevelNavigation.DISCOVERY.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. A call with just
     * those forwards OFFER_UUID, four false flags and two nulls. The ten values reach
     * MainGraphDirections in the order declared here.
     */
    public fun
        actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String,
        sourceCameFrom: String, claimOfferSource: DiscoverClaimSourceScreen,
        descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel:
        Boolean = false, justClaimed: Boolean = false, openAction: DiscoverOfferDetailsOpenAction?
        = null, exitOnDomainException: Boolean = false, showFtuxCompletionDialog: Boolean = false,
        payFtuxParams: PayFtuxParams? = null): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom,
        claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
        exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * The non-rebrand variant; it takes and forwards the same two values as
     * actionGlobalHistoryDetailsRebrandFragment.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * Same inputs as actionGlobalHistoryDetailsFragment, but they go to a different
     * MainGraphDirections action.
     */
    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * payFtuxParams and dialogSource must be given; the two string resource ids fall back to the
     * defaults shown.
     */
    public fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      @StringRes completionText: Int = R.string.pay_ftux_completion_text_default,
      @StringRes ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * source is required while goToMapFragmentOnClose defaults to false.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    /**
     * Every parameter is optional, so a call with no arguments forwards false, null and null.
     */
    public fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)

    /**
     * Takes no arguments, so every call yields directions to the same destination.
     */
    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
  }
}
