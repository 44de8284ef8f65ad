/*
 * Builds the NavDirections objects used to leave the legacy offer details screen. Each nested data
 * class pairs a fixed action id from R.id with an arguments Bundle that is rebuilt on every read.
 * The companion object is the entry point. Its local actions construct those nested classes, while
 * every actionGlobal function passes its arguments unchanged to MainGraphDirections, so those
 * destinations share one argument-building path. The receiving destination must read the bundle
 * keys with the same string literals used here.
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
import com.rallara.consumer.android.offer.upload.successful.ShareUploadSuccessfulNavigationParams
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment.Mode
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint.OfferEntryPoint
import java.io.Serializable

/**
 * The private constructor keeps this outer class from being instantiated. It only serves as a
 * namespace for the nested direction types and the companion factory functions.
 */
class OfferDetailsFragmentDirections private constructor() {
  /**
   * Both arguments have defaults, so a caller can navigate to the gas selector with no arguments
   * and get goToMapOnResult false and an empty source.
   */
  public data class ActionLegacyOfferDetailsFragmentToGasSelectorFragment(
    public val goToMapOnResult: Boolean = false,
    public val source: String = "",
  ) : NavDirections {
    /**
     * The action id is fixed per class rather than taken from a constructor argument. Equality
     * between two instances of this data class therefore depends only on the argument values.
     */
    public override val actionId: Int =
        R.id.action_legacyOfferDetailsFragment_to_gasSelectorFragment

    /**
     * A custom getter with no backing field, so each read creates a fresh Bundle from the current
     * property values. Callers can mutate the returned bundle without affecting later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("goToMapOnResult", this.goToMapOnResult)
        // An empty source string is stored as is, so the receiving screen sees an empty string
        // rather than a missing key.
        result.putString("source", this.source)
        return result
      }
  }

  /**
   * siteUuid has no default, so this action can only be built with an explicit site identifier.
   */
  public data class ActionLegacyOfferDetailsFragmentToLegacyGasPriceEditorFragment(
    public val siteUuid: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_legacyOfferDetailsFragment_to_legacyGasPriceEditorFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The value is stored under the key "siteUuid", which the destination must read with the
        // same literal.
        result.putString("siteUuid", this.siteUuid)
        return result
      }
  }

