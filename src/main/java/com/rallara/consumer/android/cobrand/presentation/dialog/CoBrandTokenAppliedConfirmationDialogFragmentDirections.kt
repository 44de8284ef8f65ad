/*
 * Builds navigation directions for the co-brand token confirmation dialog by forwarding to the
 * app-wide graph's global actions. Each function in the companion object takes its arguments and
 * passes every one of them unchanged to the same-named function on MainGraphDirections. It then
 * returns the NavDirections that call yields. No state is held and the calls need no order.
 * Because every parameter is forwarded explicitly, the defaults declared here decide what a caller
 * gets when it omits an argument, and any defaults declared on MainGraphDirections never come into
 * play through this class.
 */
package com.rallara.consumer.android.cobrand.presentation.dialog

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
 * The private constructor means no instance is ever created; callers reach the functions through
 * the companion, for example
 * CoBrandTokenAppliedConfirmationDialogFragmentDirections.actionGlobalProfileFragment().
 */
class CoBrandTokenAppliedConfirmationDialogFragmentDirections private constructor() {
  companion object {
    /**
     * origin defaults to null, so a call with no argument forwards an explicit null instead of
     * leaving the value out.
     */
    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * All three arguments are optional, and a bare call forwards false, null and null. They are
     * passed by name, so reordering the target's parameters would not mix them up.
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(
        goToMapFragmentOnClose =  goToMapFragmentOnClose,
        mode =  mode,
        source =  source
    )

    /**
     * source has no default and must be supplied; goToMapFragmentOnClose may be omitted and then
     * forwards false.
     */
    fun actionGlobalWalletAddCardFragment(
      source: WalletEntryPoint,
      goToMapFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(
        source =  source,
        goToMapFragmentOnClose =  goToMapFragmentOnClose
    )

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * Only the first three arguments are required. Omitted ones forward
     * OfferDescriptorType.OFFER_UUID for descriptorType, false for each of the four Boolean flags,
     * and null for openAction and payFtuxParams.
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
        offerDescriptor =  offerDescriptor,
        sourceCameFrom =  sourceCameFrom,
        claimOfferSource =  claimOfferSource,
        descriptorType =  descriptorType,
        isOpenedFromCarousel =  isOpenedFromCarousel,
        justClaimed =  justClaimed,
        openAction =  openAction,
        exitOnDomainException =  exitOnDomainException,
        showFtuxCompletionDialog =  showFtuxCompletionDialog,
        payFtuxParams =  payFtuxParams
    )

    /**
     * With no argument, the destination receives TopLevelNavigation.DISCOVERY.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * withError defaults to null, so a bare call forwards no error text.
     */
    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * Unlike the wallet, add-card and profile functions, where goToMapFragmentOnClose defaults to
     * false, this default is true, so a bare call forwards true.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * All three arguments are required, and responseType is a plain Int forwarded as is with no
     * range check here.
     */
    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(
        ticketNumber =  ticketNumber,
        privacyType =  privacyType,
        responseType =  responseType
    )

    /**
     * Omitting both arguments forwards CcpaPrivacyType.UNKNOWN and false.
     */
    fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(
        preselectedPrivacyType =  preselectedPrivacyType,
        goToRootOnClose =  goToRootOnClose
    )

    /**
     * The params object is forwarded whole; none of its fields are read or checked here.
     */
    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * This function and actionGlobalHistoryDetailsFragment take identical parameters with the same
     * false default but call different MainGraphDirections functions, so choosing between them
     * chooses the destination.
     */
    fun actionGlobalHistoryDetailsRebrandFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
        offerUuid =  offerUuid,
        goToHistoryFragmentOnClose =  goToHistoryFragmentOnClose
    )

    fun actionGlobalHistoryDetailsFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(
        offerUuid =  offerUuid,
        goToHistoryFragmentOnClose =  goToHistoryFragmentOnClose
    )

    /**
     * As with the cash-out amount function, the params object passes through untouched.
     */
    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * completionText and ctaText are Int resource ids. When omitted, they forward
     * R.string.pay_ftux_completion_text_default and R.string.pay_ftux_completion_cta_finish;
     * payFtuxParams and dialogSource must always be given.
     */
    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(
        payFtuxParams =  payFtuxParams,
        dialogSource =  dialogSource,
        completionText =  completionText,
        ctaText =  ctaText
    )

    /**
     * Every argument is a resource id with a default, so a bare call builds directions to this
     * same dialog using the drawable and string resources listed below. Passing other ids changes
     * the image, title, description or button text that are forwarded.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int =
          R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper,
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
        imageDrawableResId =  imageDrawableResId,
        titleStringResId =  titleStringResId,
        descriptionStringResId =  descriptionStringResId,
        okayButtonStringResId =  okayButtonStringResId
    )
  }
}
