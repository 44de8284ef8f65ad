/*
 * Gives the request-stations screen a set of navigation actions. Each one forwards its arguments
 * unchanged to the global action of the same name on MainGraphDirections and returns that call's
 * result. The class holds no state and cannot be instantiated, so callers use only the companion
 * functions. Every argument is passed on explicitly, so a caller that leaves one out gets the
 * default declared here, not any default MainGraphDirections may declare.
 */
package com.rallara.consumer.android.fragments

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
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
 * The private constructor leaves the companion object as the only entry point.
 */
class RequestStationsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose) =
      MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    fun actionGlobalVoluntarySignOutPrompt() =
      MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. All ten values are
     * forwarded by name, so the five Boolean flags cannot be swapped by a change in
     * MainGraphDirections' parameter order.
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
    ) =
      MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
        offerDescriptor = offerDescriptor,
        sourceCameFrom = sourceCameFrom,
        claimOfferSource = claimOfferSource,
        descriptorType = descriptorType,
        isOpenedFromCarousel = isOpenedFromCarousel,
        justClaimed = justClaimed,
        openAction = openAction,
        exitOnDomainException = exitOnDomainException,
        showFtuxCompletionDialog = showFtuxCompletionDialog,
        payFtuxParams = payFtuxParams
      )

    /**
     * Forwarded by name, so the String and the Boolean stay matched to their parameters whatever
     * order the target declares them in.
     */
    fun actionGlobalHistoryDetailsRebrandFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false
    ) = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
      offerUuid = offerUuid,
      goToHistoryFragmentOnClose = goToHistoryFragmentOnClose
    )

    fun actionGlobalCashOutFragment(withError: String? = null) =
      MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * All three parameters are optional, so a bare call forwards false, null and null.
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ) = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose = goToMapFragmentOnClose, mode = mode, source = source)

    fun actionGlobalWalletVerifyCardFaqFragment() =
      MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * Arguments are forwarded by position, so their order must match MainGraphDirections. The two
     * types differ, so a mismatch would fail to compile rather than misroute.
     */
    fun actionGlobalWalletAddCardFragment(
      source: WalletEntryPoint,
      goToMapFragmentOnClose: Boolean = false
    ) = MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false) =
      MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * This default is true, unlike the false default of goToMapFragmentOnClose in the wallet and
     * profile actions, so a bare call forwards true.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true) =
      MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false
    ) =
      MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType) =
      MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * Forwarded by position. The three parameters have different types (String, CcpaPrivacyType,
     * Int), so a reordered target would not compile.
     */
    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ) =
      MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType, responseType)

    /**
     * completionText and ctaText are both Int resource ids forwarded by position. If the target's
     * order differs, the texts would be silently swapped; the compiler would not catch it.
     */
    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      @StringRes completionText: Int = R.string.pay_ftux_completion_text_default,
      @StringRes ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ) = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText, ctaText)

    fun actionGlobalHistoryDetailsFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false
    ) = MainGraphDirections.actionGlobalHistoryDetailsFragment(
      offerUuid = offerUuid,
      goToHistoryFragmentOnClose = goToHistoryFragmentOnClose
    )

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams) =
      MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    fun actionGlobalLegacyOfferDetailsFragment(
      params: LegacyOfferDetailsParams
    ) = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalNetworkIssueFragment() = MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * With no argument this forwards TopLevelNavigation.DISCOVERY.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(
      topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
    ) = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * All four parameters are Int resource ids passed by position. Their order must match the
     * target exactly, because a swap still compiles and would only show as the wrong image or text
     * on screen.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      @DrawableRes imageDrawableResId: Int = R.drawable.logo_upside_round,
      @StringRes titleStringResId: Int = R.string.connected_exclamation,
      @StringRes descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
      @StringRes okayButtonStringResId: Int = R.string.continue_upper
    ) = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId, titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * origin is nullable and defaults to null, so a bare call forwards null.
     */
    fun actionGlobalToPromoScreenFragment(origin: String? = null) =
      MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams) =
      MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)
  }
}
