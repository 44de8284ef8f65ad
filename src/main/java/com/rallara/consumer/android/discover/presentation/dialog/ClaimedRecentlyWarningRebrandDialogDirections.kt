/*
 * Re-exposes the main graph's global navigation actions under this dialog's own directions type,
 * so code showing the claimed-recently warning can navigate without referring to
 * MainGraphDirections. Each function passes its arguments unchanged and in the same order to the
 * MainGraphDirections function of the same name, then returns the NavDirections that call builds.
 * No state is kept, so calls can come in any order. Default values are declared again at this
 * layer, so a caller who omits an argument gets the default written here, not the one
 * MainGraphDirections declares.
 */
package com.rallara.consumer.android.discover.presentation.dialog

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
 * The private constructor blocks instances, so every action is reached through the companion, as
 * in ClaimedRecentlyWarningRebrandDialogDirections.actionGlobalNetworkIssueFragment().
 */
class ClaimedRecentlyWarningRebrandDialogDirections private constructor() {
  companion object {
    /**
     * A null withError, which is also the default, is forwarded as null, with no substitution
     * here.
     */
    fun actionGlobalCashOutFragment(
      withError: String? = null,
    ): NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)
    fun actionGlobalCcpaConfirmationDialogFragment(
      privacyType: CcpaPrivacyType,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)
    /**
     * All three arguments are required. responseType is a raw Int and is forwarded without any
     * range check.
     */
    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)
    /**
     * With no arguments, this forwards CcpaPrivacyType.UNKNOWN and false.
     */
    fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)
    fun actionGlobalChooseCashOutAmountFragment(
      params: ChooseCashOutAmountParams,
    ): NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)
    /**
     * The default here is true, unlike the false default for goToMapFragmentOnClose in the
     * profile, wallet and add-card actions.
     */
    fun actionGlobalClaimedOffers(
      goToMapFragmentOnClose: Boolean = true,
    ): NavDirections = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)
    /**
     * All four parameters are plain Int resource ids. Any Int is accepted and forwarded, and
     * nothing here checks that it names an existing resource.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int =
          R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper,
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)
    fun actionGlobalDiscoverLegacyLoadingDialog(
      topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY,
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)
    /**
     * Only the first three parameters are required. All ten are forwarded by position, so if
     * MainGraphDirections reordered parameters of the same type, such as the four Booleans, values
     * would swap without a compile error.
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
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)
    fun actionGlobalEmailVerificationFragment(
      purpose: EmailVerificationPurpose,
    ): NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)
    /**
     * This has the same parameters as the rebrand variant below but targets a different
     * destination, so choosing between them decides which screen opens.
     */
    fun actionGlobalHistoryDetailsFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)
    fun actionGlobalHistoryDetailsIssuesFragment(
      params: HistoryDetailsIssuesParams,
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)
    /**
     * This is the rebrand counterpart of actionGlobalHistoryDetailsFragment. It takes the same
     * offerUuid and has the same false default for returning to history.
     */
    fun actionGlobalHistoryDetailsRebrandFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)
    fun actionGlobalLegacyOfferDetailsFragment(
      params: LegacyOfferDetailsParams,
    ): NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)
    /**
     * This takes no arguments and returns exactly what MainGraphDirections builds.
     */
    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()
    /**
     * completionText and ctaText are string resource ids, with defaults taken from this module's
     * R. payFtuxParams and dialogSource must be supplied.
     */
    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams,
        dialogSource, completionText, ctaText)
    fun actionGlobalProfileFragment(
      goToMapFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)
    fun actionGlobalToPromoScreenFragment(
      origin: String? = null,
    ): NavDirections = MainGraphDirections.actionGlobalToPromoScreenFragment(origin)
    /**
     * This is an argument-free action, forwarded directly.
     */
    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()
    /**
     * source is required. Only the map-return flag has a default, which is false.
     */
    fun actionGlobalWalletAddCardFragment(
      source: WalletEntryPoint,
      goToMapFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
        goToMapFragmentOnClose)
    /**
     * All three parameters are optional. mode and source default to null and are forwarded as
     * null, so a bare call passes false, null, null.
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)
    /**
     * This is an argument-free action and forwards nothing.
     */
    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
  }
}
