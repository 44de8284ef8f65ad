/*
 * Supplies the pump selector dialog with ready-made navigation actions that lead to screens of the
 * main graph. Each function takes that screen's arguments, passes them on in the same order to the
 * same-named MainGraphDirections function, and returns the NavDirections it builds. The private
 * constructor and companion object make every function a static-style call, such as
 * PumpSelectorDialogFragmentDirections.actionGlobalWalletFragment(). Default values are declared
 * here, so a caller who leaves out an argument gets the default written in this file.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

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
 * No instance can be created; callers reach every action through the companion object.
 */
class PumpSelectorDialogFragmentDirections private constructor() {
  companion object {
    /**
     * withError is null unless the caller supplies one, and it is forwarded as given.
     */
    fun actionGlobalCashOutFragment(
      withError: String? = null
    ): NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)

    fun actionGlobalCcpaConfirmationDialogFragment(
      privacyType: CcpaPrivacyType
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * None of the three arguments has a default, so the caller must supply ticketNumber,
     * privacyType and responseType. They are forwarded by position, so the order here must stay in
     * step with MainGraphDirections.
     */
    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    /**
     * A caller that passes nothing gets privacyType UNKNOWN and goToRootOnClose false.
     */
    fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    fun actionGlobalChooseCashOutAmountFragment(
      params: ChooseCashOutAmountParams
    ): NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * Unlike the other close flags in this object, which default to false, goToMapFragmentOnClose
     * defaults to true here.
     */
    fun actionGlobalClaimedOffers(
      goToMapFragmentOnClose: Boolean = true
    ): NavDirections = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * All four parameters are plain Int resource ids with defaults, so a caller can override just
     * one by name, for example only titleStringResId. Any id passed must name a resource of the
     * expected kind: a drawable for the image and strings for the other three.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int =
          R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
        imageDrawableResId, titleStringResId, descriptionStringResId, okayButtonStringResId)

    fun actionGlobalDiscoverLegacyLoadingDialog(
      topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(
        topLevelNavigation)

    /**
     * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. The other seven have
     * defaults, and all ten are forwarded by position. If a parameter is added or reordered here,
     * the call below must change with it, or values would reach the wrong argument.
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
        offerDescriptor, sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel,
        justClaimed, openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    fun actionGlobalEmailVerificationFragment(
      purpose: EmailVerificationPurpose
    ): NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * goToHistoryFragmentOnClose defaults to false.
     */
    fun actionGlobalHistoryDetailsFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsIssuesFragment(
      params: HistoryDetailsIssuesParams
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * This takes the same arguments as actionGlobalHistoryDetailsFragment but targets the rebrand
     * action.
     */
    fun actionGlobalHistoryDetailsRebrandFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalLegacyOfferDetailsFragment(
      params: LegacyOfferDetailsParams
    ): NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * This action takes no arguments.
     */
    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * completionText and ctaText are string resource ids, not literal text. Only payFtuxParams and
     * dialogSource must be given.
     */
    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    fun actionGlobalProfileFragment(
      goToMapFragmentOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    fun actionGlobalToPromoScreenFragment(
      origin: String? = null
    ): NavDirections = MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * source is required; goToMapFragmentOnClose defaults to false.
     */
    fun actionGlobalWalletAddCardFragment(
      source: WalletEntryPoint,
      goToMapFragmentOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    /**
     * All three arguments are optional, and mode and source are nullable, so a call with no
     * arguments is valid.
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
  }
}
