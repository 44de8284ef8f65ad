/*
 * Builds the navigation actions available from the history details screen, each returned as a
 * NavDirections value that pairs an action id with an argument Bundle. The nested data class is
 * the one action defined here: it carries a HistoryDetailsIssuesParams and packs it into a Bundle
 * under the key "params" when its arguments are read. Every companion factory either builds that
 * class or passes its arguments, defaults included, straight to the same-named factory on
 * MainGraphDirections. Callers therefore reach both local and graph-wide actions through this
 * single type, and no shared state is kept between calls.
 */
package com.rallara.consumer.android.fragments

import android.os.Bundle
import android.os.Parcelable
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
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so all use goes through the
 * companion factories and the nested action class.
 */
class HistoryDetailsFragmentDirections private constructor() {
  
  /**
   * As a data class, two instances with equal params compare equal and share a hash code, which
   * makes the returned directions comparable by value.
   */
  data class ActionHistoryDetailsFragmentToHistoryDetailsIssuesFragment(
    val params: HistoryDetailsIssuesParams
  ) : NavDirections {
    /**
     * This resource id names the action in the navigation resource, and it is the only link
     * between this object and that action's definition.
     */
    override val actionId: Int = R.id.action_historyDetailsFragment_to_historyDetailsIssuesFragment
    /**
     * The getter builds a fresh Bundle on every read, so callers that change the returned Bundle
     * do not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime value. Parcelable is tested
        // first, so a type that implements both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
          // The destination must read the argument under this same "params" key.
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          // When the type fits neither branch, the failure surfaces only when arguments is read,
          // not when the action object is created.
          throw UnsupportedOperationException(HistoryDetailsIssuesParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * A null withError is forwarded as is, so callers may omit it entirely.
     */
    fun actionGlobalCashOutFragment(
      withError: String? = null
    ): NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)

    fun actionGlobalCcpaConfirmationDialogFragment(
      privacyType: CcpaPrivacyType
    ): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    fun actionGlobalChooseCashOutAmountFragment(
      params: ChooseCashOutAmountParams
    ): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * This default is true, while the other goToMapFragmentOnClose parameters in this file default
     * to false, so omitting it here gives the opposite behaviour.
     */
    fun actionGlobalClaimedOffers(
      goToMapFragmentOnClose: Boolean = true
    ): NavDirections = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * Every parameter is a resource id with a default, so a caller can override a single image or
     * string and keep the others.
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

    fun actionGlobalDiscoverLegacyLoadingDialog(
      topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Only the first three arguments are required. The rest keep the defaults listed here and are
     * forwarded in the same order, so callers that rely on the defaults get exactly these values.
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
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    fun actionGlobalEmailVerificationFragment(
      purpose: EmailVerificationPurpose
    ): NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    fun actionGlobalHistoryDetailsFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * This delegates to the graph-wide action, whereas the factory below builds this file's own
     * action with its own action id from the same params.
     */
    fun actionGlobalHistoryDetailsIssuesFragment(
      params: HistoryDetailsIssuesParams
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * This is the only factory that builds the local action class rather than delegating to
     * MainGraphDirections.
     */
    fun actionHistoryDetailsFragmentToHistoryDetailsIssuesFragment(
      params: HistoryDetailsIssuesParams
    ): NavDirections = ActionHistoryDetailsFragmentToHistoryDetailsIssuesFragment(params)

    fun actionGlobalHistoryDetailsRebrandFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalLegacyOfferDetailsFragment(
      params: LegacyOfferDetailsParams
    ): NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * completionText and ctaText are string resource ids, not literal text, so an override must
     * pass another R.string id.
     */
    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    fun actionGlobalProfileFragment(
      goToMapFragmentOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    fun actionGlobalToPromoScreenFragment(
      origin: String? = null
    ): NavDirections = MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    fun actionGlobalWalletAddCardFragment(
      source: WalletEntryPoint,
      goToMapFragmentOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    /**
     * mode and source default to null, so a caller may pass only goToMapFragmentOnClose.
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose,
        mode, source)

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
  }
}
