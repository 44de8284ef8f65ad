/*
 * Makes the main graph's global navigation actions available through this dialog's own directions
 * type, so callers can build NavDirections from it. Each companion function takes the same
 * parameters as its MainGraphDirections counterpart and declares its own defaults. It passes those
 * arguments on positionally, in the same order, and returns the result unchanged. The private
 * constructor and missing state leave the companion functions as the only entry points.
 */
package com.rallara.consumer.android.location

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

public class LocationPermissionsRebrandedRationaleDialogDirections private constructor() {
  public companion object {
    /**
     * A bare call passes false, null and null, so no mode or entry point reaches the wallet
     * action.
     */
    public fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose,
        mode, source)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * All three arguments are required and passed through unchecked. Any Int is accepted for
     * responseType, since nothing here limits its range.
     */
    public fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * Takes exactly the same parameters as actionGlobalHistoryDetailsRebrandFragment below, so
     * calling the wrong one of the two still compiles.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * All four parameters are resource IDs with defaults. Overriding one by name keeps the other
     * three defaults, and no ID is validated here.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId: Int =
        R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * Here source is required and comes first, unlike in actionGlobalWalletFragment, where it is
     * optional and last. Positional calls to the two functions are therefore not interchangeable.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * Every other goTo...OnClose or goToRootOnClose flag in this type defaults to false, but this
     * one defaults to true.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * With no arguments this passes CcpaPrivacyType.UNKNOWN and false.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    /**
     * Only the first three parameters are required; the four Booleans default to false and
     * openAction and payFtuxParams to null. The Booleans sit in adjacent pairs, and the two
     * leading Strings are also adjacent, so a reordering here would still compile while silently
     * swapping values. Naming them at the call site avoids that.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String, sourceCameFrom:
        String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType: OfferDescriptorType =
        OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false, justClaimed: Boolean
        = false, openAction: DiscoverOfferDetailsOpenAction? = null, exitOnDomainException:
        Boolean = false, showFtuxCompletionDialog: Boolean = false, payFtuxParams:
        PayFtuxParams? = null): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * Falls back to TopLevelNavigation.DISCOVERY when no value is given.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * completionText and ctaText are string resource IDs; only payFtuxParams and dialogSource must
     * be supplied.
     */
    public fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int =
        R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
        ctaText)

    /**
     * A null withError, the default, reaches MainGraphDirections unchanged.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)
  }
}
