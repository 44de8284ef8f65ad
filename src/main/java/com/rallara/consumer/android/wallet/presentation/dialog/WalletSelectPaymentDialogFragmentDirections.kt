/*
 * Builds the navigation requests that lead away from the wallet payment-selection dialog. Each
 * nested data class pairs a fixed action ID from R.id with an argument Bundle and implements
 * NavDirections, the navigation library type that carries both. The companion object's functions
 * are the entry points: the first five build these local directions or an ActionOnlyNavDirections,
 * and the rest forward to MainGraphDirections. No state is shared, and every read of arguments
 * builds a new Bundle from the instance's fields, so instances can be created in any order and
 * reused.
 */
package com.rallara.consumer.android.wallet.presentation.dialog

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
 * The private constructor stops this class from being instantiated; callers use only its nested
 * types and companion functions.
 */
class WalletSelectPaymentDialogFragmentDirections private constructor() {
  /**
   * source has no default and is non-null, so a caller must always name an entry point, while
   * goToMapFragmentOnClose falls back to false.
   */
  data class ActionWalletSelectPaymentDialogFragmentToWalletAddCardFragment(
    val source: WalletEntryPoint,
    val goToMapFragmentOnClose: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_walletSelectPaymentDialogFragment_to_walletAddCardFragment
    /**
     * The getter runs on every access and returns a new Bundle, so changes to one returned Bundle
     * never reach the next read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        // The check tests the declared class WalletEntryPoint, not the runtime value, so every
        // call takes the same branch. A Kotlin enum is Serializable through java.lang.Enum, so an
        // enum that does not implement Parcelable goes through putSerializable. A type that
        // matches neither check makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(WalletEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All three arguments have defaults, so a call with no arguments gives goToMapFragmentOnClose
   * false, mode null and source null.
   */
  data class ActionWalletSelectPaymentDialogFragmentToWalletFragment(
    val goToMapFragmentOnClose: Boolean = false,
    val mode: WalletFragment.Mode? = null,
    val source: WalletEntryPoint? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_walletSelectPaymentDialogFragment_to_walletFragment
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        // A null mode is still written under its key, because the nullable casts accept null and
        // Bundle stores null values. Unlike the add-card action, this chain has no else branch: a
        // type matching neither interface leaves the key out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(WalletFragment.Mode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletFragment.Mode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable?)
        }
        // Follows the same rule as mode, so the Bundle always holds goToMapFragmentOnClose and, if
        // the type qualifies, possibly null mode and source entries.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putSerializable("source", this.source as Serializable?)
        }
        return result
      }
  }

  /**
   * Both arguments are required and non-null, so the Parcelable and Serializable casts in the
   * getter cannot meet a null value.
   */
  data class ActionWalletSelectPaymentDialogFragmentToWalletVerifyCardFragment(
    val paymentMethod: PaymentMethodModel,
    val source: WalletEntryPoint
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_walletSelectPaymentDialogFragment_to_walletVerifyCardFragment
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // paymentMethod is written before source, so if PaymentMethodModel matches neither
        // interface the getter throws before source is examined.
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
          throw UnsupportedOperationException(WalletEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both values are plain Strings stored with putString, so no Parcelable or Serializable check is
   * needed and the getter cannot throw.
   */
  data class ActionWalletSelectPaymentDialogFragmentToLegacyUploadReceiptBottomDialogFragment(
    val offerUuid: String,
    val sourceCameFrom: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_walletSelectPaymentDialogFragment_to_legacyUploadReceiptBottomDialogFragment
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("offerUuid", this.offerUuid)
        result.putString("sourceCameFrom", this.sourceCameFrom)
        return result
      }
  }

  /**
   * Each factory below declares NavDirections as its return type rather than the concrete class,
   * and passes its parameters on in the same order.
   */
  companion object {
    /**
     * Keeps the nested class's default of false for goToMapFragmentOnClose, so leaving it out here
     * gives the same Bundle as leaving it out of the constructor.
     */
    public fun actionWalletSelectPaymentDialogFragmentToWalletAddCardFragment(
      source: WalletEntryPoint,
      goToMapFragmentOnClose: Boolean = false
    ): NavDirections = ActionWalletSelectPaymentDialogFragmentToWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    public fun actionWalletSelectPaymentDialogFragmentToWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = ActionWalletSelectPaymentDialogFragmentToWalletFragment(goToMapFragmentOnClose,
        mode, source)

    /**
     * This destination takes no arguments, so ActionOnlyNavDirections carries only the action ID
     * and reports an empty Bundle.
     */
    public fun actionWalletSelectPaymentDialogFragmentToDiscoverUploadReceiptBottomDialog():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_walletSelectPaymentDialogFragment_to_discoverUploadReceiptBottomDialog)

    public fun actionWalletSelectPaymentDialogFragmentToWalletVerifyCardFragment(
      paymentMethod: PaymentMethodModel,
      source: WalletEntryPoint
    ): NavDirections = ActionWalletSelectPaymentDialogFragmentToWalletVerifyCardFragment(paymentMethod,
        source)

    public fun actionWalletSelectPaymentDialogFragmentToLegacyUploadReceiptBottomDialogFragment(
      offerUuid: String,
      sourceCameFrom: String
    ): NavDirections = ActionWalletSelectPaymentDialogFragmentToLegacyUploadReceiptBottomDialogFragment(offerUuid,
        sourceCameFrom)

    /**
     * From here on, each function forwards unchanged to the function of the same name in
     * MainGraphDirections, so these screens are reached through global actions of the main graph.
     * Defaults are applied here before forwarding: a call that gives only the three required
     * values sends descriptorType OFFER_UUID, false for every Boolean, and null for openAction and
     * payFtuxParams.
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
    ): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom,
        claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
        exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * Omitting the argument sends TopLevelNavigation.DISCOVERY.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Only offerUuid is required; goToHistoryFragmentOnClose is false unless given.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * Has the same parameters and defaults as the local add-card action above but uses the main
     * graph's global action ID.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * withError defaults to null, so a plain call passes no error text.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * All four values are resource IDs with defaults, so a call with no arguments shows the
     * default image, title, description and button text, and any single ID can be replaced on its
     * own.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * Has the same three parameters and defaults as the local wallet action, so both build the
     * same arguments but use different action IDs.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: WalletFragment.Mode? =
        null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false):
        NavDirections = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * Unlike the other functions in this object, goToMapFragmentOnClose defaults to true here, so
     * omitting it sends true.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * All three parameters are required, and responseType is a raw Int with no default.
     */
    public fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    /**
     * A plain call sends CcpaPrivacyType.UNKNOWN and goToRootOnClose false.
     */
    public fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * payFtuxParams and dialogSource are required. The two text parameters are string resource IDs
     * that default to the standard completion and finish texts.
     */
    public fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    /**
     * origin is nullable and defaults to null.
     */
    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)
  }
}
