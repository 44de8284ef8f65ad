/*
 * Supplies the navigation actions available from the fuel-price editing screen as NavDirections
 * objects that a caller passes to a NavController. The class holds no state, and its private
 * constructor leaves the companion's factory functions as the only entry points. One function
 * builds an argument-free action to the success screen from an action id local to this screen.
 * Every other function passes its arguments unchanged, in the same order, to the matching
 * MainGraphDirections function and repeats that function's defaults, so the editing screen can
 * reach the app-wide destinations.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import androidx.navigation.ActionOnlyNavDirections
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

class DiscoverEditFuelPriceFragmentDirections private constructor() {
  companion object {
    /**
     * No arguments are attached. The action id must be declared on the fuel-price fragment's
     * destination in the nav graph, otherwise NavController.navigate throws when this action is
     * used from that screen.
     */
    fun actionDiscoverEditFuelPriceFragmentToDiscoverEditFuelPriceSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_discoverEditFuelPriceFragment_to_discoverEditFuelPriceSuccess)

    /**
     * Callers that omit the argument get DISCOVERY; any other TopLevelNavigation value must be
     * passed explicitly.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation:
        TopLevelNavigation = TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * origin is optional, and null is forwarded as is when the caller gives none.
     */
    fun actionGlobalToPromoScreenFragment(origin: String? = null):
        NavDirections = MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * Only the first three arguments are required; the other seven fall back to their defaults.
     * All ten are forwarded positionally, so adding or reordering a parameter here must match the
     * order MainGraphDirections expects.
     */
    fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String,
        sourceCameFrom: String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType:
        OfferDescriptorType = OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean =
        false, justClaimed: Boolean = false, openAction: DiscoverOfferDetailsOpenAction? = null,
        exitOnDomainException: Boolean = false, showFtuxCompletionDialog: Boolean = false,
        payFtuxParams: PayFtuxParams? = null): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * The caller must build the params object, because there is no default; the same holds for the
     * legacy offer details action below.
     */
    fun actionGlobalChooseCashOutAmountFragment(params:
        ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    fun actionGlobalLegacyOfferDetailsFragment(params:
        LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * withError defaults to null, which is forwarded unchanged.
     */
    fun actionGlobalCashOutFragment(withError: String? = null):
        NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * With no arguments, the privacy type is UNKNOWN and goToRootOnClose is false.
     */
    fun actionGlobalCcpaSupportFragment(preselectedPrivacyType:
        CcpaPrivacyType = CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false):
        NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    /**
     * Unlike the wallet, profile and add-card actions, whose goToMapFragmentOnClose defaults to
     * false, this one defaults to true.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean =
        true): NavDirections = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * mode and source are both nullable and default to null, so a bare call sets only
     * goToMapFragmentOnClose, as false.
     */
    fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean =
        false, mode: WalletFragment.Mode? = null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    /**
     * All three arguments are required; responseType is a plain Int with no default.
     */
    fun actionGlobalCcpaConfirmationFragment(ticketNumber: String,
        privacyType: CcpaPrivacyType, responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    /**
     * Takes the same two arguments as actionGlobalHistoryDetailsRebrandFragment, so the caller
     * decides which of the two destinations to open.
     */
    fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean
        = false): NavDirections = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    fun actionGlobalEmailVerificationFragment(purpose:
        EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * Each default is a resource id, and any of the four can be overridden on its own through
     * named arguments.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId:
        Int = R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId: Int =
        R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * source is required here, while actionGlobalWalletFragment lets it be null.
     */
    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType:
        CcpaPrivacyType): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * Takes no arguments, as do the sign-out prompt and card FAQ actions below.
     */
    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * payFtuxParams and dialogSource are required; the two text arguments are string resource ids
     * with defaults.
     */
    fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams,
        dialogSource: String, completionText: Int = R.string.pay_ftux_completion_text_default,
        ctaText: Int = R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
        ctaText)

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * A single params object is required, with no default.
     */
    fun actionGlobalHistoryDetailsIssuesFragment(params:
        HistoryDetailsIssuesParams): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)
  }
}