  /**
   * Carries a single params object whose storage kind in the bundle is decided when arguments is
   * read, not at construction.
   */
  public data class ActionLegacyOfferDetailsFragmentToReceiptUploadFragment(
    public val params: ReceiptUploadNavigationParams,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_legacyOfferDetailsFragment_to_receiptUploadFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime instance. Parcelable is tested
        // first, so a type implementing both interfaces is always stored with putParcelable.
        // Kotlin enums extend java.lang.Enum, which is Serializable, so enums fall into the second
        // branch.
        if (Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          // If the declared type is neither Parcelable nor Serializable, the exception is thrown
          // on every read of arguments rather than when the direction is created.
          throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Follows the same single-params pattern as the receipt upload action, with its own action id
   * and params type.
   */
  public data class ActionLegacyOfferDetailsFragmentToShareUploadSuccessfulFragment(
    public val params: ShareUploadSuccessfulNavigationParams,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_legacyOfferDetailsFragment_to_shareUploadSuccessfulFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable takes precedence over Serializable here as well, and the bundle key is again
        // "params".
        if (Parcelable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(ShareUploadSuccessfulNavigationParams::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * source is required while goToMapFragmentOnClose defaults to false. The companion factory keeps
   * the same order and default.
   */
  public data class ActionLegacyOfferDetailsFragmentToWalletAddCardFragment(
    public val source: WalletEntryPoint,
    public val goToMapFragmentOnClose: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_legacyOfferDetailsFragment_to_walletAddCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The boolean is written before the source check, but a failed check throws, so a
        // partially filled bundle is never returned.
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        // For a sealed or abstract WalletEntryPoint, the check uses the base type, so every
        // subclass is stored through the same branch.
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
   * Same source handling as the add-card action but with no close flag, so the destination gets
   * only the "source" key.
   */
  public data class ActionLegacyOfferDetailsFragmentToWalletAddFleetCardFragment(
    public val source: WalletEntryPoint,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_legacyOfferDetailsFragment_to_walletAddFleetCardFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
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
   * source is typed as the narrower OfferEntryPoint nested inside WalletEntryPoint, so only
   * offer-originated entry points can open this payment dialog.
   */
  public data class ActionLegacyOfferDetailsFragmentToWalletSelectPaymentDialogFragment(
    public val source: OfferEntryPoint,
    public val isVerifyFlow: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_legacyOfferDetailsFragment_to_walletSelectPaymentDialogFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OfferEntryPoint::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferEntryPoint::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(OfferEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // isVerifyFlow is written only after source has been stored successfully. With the
        // default, the dialog receives false under "isVerifyFlow".
        result.putBoolean("isVerifyFlow", this.isVerifyFlow)
        return result
      }
  }

  /**
   * Companion functions return the NavDirections interface, so callers cannot tell local nested
   * classes from global actions built by MainGraphDirections.
   */
  public companion object {
    /**
     * withError defaults to null and is forwarded as is, so the cash-out screen must handle a
     * missing error.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * None of these three parameters has a default. responseType is a plain Int forwarded without
     * range checks.
     */
    public fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    public fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * Unlike the other close flags in this file, goToMapFragmentOnClose defaults to true here.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * All four parameters default to resource ids, so calling with no arguments shows the stock
     * connected confirmation. Any argument replaces only its own resource.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper,
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. descriptorType
     * defaults to OfferDescriptorType.OFFER_UUID, and the nullable openAction and payFtuxParams
     * default to null.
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
      payFtuxParams: PayFtuxParams? = null,
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * The history details and rebrand variants take identical parameters but forward to different
     * MainGraphDirections functions, so choosing between them picks the destination.
     */
    public fun actionGlobalHistoryDetailsFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalHistoryDetailsRebrandFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * completionText and ctaText are string resource ids with defaults. payFtuxParams and
     * dialogSource must always be supplied.
     */
    public fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * Takes the same parameters as the local add-card action further down but delegates to the
     * global action. The two reach the add-card destination through different action ids.
     */
    public fun actionGlobalWalletAddCardFragment(
      source: WalletEntryPoint,
      goToMapFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    /**
     * All three parameters are optional. mode and source default to null, so the wallet opens
     * without a preset mode or entry point unless given.
     */
    public fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * Builds the local data class directly with the same defaults, so omitted arguments resolve
     * identically whether the factory or the constructor is used.
     */
    public fun actionLegacyOfferDetailsFragmentToGasSelectorFragment(
      goToMapOnResult: Boolean = false,
      source: String = "",
    ): NavDirections =
        ActionLegacyOfferDetailsFragmentToGasSelectorFragment(goToMapOnResult, source)

    public fun actionLegacyOfferDetailsFragmentToLegacyGasPriceEditorFragment(siteUuid: String):
        NavDirections = ActionLegacyOfferDetailsFragmentToLegacyGasPriceEditorFragment(siteUuid)

    /**
     * The params type is not checked here. A params type that is neither Parcelable nor
     * Serializable fails only later, when arguments is read.
     */
    public fun
        actionLegacyOfferDetailsFragmentToReceiptUploadFragment(params: ReceiptUploadNavigationParams):
        NavDirections = ActionLegacyOfferDetailsFragmentToReceiptUploadFragment(params)

    public fun
        actionLegacyOfferDetailsFragmentToShareUploadSuccessfulFragment(params: ShareUploadSuccessfulNavigationParams):
        NavDirections = ActionLegacyOfferDetailsFragmentToShareUploadSuccessfulFragment(params)

    /**
     * Returns the local add-card direction, whose bundle carries both "goToMapFragmentOnClose" and
     * "source".
     */
    public fun actionLegacyOfferDetailsFragmentToWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        ActionLegacyOfferDetailsFragmentToWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    public fun
        actionLegacyOfferDetailsFragmentToWalletAddFleetCardFragment(source: WalletEntryPoint):
        NavDirections = ActionLegacyOfferDetailsFragmentToWalletAddFleetCardFragment(source)

    /**
     * isVerifyFlow defaults to false, matching the data class default, so the dialog opens in its
     * non-verify flow unless told otherwise.
     */
    public fun
        actionLegacyOfferDetailsFragmentToWalletSelectPaymentDialogFragment(source: OfferEntryPoint,
        isVerifyFlow: Boolean = false): NavDirections =
        ActionLegacyOfferDetailsFragmentToWalletSelectPaymentDialogFragment(source, isVerifyFlow)
  }
}
