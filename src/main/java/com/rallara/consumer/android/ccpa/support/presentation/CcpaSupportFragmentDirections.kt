/*
 * Collects the navigation actions available from the Ccpa support screen, each returning a
 * NavDirections that a NavController can navigate with. Every function in the companion object
 * hands its arguments, in the same order, to the function of the same name on MainGraphDirections
 * and returns that result unchanged. Defaults declared here are filled in before that call, so a
 * caller who omits an argument sends the values written here. No state is kept, so the functions
 * can be called in any order.
 */
package com.rallara.consumer.android.ccpa.support.presentation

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
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion, as in CcpaSupportFragmentDirections.actionGlobalProfileFragment().
 */
class CcpaSupportFragmentDirections private constructor() {
  companion object {
    /**
     * Called with no argument, this forwards a null origin.
     */
    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * Called with no argument, this forwards TopLevelNavigation.DISCOVERY.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
            TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * All four parameters are resource ids: one drawable, then three strings. Because each has its
     * own default, a caller that overrides only titleStringResId still forwards logo_upside_round,
     * the connected-account description and continue_upper for the other three.
     */
    public fun
        actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
            R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
            descriptionStringResId: Int =
            R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId: Int =
            R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
            titleStringResId, descriptionStringResId, okayButtonStringResId)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * goToMapFragmentOnClose defaults to false here. mode and source default to null and are
     * forwarded as null when omitted.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false,
        mode: WalletFragment.Mode? = null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    /**
     * Only offerDescriptor, sourceCameFrom and claimOfferSource are required, and the other seven
     * have defaults. descriptorType falls back to OFFER_UUID, so a caller whose descriptor is of
     * another kind must pass descriptorType explicitly, or it is forwarded tagged as OFFER_UUID.
     */
    public fun
        actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String,
        sourceCameFrom: String, claimOfferSource: DiscoverClaimSourceScreen,
        descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
        isOpenedFromCarousel: Boolean = false, justClaimed: Boolean = false,
        openAction: DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean = false,
        showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null):
        NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * This takes the same parameters as actionGlobalHistoryDetailsRebrandFragment below. The two
     * differ only in which MainGraphDirections function receives them.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * source is required here, whereas actionGlobalWalletFragment lets it default to null.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * Unlike the wallet, profile and add-card actions, goToMapFragmentOnClose defaults to true
     * here. For example, actionGlobalClaimedOffers() forwards true, while
     * actionGlobalProfileFragment() forwards false.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * completionText and ctaText are string resource ids. When both are omitted,
     * pay_ftux_completion_text_default and pay_ftux_completion_cta_finish are forwarded.
     */
    public fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int =
            R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText, ctaText)

    /**
     * This action can target the screen it is declared for. Called as
     * actionGlobalCcpaSupportFragment(), it forwards CcpaPrivacyType.UNKNOWN and false.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
            CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    /**
     * Every parameter is required. responseType is a plain Int that is forwarded as given, with no
     * range check here.
     */
    public fun
        actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType: CcpaPrivacyType,
        responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * Unlike actionGlobalCcpaConfirmationFragment above, this takes only the privacy type.
     */
    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)
  }
}
