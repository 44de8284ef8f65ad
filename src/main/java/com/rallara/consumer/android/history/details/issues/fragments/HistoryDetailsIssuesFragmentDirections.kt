/*
 * Builds the navigation requests that leave the history details issues screen, for use with the
 * AndroidX Navigation library's NavDirections. Three nested data classes pair a fixed action id
 * with a Bundle of arguments for the local moves: to history details, and to two receipt upload
 * screens. The companion object is the entry point: its local factories construct those classes,
 * and its global factories pass straight through to MainGraphDirections. Each factory returns the
 * NavDirections interface, so callers hand the result to a navigation controller without depending
 * on the concrete type.
 */
package com.rallara.consumer.android.history.details.issues.fragments

import android.os.Bundle
import android.os.Parcelable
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
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor keeps this class from being instantiated, so it serves only as a
 * namespace for the nested classes and the companion factories.
 */
class HistoryDetailsIssuesFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same offerUuid and flag are equal and have the same
   * hash, so equal requests are interchangeable.
   */
  data class ActionHistoryDetailsIssuesFragmentToHistoryDetailsFragment(
    val offerUuid: String,
    val goToHistoryFragmentOnClose: Boolean = false
  ) : NavDirections {
    /**
     * The value is read from the R.id constant once per instance, and the navigation controller
     * uses it to find the matching action in the graph.
     */
    override val actionId: Int =
        com.rallara.consumer.android.R.id.action_historyDetailsIssuesFragment_to_historyDetailsFragment

    /**
     * This getter has no backing field, so each read of arguments builds and returns a new Bundle
     * rather than a cached one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key strings must match what the receiving destination reads, because renaming a key
        // on one side only would leave the argument missing there.
        result.putString("offerUuid", this.offerUuid)
        // For example, offerUuid "abc" with the default flag produces a Bundle holding "offerUuid"
        // = "abc" and "goToHistoryFragmentOnClose" = false.
        result.putBoolean("goToHistoryFragmentOnClose", this.goToHistoryFragmentOnClose)
        return result
      }
  }

  /**
   * The single params object is stored under the key "params", and its serialization mechanism is
   * chosen in the arguments getter.
   */
  data class ActionHistoryDetailsIssuesFragmentToReceiptUploadFragment(
    val params: ReceiptUploadNavigationParams
  ) : NavDirections {
    override val actionId: Int =
        com.rallara.consumer.android.R.id.action_historyDetailsIssuesFragment_to_receiptUploadFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check tests the declared class ReceiptUploadNavigationParams, not the runtime
        // object, so the same branch is taken on every call. Parcelable is tried first and wins
        // when the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          // Reaching this branch means the declared type implements neither interface, so every
          // read of arguments fails with UnsupportedOperationException instead of returning a
          // Bundle.
          throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This class has the same shape and Bundle packing as the receipt upload action above and
   * differs only in the action id it carries.
   */
  data class ActionHistoryDetailsIssuesFragmentToReceiptUploadRebrandFragment(
    val params: ReceiptUploadNavigationParams
  ) : NavDirections {
    override val actionId: Int =
        com.rallara.consumer.android.R.id.action_historyDetailsIssuesFragment_to_receiptUploadRebrandFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Each local factory wraps its arguments in the matching nested class, and declaring the
     * return type as NavDirections hides which class that is.
     */
    public fun actionHistoryDetailsIssuesFragmentToReceiptUploadFragment(params: ReceiptUploadNavigationParams):
        NavDirections = ActionHistoryDetailsIssuesFragmentToReceiptUploadFragment(params)

    public fun actionHistoryDetailsIssuesFragmentToReceiptUploadRebrandFragment(params: ReceiptUploadNavigationParams):
        NavDirections = ActionHistoryDetailsIssuesFragmentToReceiptUploadRebrandFragment(params)

    /**
     * The default of false for goToHistoryFragmentOnClose matches the default on the nested class,
     * so omitting the flag yields the same Bundle either way.
     */
    public fun actionHistoryDetailsIssuesFragmentToHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        ActionHistoryDetailsIssuesFragmentToHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * The global factories from here on only forward to MainGraphDirections, so their action ids
     * and Bundle contents come from there. Unlike most flags in this object,
     * goToMapFragmentOnClose defaults to true here.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * This factory takes no arguments and simply returns the shared global action.
     */
    public fun
        actionGlobalVoluntarySignOutPrompt(): NavDirections = MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    public fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * A null mode or source is passed on as null, and any handling of null happens in
     * MainGraphDirections.
     */
    public fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose,
        mode, source)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    public fun
        actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun
        actionGlobalNetworkIssueFragment(): NavDirections = MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * This factory and actionGlobalHistoryDetailsRebrandFragment take the same parameters and
     * defaults, so a caller can switch targets without changing arguments.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * Every parameter is a resource id with a default, so a call with no arguments uses the
     * default drawable and strings.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public fun
        actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY):
        NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * completionText and ctaText are string resource ids, while dialogSource is a plain string
     * forwarded unchanged.
     */
    public fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams,
        dialogSource, completionText, ctaText)

    public fun actionGlobalCashOutFragment(withError: String? = null):
        NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * Only the first three parameters are required, and the remaining seven take the defaults
     * shown when omitted. Arguments are forwarded in declared order, so reordering parameters here
     * without matching MainGraphDirections would swap values of the same type.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(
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

    /**
     * This action targets the issues screen itself, so it can open a new instance of the screen
     * from within it.
     */
    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)
  }
}
