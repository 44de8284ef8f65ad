/*
 * Builds navigation requests that leave the wallet select-payment rebrand dialog, each pairing a
 * destination action ID with a Bundle of arguments. Four nested data classes cover the dialog's
 * own actions that take arguments: their constructors hold typed values, and the `arguments`
 * getter writes them into a fresh Bundle under fixed string keys. The companion functions are the
 * entry points. The dialog's own actions build one of those classes or an
 * `ActionOnlyNavDirections`, and every `actionGlobal*` function forwards its parameters unchanged
 * to `MainGraphDirections`. Nothing is shared between calls; each request object is immutable and
 * its Bundle is rebuilt on every read.
 */
package com.rallara.consumer.android.wallet.presentation.dialog.rebrand

import android.os.Bundle
import android.os.Parcelable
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
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers reach everything through
 * the companion object or the nested classes.
 */
class WalletSelectPaymentRebrandDialogFragmentDirections private constructor() {
  /**
   * Navigation request to the add-card screen; `source` is required, while
   * `goToMapFragmentOnClose` defaults to false when omitted.
   */
  data class ActionWalletSelectPaymentRebrandDialogFragmentToWalletAddCardFragment(
    val source: WalletEntryPoint,
    val goToMapFragmentOnClose: Boolean = false
  ) : NavDirections {
    /**
     * The navigation component matches this resource ID against an action declared on the current
     * destination to find where to go.
     */
    override val actionId: Int =
        R.id.action_walletSelectPaymentRebrandDialogFragment_to_walletAddCardFragment

    /**
     * The getter builds a new Bundle on each access, so reading it twice gives two separate
     * Bundles with equal contents.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The boolean is always written, so the receiving screen finds the key even when the
        // caller relied on the default false.
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        // The type check runs at runtime on the declared class, not the value, and Parcelable is
        // tried first. An enum is Serializable, so unless it also implements Parcelable, it takes
        // the second branch.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          // Neither interface matched, so reading `arguments` fails here. Constructing the object
          // does not fail; only reading this property does.
          throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Navigation request to the verify-card screen; both the payment method and the entry point are
   * required and non-null.
   */
  data class ActionWalletSelectPaymentRebrandDialogFragmentToWalletVerifyCardFragment(
    val paymentMethod: PaymentMethodModel,
    val source: WalletEntryPoint
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_walletSelectPaymentRebrandDialogFragment_to_walletVerifyCardFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The payment method is packed before the source, so if its type fits neither interface
        // the exception is thrown before `source` is examined.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
          result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
          result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Navigation request to the wallet screen where every argument is optional; a call with no
   * arguments yields false, null and null.
   */
  data class ActionWalletSelectPaymentRebrandDialogFragmentToWalletFragment(
    val goToMapFragmentOnClose: Boolean = false,
    val mode: WalletFragment.Mode? = null,
    val source: WalletEntryPoint? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_walletSelectPaymentRebrandDialogFragment_to_walletFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        // The nullable casts let a null `mode` be stored as a null value under its key instead of
        // failing the cast.
        if (Parcelable::class.java.isAssignableFrom(WalletFragment.Mode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletFragment.Mode::class.java)) {
          // This chain has no else branch: if the type fits neither interface, the key is left out
          // of the Bundle rather than throwing.
          result.putSerializable("mode", this.mode as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putSerializable("source", this.source as Serializable?)
        }
        return result
      }
  }

  /**
   * Navigation request to the legacy upload-receipt sheet, carrying two plain strings that need no
   * type dispatch.
   */
  data class ActionWalletSelectPaymentRebrandDialogFragmentToLegacyUploadReceiptBottomDialogFragment(
    val offerUuid: String,
    val sourceCameFrom: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_walletSelectPaymentRebrandDialogFragment_to_legacyUploadReceiptBottomDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // `putString` stores whatever string is given, including an empty one, with no validation
        // here.
        result.putString("offerUuid", this.offerUuid)
        result.putString("sourceCameFrom", this.sourceCameFrom)
        return result
      }
  }

  /**
   * Factory functions that callers use to obtain `NavDirections` without naming the concrete
   * class.
   */
  companion object {
    /**
     * Forwards to the main graph's global action; the two text parameters default to resource IDs,
     * so callers may override only the IDs they need.
     */
    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(
        payFtuxParams,
        dialogSource,
        completionText,
        ctaText,
    )

    /**
     * The result is typed as `NavDirections`, which hides the data class from callers; a call such
     * as `(source)` sets `goToMapFragmentOnClose` to false.
     */
    fun actionWalletSelectPaymentRebrandDialogFragmentToWalletAddCardFragment(
      source: WalletEntryPoint,
      goToMapFragmentOnClose: Boolean = false
    ): NavDirections =
        ActionWalletSelectPaymentRebrandDialogFragmentToWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    fun actionWalletSelectPaymentRebrandDialogFragmentToWalletVerifyCardFragment(
      paymentMethod: PaymentMethodModel,
      source: WalletEntryPoint
    ): NavDirections =
        ActionWalletSelectPaymentRebrandDialogFragmentToWalletVerifyCardFragment(paymentMethod,
        source)

    /**
     * This action carries no arguments, so `ActionOnlyNavDirections` supplies just the ID and an
     * empty argument Bundle.
     */
    fun
        actionWalletSelectPaymentRebrandDialogFragmentToDiscoverUploadReceiptBottomRebrandDialog():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_walletSelectPaymentRebrandDialogFragment_to_discoverUploadReceiptBottomRebrandDialog)

    /**
     * Mirrors the data class defaults, so the no-argument call gives a request with false, null
     * and null.
     */
    fun actionWalletSelectPaymentRebrandDialogFragmentToWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections =
        ActionWalletSelectPaymentRebrandDialogFragmentToWalletFragment(goToMapFragmentOnClose, mode,
        source)

    /**
     * Both strings are required, and they are passed in the order `offerUuid`, `sourceCameFrom`.
     */
    fun actionWalletSelectPaymentRebrandDialogFragmentToLegacyUploadReceiptBottomDialogFragment(offerUuid: String, sourceCameFrom: String): NavDirections = ActionWalletSelectPaymentRebrandDialogFragmentToLegacyUploadReceiptBottomDialogFragment(offerUuid, sourceCameFrom)

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * Same parameters as the local wallet action, but this resolves through the main graph's
     * global action ID.
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)

    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean = false): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid, goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * All four parameters are resource IDs with defaults, so a bare call shows the default image,
     * title, description and button text.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId, titleStringResId, descriptionStringResId,
        okayButtonStringResId)

    fun actionGlobalNetworkIssueFragment(): NavDirections = MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * When no value is passed, the loading dialog is given `TopLevelNavigation.DISCOVERY`.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY): NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections = MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * Unlike the other close flags here, this one defaults to true.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections = MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections = MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections = MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * All three parameters are required; `responseType` is a plain integer passed through
     * unchanged.
     */
    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    /**
     * The privacy type defaults to `CcpaPrivacyType.UNKNOWN` and the close flag to false.
     */
    fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections = MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * Only the first three parameters are required. The rest default to the offer UUID descriptor
     * type, false flags and null objects, and all of them are forwarded in declaration order.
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

    /**
     * The single params object is passed straight through to the main graph's global action.
     */
    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)
  }
}
