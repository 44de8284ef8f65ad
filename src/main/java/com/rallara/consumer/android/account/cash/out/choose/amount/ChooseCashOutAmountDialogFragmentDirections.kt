/*
 * Exposes the main graph's global navigation actions from the choose-cash-out-amount dialog, as
 * functions that each build a NavDirections value (the type Jetpack Navigation's
 * NavController.navigate accepts). Every function passes its arguments unchanged, in the same
 * order, to the same-named function on MainGraphDirections and returns that result. Nothing is
 * stored, so the functions can be called in any order. The only logic of its own is the default
 * values, which are filled in here before forwarding.
 */
package com.rallara.consumer.android.account.cash.out.choose.amount

import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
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
 * The private constructor means no instance can be made, so callers reach these functions only
 * through the companion object.
 */
class ChooseCashOutAmountDialogFragmentDirections private constructor() {
  companion object {
    /**
     * With no argument, withError is forwarded as null.
     */
    fun actionGlobalCashOutFragment(
      withError: String? = null
    ): NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * All four parameters are Android resource ids typed as plain Int, so a string id passed where
     * a drawable id belongs still compiles. Callers can override any one of them by name and keep
     * the other defaults.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int =
          R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper
    ): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * Only the first three parameters are required. The rest fall back to
     * OfferDescriptorType.OFFER_UUID, false or null, so a call such as
     * actionGlobalDiscoverOfferDetailsFragment(id, source, screen) forwards ten arguments.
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
    ): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * This takes the same parameters as actionGlobalHistoryDetailsFragment but forwards to a
     * different action. Callers pick the destination by choosing which function they call.
     */
    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * completionText and ctaText are string resource ids. Only payFtuxParams and dialogSource must
     * be given.
     */
    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * All three parameters have defaults, so a call with no arguments forwards (false, null,
     * null).
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * goToMapFragmentOnClose defaults to true here. The wallet, add-card and profile actions in
     * this object default the same-named flag to false.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * Unlike actionGlobalWalletFragment, source is required here and cannot be null.
     */
    fun actionGlobalWalletAddCardFragment(
      source: WalletEntryPoint,
      goToMapFragmentOnClose: Boolean = false
    ): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * None of the three parameters has a default. responseType is a bare Int, so any value
     * compiles.
     */
    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * With no arguments this forwards CcpaPrivacyType.UNKNOWN and false.
     */
    fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false
    ): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * With no argument this forwards TopLevelNavigation.DISCOVERY.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(
      topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)
  }
}
