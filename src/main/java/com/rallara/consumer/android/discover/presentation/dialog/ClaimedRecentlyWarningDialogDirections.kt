/*
 * Exposes the main navigation graph's global actions under this dialog's own directions type, so
 * code for the claimed-recently warning dialog can build NavDirections without calling
 * MainGraphDirections itself. Every function passes its arguments unchanged and in the same order
 * to the MainGraphDirections function of the same name, and returns that result. Nothing is
 * stored, and no state is shared between calls. Every argument is passed explicitly, so when a
 * caller leaves one out, the default declared here is the one that takes effect.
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
 * The private constructor blocks instances, so every action is reached through the companion
 * object.
 */
class ClaimedRecentlyWarningDialogDirections private constructor() {
  companion object {
    /**
     * Called with no argument, this targets the DISCOVERY top-level navigation.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Only offerDescriptor, sourceCameFrom and claimOfferSource are required, and descriptorType
     * defaults to OFFER_UUID. The ten values are forwarded by position, so reordering parameters
     * here without changing the target would silently swap values of the same type, such as the
     * five Booleans.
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
     * withError is nullable and defaults to null, so a plain call opens cash-out with no error
     * value.
     */
    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * All four parameters are plain Int resource IDs with defaults, so a call with no arguments
     * gives the stock connected confirmation. Because they share the Int type, passing a string ID
     * where a drawable ID is expected still compiles.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper,
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
        imageDrawableResId,
        titleStringResId,
        descriptionStringResId,
        okayButtonStringResId
        )

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * goToMapFragmentOnClose defaults to true here, while the wallet, wallet add-card and profile
     * actions default the same flag to false.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * With no arguments, the preselected privacy type is UNKNOWN and goToRootOnClose is false.
     */
    fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
        goToRootOnClose: Boolean = false): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    /**
     * This action has the same signature and defaults as
     * actionGlobalHistoryDetailsRebrandFragment, so only the choice of function decides which
     * destination opens.
     */
    fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean =
        false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * All three arguments are optional. mode and source are nullable and default to null, so the
     * wallet destination must accept neither being set.
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean =
        false): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * completionText and ctaText are string resource IDs that default to the default completion
     * text and the finish call to action. payFtuxParams and dialogSource have no default.
     */
    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid, goToHistoryFragmentOnClose)

    /**
     * responseType is a raw Int and is forwarded without any range check.
     */
    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)
  }
}
