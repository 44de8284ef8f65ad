/*
 * Builds NavDirections for global navigation actions, with each function forwarding its arguments
 * unchanged to the MainGraphDirections function of the same name. No state is held, and calls can
 * come in any order. Each argument is passed by position, so each parameter list must keep the
 * same order as its MainGraphDirections counterpart. Each default declared here is always passed
 * explicitly, so it overrides any default MainGraphDirections might declare, and the two must be
 * changed together.
 */
package com.rallara.consumer.android.pay.pump.presentation.dialog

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

// Global navigation actions for this destination, all delegated to MainGraphDirections
@Suppress("unused")
class PatpNotAtSiteBottomSheetFragmentDirections private constructor() {
  /**
   * The constructor is private, so these functions are reached only through the companion, as
   * PatpNotAtSiteBottomSheetFragmentDirections.actionGlobalX(...), with no instance.
   */
  companion object {
    /**
     * The privacyType is handed on as given; there is no default and no null allowed.
     */
    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * The ten arguments are forwarded in declaration order. descriptorType defaults to OFFER_UUID,
     * the three trailing booleans and isOpenedFromCarousel default to false, and openAction and
     * payFtuxParams go through as null when omitted.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(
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
      payFtuxParams
    )

    /**
     * The whole params object is forwarded as one argument, so any new cash-out option belongs in
     * ChooseCashOutAmountParams rather than in this signature.
     */
    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * goToHistoryFragmentOnClose is false unless the caller sets it.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(
        offerUuid,
        goToHistoryFragmentOnClose
    )

    /**
     * All three arguments are optional. A bare call forwards false, null and null.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean =
        false, mode: WalletFragment.Mode? = null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    /**
     * goToMapFragmentOnClose defaults to true here, unlike the wallet, profile and add-card
     * actions, where it defaults to false.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * Nothing is forwarded; the call only builds the action.
     */
    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * completionText and ctaText are Int resource ids. A call with only payFtuxParams and
     * dialogSource forwards the two default string ids.
     */
    public fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(
      payFtuxParams,
      dialogSource,
      completionText,
      ctaText
    )

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * This takes the same arguments and default as actionGlobalHistoryDetailsFragment but calls a
     * separate MainGraphDirections function.
     */
    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * All four parameters are Int resource ids. A swapped argument order still compiles but shows
     * the wrong image or text, so named arguments are the safer way to call it.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app,
        okayButtonStringResId: Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * withError is nullable and null by default, forwarded as is.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * There are no defaults, so each of the three arguments must be supplied; responseType is a
     * plain Int.
     */
    public fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(
      ticketNumber,
      privacyType,
      responseType
    )

    /**
     * source is required, and goToMapFragmentOnClose defaults to false.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * With no argument, TopLevelNavigation.DISCOVERY is forwarded.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * origin is nullable and null unless given.
     */
    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * A bare call forwards CcpaPrivacyType.UNKNOWN and false.
     */
    public fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(
      preselectedPrivacyType,
      goToRootOnClose
    )

    /**
     * The params object is passed through unchanged.
     */
    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * goToMapFragmentOnClose defaults to false.
     */
    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)
  }
}
