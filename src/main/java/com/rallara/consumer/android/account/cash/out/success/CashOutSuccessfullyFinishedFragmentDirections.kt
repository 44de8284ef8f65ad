/*
 * Builds navigation requests out of the cash-out success screen as NavDirections objects that a
 * navigation controller can act on. One nested data class pairs a single action id with a Bundle
 * holding a ShareViewCameFrom value. Every other factory in the companion object forwards its
 * arguments, in the same order and with the same defaults, to MainGraphDirections. No state is
 * shared, and the factories can be called in any order.
 */
package com.rallara.consumer.android.account.cash.out.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.analytic.ShareViewCameFrom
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
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so callers reach every factory
 * through the companion object.
 */
class CashOutSuccessfullyFinishedFragmentDirections private constructor() {
  /**
   * As a data class, equality and hashCode depend only on shareViewCameFrom, because actionId and
   * arguments are declared in the body rather than in the constructor.
   */
  data class ActionCashOutSuccessfullyFinishedRebrandFragmentToInviteFriendsFragment(
    val shareViewCameFrom: ShareViewCameFrom
  ) : NavDirections {
    override val actionId: Int = R.id.action_cashOutSuccessfullyFinishedRebrandFragment_to_inviteFriendsFragment

    /**
     * The getter runs on every read, so each access builds and returns a fresh Bundle.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test runs on the declared class, not on the runtime value, so the same branch is
        // taken on every call. Parcelable is checked first, so a type that implements both
        // interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putParcelable("shareViewCameFrom", this.shareViewCameFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putSerializable("shareViewCameFrom", this.shareViewCameFrom as Serializable)
        } else {
          // This branch is reached only when the type implements neither interface. Reading
          // arguments then fails at runtime rather than producing a Bundle without the value.
          throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Callers must always supply shareViewCameFrom. The value is only held by the returned object
     * and is not written to a Bundle until arguments is read.
     */
    fun actionCashOutSuccessfullyFinishedRebrandFragmentToInviteFriendsFragment(shareViewCameFrom:
        ShareViewCameFrom): NavDirections =
        ActionCashOutSuccessfullyFinishedRebrandFragmentToInviteFriendsFragment(shareViewCameFrom)

    /**
     * Called with no argument, this forwards withError = null to the global cash-out action.
     */
    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
            responseType)

    /**
     * With no arguments, this forwards CcpaPrivacyType.UNKNOWN and goToRootOnClose = false.
     */
    fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false
    ): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
            goToRootOnClose)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * The default for goToMapFragmentOnClose is true here, while the profile, wallet and add-card
     * factories below default the same flag to false.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * Each default is a resource id, so a call with no arguments forwards the four R.drawable and
     * R.string ids shown, in this order.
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

    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. With just those
     * three, descriptorType becomes OFFER_UUID, the four flags become false, and openAction and
     * payFtuxParams become null.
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

    /**
     * This has the same parameters and the same default as the rebrand variant below. Only the
     * MainGraphDirections action that receives them differs, so the caller's choice of factory
     * selects the destination.
     */
    fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean =
        false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections
        = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    fun actionGlobalHistoryDetailsRebrandFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false
    ): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
            goToHistoryFragmentOnClose)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * completionText and ctaText are string resource ids. When omitted, they default to the two
     * pay_ftux_completion strings shown.
     */
    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
            completionText, ctaText)

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean = false): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(
        source, goToMapFragmentOnClose)

    /**
     * All three parameters have defaults, so a bare call forwards false, null and null.
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    /**
     * This takes no arguments and simply returns the global action from MainGraphDirections.
     */
    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
  }
}
