/*
 * Builds the navigation requests this screen can make. Each nested data class pairs one action id
 * from R.id with the Bundle of arguments that action carries, and callers create them through the
 * companion's factory functions. The three local actions build their Bundles here. Every global
 * action is passed unchanged to MainGraphDirections, so its id and argument encoding come from
 * there. A caller gets a NavDirections from a factory and hands it to a NavController, which reads
 * actionId and arguments.
 */
package com.rallara.consumer.android.history.details.issues.rebrand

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
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * Holds no state; the private constructor means it is never instantiated, so it serves only as a
 * namespace for the nested directions and the companion factories.
 */
@Suppress("RemoveRedundantQualifierName", "ClassName", "unused")
class HistoryDetailsIssuesRebrandFragmentDirections private constructor() {
  /**
   * Direction to the receipt upload screen carrying one params value; as a data class, two
   * instances with equal params compare equal.
   */
  public data class ActionHistoryDetailsIssuesRebrandFragmentToReceiptUploadFragment(
    public val params: ReceiptUploadNavigationParams
  ) : NavDirections {
    /**
     * Fixed for each class; the navigation controller looks this id up among the actions reachable
     * from the current destination, so it must match one declared in the graph.
     */
    public override val actionId: Int =
        R.id.action_historyDetailsIssuesRebrandFragment_to_receiptUploadFragment

    /**
     * Recomputed on every read, so each access returns a fresh Bundle built from params.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The choice is made from the declared class of params, not the runtime object; Parcelable
        // is tested first, so a type that implements both interfaces is stored with putParcelable
        // under the key "params".
        if (Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if
            (Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          // Reached only when the type is not Parcelable; the value then goes in as Serializable
          // under the same key, so the receiving side reads it back by "params" either way.
          result.putSerializable("params", this.params as Serializable)
        } else {
          // Thrown when arguments is read, not when the direction is constructed, so creating the
          // object alone does not fail.
          throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same shape as the receipt upload direction, but it targets the rebranded receipt upload
   * destination through its own action id; the argument encoding is identical.
   */
  public data class ActionHistoryDetailsIssuesRebrandFragmentToReceiptUploadRebrandFragment(
    public val params: ReceiptUploadNavigationParams
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_historyDetailsIssuesRebrandFragment_to_receiptUploadRebrandFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable order as above, again keyed "params".
        if (Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if
            (Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Direction to history details for one offer; the flag defaults to false, so leaving it out
   * still puts goToHistoryFragmentOnClose in the Bundle, set to false, rather than leaving the key
   * missing.
   */
  public data class ActionHistoryDetailsIssuesRebrandFragmentToHistoryDetailsFragment(
    public val offerUuid: String,
    public val goToHistoryFragmentOnClose: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_historyDetailsIssuesRebrandFragment_to_historyDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Both values are always written, so the Bundle holds exactly these two keys, which the
        // receiving screen reads by these names.
        result.putString("offerUuid", this.offerUuid)
        result.putBoolean("goToHistoryFragmentOnClose", this.goToHistoryFragmentOnClose)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface rather than the nested class, so callers
   * depend only on actionId and arguments.
   */
  public companion object {
    public fun actionHistoryDetailsIssuesRebrandFragmentToReceiptUploadFragment(params:
        ReceiptUploadNavigationParams): NavDirections =
        ActionHistoryDetailsIssuesRebrandFragmentToReceiptUploadFragment(params)

    public
        fun actionHistoryDetailsIssuesRebrandFragmentToReceiptUploadRebrandFragment(params:
        ReceiptUploadNavigationParams): NavDirections =
        ActionHistoryDetailsIssuesRebrandFragmentToReceiptUploadRebrandFragment(params)

    /**
     * Example: calling with only offerUuid = "abc" gives goToHistoryFragmentOnClose = false, both
     * in the object and in its Bundle.
     */
    public fun actionHistoryDetailsIssuesRebrandFragmentToHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        ActionHistoryDetailsIssuesRebrandFragmentToHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * From here down, each function only passes its arguments, in the same order, to
     * MainGraphDirections. Callers who leave a value out get the defaults declared here, and the
     * resulting directions carry whatever action id and encoding that class defines.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalWalletFragment(
        goToMapFragmentOnClose: Boolean = false,
        mode: WalletFragment.Mode? = null,
        source: WalletEntryPoint? = null
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)

    /**
     * The defaults are resource ids for the image and three strings; any of them can be replaced
     * by passing another id of the same kind.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
        imageDrawableResId: Int = R.drawable.logo_upside_round,
        titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
            R.string.your_external_account_has_been_connected_to_your_upside_app,
        okayButtonStringResId: Int = R.string.continue_upper
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
        imageDrawableResId, titleStringResId, descriptionStringResId, okayButtonStringResId)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    public
        fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Only the first three parameters are required. A call with just offerDescriptor,
     * sourceCameFrom and claimOfferSource uses OFFER_UUID as descriptorType, false for the four
     * boolean flags and null for openAction and payFtuxParams.
     */
    public
        fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String,
        sourceCameFrom: String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType:
        OfferDescriptorType = OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false,
        justClaimed: Boolean = false, openAction: DiscoverOfferDetailsOpenAction? = null,
        exitOnDomainException: Boolean = false, showFtuxCompletionDialog: Boolean = false,
        payFtuxParams: PayFtuxParams? = null): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * The rebranded and plain history details functions take the same parameters and defaults;
     * only the global action they pass to differs.
     */
    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * All three values are required and passed through as given; responseType is a plain Int with
     * no default.
     */
    public fun actionGlobalCcpaConfirmationFragment(
        ticketNumber: String,
        privacyType: CcpaPrivacyType,
        responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * Here goToMapFragmentOnClose defaults to true, whereas the wallet, add-card and profile
     * functions default the same flag to false.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true):
        NavDirections = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false):
        NavDirections = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * With no arguments this passes UNKNOWN as the preselected type and false for goToRootOnClose.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    /**
     * payFtuxParams and dialogSource are required; the two text parameters default to resource ids
     * for the default completion text and the finish call-to-action.
     */
    public fun actionGlobalPayFtuxCompletion(
        payFtuxParams: PayFtuxParams,
        dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default,
        ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams,
        dialogSource, completionText, ctaText)
  }
}
