/*
 * Exposes the app-wide navigation actions as NavDirections for the expiring-bonus modal dialog's
 * package. Each companion function passes its arguments unchanged to the function of the same name
 * on MainGraphDirections, which builds the action id and argument Bundle. A NavController's
 * navigate call consumes the returned NavDirections. When a caller omits an argument, the default
 * declared here is filled in before forwarding, so these defaults decide what the destination
 * receives.
 */
package com.rallara.consumer.android.bonus.expiring.modal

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
 * The private constructor blocks instances, so callers can only reach the companion functions.
 */
class ExpiringBonusModalDialogFragmentDirections private constructor() {
  /**
   * The companion holds no state, so these functions may be called in any order and from anywhere.
   */
  companion object {
    /**
     * If goToMapFragmentOnClose is omitted, it is forwarded as false. Only source is required.
     */
    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean
        = false): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    fun actionGlobalNetworkIssueFragment(): NavDirections = MainGraphDirections.actionGlobalNetworkIssueFragment()

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * This function supplies no defaults, and responseType is an Int passed through as given, with
     * no range check here.
     */
    fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType: CcpaPrivacyType,
        responseType: Int): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    /**
     * All four parameters are resource ids: one drawable followed by three strings. The defaults
     * refer to entries in R. A caller that overrides one must pass an id of the matching resource
     * type, because nothing here checks it.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int = R.drawable.logo_upside_round,
        titleStringResId: Int = R.string.connected_exclamation, descriptionStringResId: Int =
            R.string.your_external_account_has_been_connected_to_your_upside_app,
        okayButtonStringResId: Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId, titleStringResId,
        descriptionStringResId, okayButtonStringResId)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections = MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * A call with only offerUuid forwards goToHistoryFragmentOnClose as false.
     */
    fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    /**
     * Only the first three parameters are required. For example, a call with just offerDescriptor,
     * sourceCameFrom and claimOfferSource forwards descriptorType as OFFER_UUID, all four flags as
     * false, and openAction and payFtuxParams as null.
     */
    fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String, sourceCameFrom: String, claimOfferSource:
        DiscoverClaimSourceScreen, descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
        isOpenedFromCarousel: Boolean = false, justClaimed: Boolean = false, openAction:
        DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean = false,
        showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom, claimOfferSource,
        descriptorType, isOpenedFromCarousel, justClaimed, openAction, exitOnDomainException, showFtuxCompletionDialog,
        payFtuxParams)

    /**
     * completionText and ctaText are string resource ids. payFtuxParams and dialogSource have no
     * default.
     */
    fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String, completionText: Int =
        R.string.pay_ftux_completion_text_default, ctaText: Int = R.string.pay_ftux_completion_cta_finish): NavDirections
        = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText, ctaText)

    /**
     * Every parameter is optional. A call with no arguments forwards false, null and null.
     */
    fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: WalletFragment.Mode? = null, source:
        WalletEntryPoint? = null): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose,
        mode, source)

    /**
     * With no arguments, preselectedPrivacyType is forwarded as CcpaPrivacyType.UNKNOWN and
     * goToRootOnClose as false.
     */
    fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
        goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * This takes the same parameters and defaults as actionGlobalHistoryDetailsFragment but
     * forwards to a different action.
     */
    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean
        = false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * The topLevelNavigation value defaults to TopLevelNavigation.DISCOVERY.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY):
        NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * When withError is omitted, null is forwarded.
     */
    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * This default is true, unlike the goToMapFragmentOnClose defaults above, which are false.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * The params object is forwarded as the single argument.
     */
    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)
  }
}
