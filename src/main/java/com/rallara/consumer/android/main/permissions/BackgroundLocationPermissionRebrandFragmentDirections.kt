/*
 * Gives navigation actions for the background location rebrand screen as functions on a companion
 * object. Each function takes the destination's arguments, applies its own defaults, and passes
 * all of them in the same order and unchanged to the function of the same name on
 * MainGraphDirections, then returns that NavDirections. A caller hands the result to a
 * NavController to move to the destination, so the target and the argument packing are defined by
 * MainGraphDirections. No state is kept between calls.
 */
package com.rallara.consumer.android.main.permissions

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
 * The private constructor stops anyone creating an instance, so these actions can only be reached
 * through the companion object.
 */
class BackgroundLocationPermissionRebrandFragmentDirections private constructor() {
  companion object {
    /**
     * withError defaults to null, and null is forwarded as it is.
     */
    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * All three arguments are required; responseType is a plain Int forwarded with no check.
     */
    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    /**
     * With no arguments, this forwards CcpaPrivacyType.UNKNOWN and goToRootOnClose = false.
     */
    fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * Unlike most close flags here, goToMapFragmentOnClose defaults to true.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * All four arguments are resource ids with defaults, so a call with no arguments forwards the
     * default image, title, description and button text.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId: Int =
        R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * Defaults topLevelNavigation to TopLevelNavigation.DISCOVERY.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Only the first three arguments are required; descriptorType defaults to OFFER_UUID,
     * openAction and payFtuxParams to null, and the four flags to false, and all ten are forwarded
     * in the declared order.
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

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * Takes the same arguments and defaults as actionGlobalHistoryDetailsRebrandFragment; the two
     * differ only in which MainGraphDirections action they call.
     */
    fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections
        = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * completionText and ctaText are string resource ids that default to the standard completion
     * text and finish button label.
     */
    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    /**
     * Every argument is optional: a call with none forwards false, null and null.
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)

    /**
     * Takes no arguments, so every call returns an action to the same destination.
     */
    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
  }
}
