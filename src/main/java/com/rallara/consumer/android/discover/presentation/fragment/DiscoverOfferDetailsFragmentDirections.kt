/*
 * Builds the NavDirections values used to leave the discover offer details screen, pairing a
 * navigation action id with the values the next screen needs. Each nested class holds those values
 * as constructor properties and, on every read of arguments, copies them into a new Bundle under
 * fixed string keys, choosing putParcelable or putSerializable for object types by checking the
 * declared class at runtime. The companion functions are the entry points: they build these
 * classes, or ActionOnlyNavDirections for actions with no values, and return them as
 * NavDirections, while the actionGlobal functions forward unchanged to MainGraphDirections.
 * Instances share no state; a NavController reads actionId and arguments when navigating.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.annotation.StringRes
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceState
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverPaymentUIModel
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.pay.giftcard.enteramount.PwGCDetailsModel
import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpConfirmParams
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.view.ProgressType
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint.OfferEntryPoint
import java.io.Serializable

// Navigation actions from the discover offer details screen; each one carries its arguments
// into a bundle.
class DiscoverOfferDetailsFragmentDirections private constructor() {
  /**
   * Carries four required values to the business-closed warning dialog. As a data class its
   * equals, hashCode and toString cover all four constructor values, so two instances built from
   * equal values compare equal and hash alike.
   */
  public data class ActionDiscoverOfferDetailsFragmentToBusinessClosedWarningDialog(
    public val offerName: String,
    public val dialogCopy: String,
    public val offerRedemptionState: OfferRedemptionState,
    public val claimEventAnalyticParams: ClaimEventAnalyticParams,
  ) : NavDirections {
    /**
     * Navigation resolves the target from this action id, so the action has to be reachable from
     * the destination the controller is on when navigate is called; Navigation rejects an action
     * id it cannot find there with an IllegalArgumentException.
     */
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_businessClosedWarningDialog

    public override val arguments: Bundle
      /**
       * Only silences the static-analysis rule about branch count for this getter; it has no
       * effect on what the getter does at runtime.
       */
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        // A new Bundle is made on every read of arguments, so changes a caller makes to one
        // returned bundle are not seen by the next read.
        val result = Bundle()
        // Plain strings go in directly under literal keys; the keys are ordinary strings, so a
        // misspelt key still compiles and is only noticed when the value is looked up under the
        // expected name.
        result.putString("offerName", this.offerName)
        result.putString("dialogCopy", this.dialogCopy)
        // The test asks whether the declared class OfferRedemptionState is a Parcelable type, not
        // whether this instance is, so the same branch is taken on every call. Parcelable is tried
        // first: a type that implements both Parcelable and Serializable is always stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putParcelable("offerRedemptionState", this.offerRedemptionState as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          // Kotlin enum classes extend java.lang.Enum, which implements Serializable, so an enum
          // type reaches this branch; that is how the "or must be an Enum" part of the message
          // below is met without a separate enum test.
          result.putSerializable("offerRedemptionState", this.offerRedemptionState as
              Serializable)
        } else {
          // The exception escapes from the arguments getter itself, so a type that is neither
          // Parcelable nor Serializable fails when arguments is read, not when the object is
          // constructed; the partly filled bundle is discarded.
          throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The second object value gets the same Parcelable-then-Serializable treatment and is only
        // reached after offerRedemptionState was stored without throwing.
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putParcelable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putSerializable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Serializable)
        } else {
          throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The bundle holds exactly four keys: offerName, dialogCopy, offerRedemptionState and
        // claimEventAnalyticParams.
        return result
      }
  }

  /**
   * Takes the same four values and fills the bundle with the same keys as the business-closed
   * dialog above; only the action id differs. Because the classes differ, an instance of each
   * built from equal values is still not equal.
   */
  public data class ActionDiscoverOfferDetailsFragmentToBusinessClosedWarningRebrandDialog(
    public val offerName: String,
    public val dialogCopy: String,
    public val offerRedemptionState: OfferRedemptionState,
    public val claimEventAnalyticParams: ClaimEventAnalyticParams,
  ) : NavDirections {
    /**
     * The rebrand action id is the only thing that sends this variant to a different destination
     * than the non-rebrand dialog.
     */
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_businessClosedWarningRebrandDialog

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        result.putString("offerName", this.offerName)
        result.putString("dialogCopy", this.dialogCopy)
        // Same runtime class test as in the non-rebrand dialog; Parcelable is preferred when
        // OfferRedemptionState implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putParcelable("offerRedemptionState", this.offerRedemptionState as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putSerializable("offerRedemptionState", this.offerRedemptionState as
              Serializable)
        } else {
          // Thrown from the getter on each read when the declared type fits neither branch,
          // leaving no bundle for the caller.
          throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // claimEventAnalyticParams is required here, so the non-null casts below never see null.
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putParcelable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putSerializable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Serializable)
        } else {
          throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Warns about an offer claimed recently. Unlike the business-closed dialogs,
   * claimEventAnalyticParams may be null here, and there is no offer name or dialog copy.
   */
  public data class ActionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningDialog(
    public val offerRedemptionState: OfferRedemptionState,
    public val claimEventAnalyticParams: ClaimEventAnalyticParams?,
    public val recentlyClaimedTime: String,
  ) : NavDirections {
    /**
     * Action id for the non-rebrand claimed-recently dialog; the rebrand variant further down
     * sends the same values to a different action.
     */
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_claimedRecentlyWarningDialog

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // offerRedemptionState is required and goes through the usual Parcelable-then-Serializable
        // choice.
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putParcelable("offerRedemptionState", this.offerRedemptionState as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putSerializable("offerRedemptionState", this.offerRedemptionState as
              Serializable)
        } else {
          throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          // Casting to Parcelable? lets a null value through, so a null claimEventAnalyticParams
          // is stored as an entry mapped to null rather than being left out. The branch is still
          // picked from the declared class, so a type that is neither interface throws even when
          // the value is null.
          result.putParcelable("claimEventAnalyticParams",
              this.claimEventAnalyticParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putSerializable("claimEventAnalyticParams",
              this.claimEventAnalyticParams as Serializable?)
        } else {
          throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The time goes in as text exactly as given; nothing here parses or formats it.
        result.putString("recentlyClaimedTime", this.recentlyClaimedTime)
        return result
      }
  }

  /**
   * Opens the moment widgets screen for one offer; siteUuid and progressType default to null, so
   * callers may pass only momentScreenType and offerUuid.
   */
  data class ActionDiscoverOfferDetailsFragmentToMomentWidgetsFragment(
    public val momentScreenType: MomentScreenType,
    public val offerUuid: String,
    public val siteUuid: String? = null,
    public val progressType: ProgressType? = null
  ) : NavDirections {
    /**
     * Action id for the non-rebranded moment widgets destination; the rebranded variant further
     * down uses the same four values with its own id.
     */
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_momentWidgetsFragment

    /**
     * Silences the CAST_NEVER_SUCCEEDS warning for the casts in this getter, which the type
     * checker may consider impossible from the declared types; the isAssignableFrom tests decide
     * at runtime which cast is taken.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // momentScreenType is required; if its type fits neither interface the getter throws
        // before any other key is written.
        if (Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putParcelable("momentScreenType", this.momentScreenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putSerializable("momentScreenType", this.momentScreenType as Serializable)
        } else {
          throw UnsupportedOperationException(MomentScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // offerUuid is non-null, so the "offerUuid" entry always holds a real string.
        result.putString("offerUuid", this.offerUuid)
        // A null siteUuid is still written, giving a "siteUuid" entry mapped to null; the key is
        // present whether or not a site was given.
        result.putString("siteUuid", this.siteUuid)
        // This branch has no else: if ProgressType fit neither interface, no "progressType" entry
        // would be written and no exception would be raised. When it does fit, a null progressType
        // is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putParcelable("progressType", this.progressType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putSerializable("progressType", this.progressType as Serializable?)
        }
        return result
      }
  }

  /**
   * Wraps one DiscoverNotAtSiteUiModel for the not-at-site dialog; the single value is stored
   * under "uiModel".
   */
  data class ActionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteDialog(
    public val uiModel: DiscoverNotAtSiteUiModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_discoverNotAtSiteDialog

    /**
     * Same warning suppression as the moment widgets action: the runtime class tests below guard
     * the casts.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // When DiscoverNotAtSiteUiModel is Parcelable it is stored with putParcelable; otherwise
        // Serializable is tried, and the getter throws if neither applies.
        if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          result.putParcelable("uiModel", this.uiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          result.putSerializable("uiModel", this.uiModel as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same value and key as the not-at-site dialog above, routed through the rebrand action id
   * instead.
   */
  data class ActionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteRebrandDialog(
    public val uiModel: DiscoverNotAtSiteUiModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_discoverNotAtSiteRebrandDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Identical packing to the non-rebrand not-at-site dialog, so both destinations receive
        // the same "uiModel" entry.
        if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          result.putParcelable("uiModel", this.uiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          result.putSerializable("uiModel", this.uiModel as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Rebrand variant of the claimed-recently warning: same three values, same keys and same null
   * handling for claimEventAnalyticParams, only the action id differs.
   */
  data class ActionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningRebrandDialog(
    public val offerRedemptionState: OfferRedemptionState,
    public val claimEventAnalyticParams: ClaimEventAnalyticParams?,
    public val recentlyClaimedTime: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_claimedRecentlyWarningRebrandDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          // Required value; any type that is neither Parcelable nor Serializable stops the getter
          // with an exception.
          result.putParcelable("offerRedemptionState", this.offerRedemptionState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putSerializable("offerRedemptionState", this.offerRedemptionState as Serializable)
        } else {
          throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          // A null claimEventAnalyticParams passes the nullable cast and is stored as a null entry
          // under "claimEventAnalyticParams".
          result.putParcelable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putSerializable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Serializable?)
        } else {
          throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // recentlyClaimedTime is stored last and unchanged, as in the non-rebrand dialog.
        result.putString("recentlyClaimedTime", this.recentlyClaimedTime)
        return result
      }
  }

  /**
   * Opens the fuel price editor with an optional state; the default null lets the editor be opened
   * with no prior state.
   */
  data class ActionDiscoverOfferDetailsFragmentToDiscoverEditFuelPriceFragment(
    public val state: DiscoverEditFuelPriceState? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_discoverEditFuelPriceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // With the default null state the bundle still gets a "state" entry mapped to null. There
        // is no else branch, so a type fitting neither interface would leave the key out instead
        // of throwing.
        if (Parcelable::class.java.isAssignableFrom(DiscoverEditFuelPriceState::class.java)) {
          result.putParcelable("state", this.state as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverEditFuelPriceState::class.java)) {
          result.putSerializable("state", this.state as Serializable?)
        }
        return result
      }
  }

  /**
   * Takes the narrower WalletEntryPoint.PwGCClaim as its source, so only that entry point can be
   * passed to this explainer.
   */
  public data class ActionDiscoverOfferDetailsFragmentToPayNonSelfCheckoutExplainerFragment(
    public val `source`: WalletEntryPoint.PwGCClaim,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_payNonSelfCheckoutExplainerFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // The test is made on WalletEntryPoint.PwGCClaim itself; it passes if that class or any
        // supertype, such as WalletEntryPoint, implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(WalletEntryPoint.PwGCClaim::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Passes the gift card details and the chosen payment method to the enter-amount screen; both
   * are required object values.
   */
  public data class ActionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragment(
    public val pwgcDetailsModel: PwGCDetailsModel,
    public val paymentMethod: DiscoverPaymentUIModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_payGiftCardEnterAmountFragment

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // pwgcDetailsModel is packed first, so if its type fails the check, paymentMethod is never
        // examined.
        if (Parcelable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
          result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
          result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else {
          throw UnsupportedOperationException(PwGCDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // paymentMethod gets the same two-step check; either value failing makes the whole getter
        // throw.
        if (Parcelable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
          result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
          result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverPaymentUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same two values and keys as the enter-amount action above, sent through the action id whose
   * name ends in fromTheSide; the bundle contents of the two are identical.
   */
  public data class ActionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragmentFromTheSide(
    public val pwgcDetailsModel: PwGCDetailsModel,
    public val paymentMethod: DiscoverPaymentUIModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_payGiftCardEnterAmountFragment_fromTheSide

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // Packing matches the other enter-amount action key for key, so the destination cannot
        // tell from the bundle which action was used.
        if (Parcelable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
          result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
          result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else {
          throw UnsupportedOperationException(PwGCDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
          result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
          result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverPaymentUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Opens the pay FTUX completion dialog. completionText and ctaText are string resource ids, not
   * text, and default to the two pay_ftux_completion strings.
   */
  public data class ActionDiscoverOfferDetailsFragmentToPayFtuxCompletion(
    public val payFtuxParams: PayFtuxParams,
    public val dialogSource: String,
    @StringRes
    public val completionText: Int = R.string.pay_ftux_completion_text_default,
    @StringRes
    public val ctaText: Int = R.string.pay_ftux_completion_cta_finish,
  ) : NavDirections {
    /**
     * Action id for the local completion dialog; the companion also offers
     * actionGlobalPayFtuxCompletion, which goes through MainGraphDirections instead.
     */
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_payFtuxCompletion

    public override val arguments: Bundle
      @CheckResult
      get() {
        val result = Bundle()
        // payFtuxParams is required and is the only object value here, so it is the only step that
        // can throw.
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable)
        } else {
          throw UnsupportedOperationException(PayFtuxParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Resource ids are stored as plain ints. For example, building this with only
        // payFtuxParams and dialogSource stores R.string.pay_ftux_completion_text_default under
        // "completionText" and R.string.pay_ftux_completion_cta_finish under "ctaText"; resolving
        // them to text is left to the receiver.
        result.putInt("completionText", this.completionText)
        result.putInt("ctaText", this.ctaText)
        result.putString("dialogSource", this.dialogSource)
        return result
      }
  }

  /**
   * Opens the photo gallery with a list of photo URLs and the index to start at. Because the
   * property is an Array, equals, hashCode and toString are written out below instead of using
   * what the data class would derive.
   */
  data class ActionDiscoverOfferDetailsFragmentToPhotoGallery(
    public val photosUrl: Array<String>,
    public val selectedIndex: Int,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_photoGallery

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // No check ties selectedIndex to photosUrl.size here: three URLs with an index of 5, or an
        // empty array with index 0, are written into the bundle unchanged.
        result.putStringArray("photosUrl", this.photosUrl)
        result.putInt("selectedIndex", this.selectedIndex)
        return result
      }

    /**
     * A data class compares Array properties by reference, so two instances holding different
     * arrays with the same URLs would not be equal; this override compares the array contents
     * instead.
     */
    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToPhotoGallery) return false
      // contentEquals compares element by element and in order, so ["a", "b"] and ["b", "a"] are
      // not equal.
      if (!this.photosUrl.contentEquals(other.photosUrl)) return false
      if (this.selectedIndex != other.selectedIndex) return false
      return true
    }

    override public fun hashCode(): Int {
      // Hashes by array contents to stay consistent with equals. For example, with content hash h
      // and selectedIndex 2, the result is 31 * h + 2.
      var result = photosUrl.contentHashCode()
      result = 31 * result + selectedIndex
      return result
    }

    /**
     * contentToString lists the elements, so two URLs a and b print as photosUrl=[a, b] rather
     * than an array identity string.
     */
    override public fun toString(): String {
      return "ActionDiscoverOfferDetailsFragmentToPhotoGallery(photosUrl=${photosUrl.contentToString()}, selectedIndex=${selectedIndex})"
    }
  }

  /**
   * Sends a PwGCClaim entry point to the PwGC explainer; the equals, hashCode and toString written
   * below give the same results a data class derives for one property.
   */
  data class ActionDiscoverOfferDetailsFragmentToPwgcExplainerFragment(
    public val source: WalletEntryPoint.PwGCClaim,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_pwgcExplainerFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The class test is on PwGCClaim, as in the non-self-checkout explainer, so inheriting
        // Parcelable from WalletEntryPoint is enough to pass.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(WalletEntryPoint.PwGCClaim::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Equality depends only on source, so two actions with equal sources are interchangeable.
     */
    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToPwgcExplainerFragment) return false
      if (this.source != other.source) return false
      return true
    }

    /**
     * Matches equals: equal sources give equal hash codes.
     */
    override public fun hashCode(): Int = source.hashCode()

    override public fun toString(): String =
        "ActionDiscoverOfferDetailsFragmentToPwgcExplainerFragment(source=${source})"
  }

  /**
   * Sends receipt upload parameters to the receipt upload screen under the key "params".
   */
  data class ActionDiscoverOfferDetailsFragmentToReceiptUploadFragment(
    public val params: ReceiptUploadNavigationParams,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_receiptUploadFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first; ReceiptUploadNavigationParams must implement one of the two
        // interfaces or the getter throws.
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

    /**
     * Hand-written equality over the single params value, matching a data class with one property.
     */
    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToReceiptUploadFragment) return false
      if (this.params != other.params) return false
      return true
    }

    /**
     * Uses params.hashCode() directly, consistent with the equals above.
     */
    override public fun hashCode(): Int = params.hashCode()

    override public fun toString(): String =
        "ActionDiscoverOfferDetailsFragmentToReceiptUploadFragment(params=${params})"
  }

  /**
   * Same value and key as the receipt upload action above, routed through the rebrand action id.
   */
  data class ActionDiscoverOfferDetailsFragmentToReceiptUploadRebrandFragment(
    public val params: ReceiptUploadNavigationParams,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_receiptUploadRebrandFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Packing is identical to the non-rebrand receipt upload action.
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

    /**
     * Instances of this class are never equal to instances of the non-rebrand class, because the
     * is check below requires this exact type.
     */
    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToReceiptUploadRebrandFragment) return false
      if (this.params != other.params) return false
      return true
    }

    override public fun hashCode(): Int = params.hashCode()

    override public fun toString(): String =
        "ActionDiscoverOfferDetailsFragmentToReceiptUploadRebrandFragment(params=${params})"
  }

  /**
   * Carries only the terms text as a string; with no object values, this getter has no branch that
   * can throw.
   */
  data class ActionDiscoverOfferDetailsFragmentToTermsAndConditionsFragment(
    public val termsAndConditions: String,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_termsAndConditionsFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The whole terms text goes into the bundle as one string; nothing here limits its length.
        result.putString("termsAndConditions", this.termsAndConditions)
        return result
      }

    /**
     * Equality is plain string equality on termsAndConditions.
     */
    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToTermsAndConditionsFragment) return false
      if (this.termsAndConditions != other.termsAndConditions) return false
      return true
    }

    override public fun hashCode(): Int = termsAndConditions.hashCode()

    override public fun toString(): String =
        "ActionDiscoverOfferDetailsFragmentToTermsAndConditionsFragment(termsAndConditions=${termsAndConditions})"
  }

  /**
   * Opens the add-card screen for any WalletEntryPoint; goToMapFragmentOnClose defaults to false.
   */
  data class ActionDiscoverOfferDetailsFragmentToWalletAddCardFragment(
    public val source: WalletEntryPoint,
    public val goToMapFragmentOnClose: Boolean = false,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_walletAddCardFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The boolean is written before source, but if the source type fails the check the getter
        // still throws and the bundle is dropped.
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        // The test uses the general WalletEntryPoint class, so any subtype passed in is stored by
        // the branch that class qualifies for.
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

    /**
     * Both values take part in equality, in the same order as the constructor.
     */
    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToWalletAddCardFragment) return false
      if (this.source != other.source) return false
      if (this.goToMapFragmentOnClose != other.goToMapFragmentOnClose) return false
      return true
    }

    /**
     * Boolean.hashCode() is 1231 for true and 1237 for false, so with source hash s and the
     * default false the result is 31 * s + 1237.
     */
    override public fun hashCode(): Int {
      var result = source.hashCode()
      result = 31 * result + goToMapFragmentOnClose.hashCode()
      return result
    }

    override public fun toString(): String =
        "ActionDiscoverOfferDetailsFragmentToWalletAddCardFragment(source=${source}, goToMapFragmentOnClose=${goToMapFragmentOnClose})"
  }

  /**
   * Same single source value as the add-card action but without the close flag, sent to the fleet
   * card screen.
   */
  data class ActionDiscoverOfferDetailsFragmentToWalletAddFleetCardFragment(
    public val source: WalletEntryPoint,
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_walletAddFleetCardFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Packs source exactly as the add-card action does, under the same "source" key.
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

    /**
     * Equality depends on source alone.
     */
    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDiscoverOfferDetailsFragmentToWalletAddFleetCardFragment) return false
      if (this.source != other.source) return false
      return true
    }

    override public fun hashCode(): Int = source.hashCode()

    override public fun toString(): String =
        "ActionDiscoverOfferDetailsFragmentToWalletAddFleetCardFragment(source=${source})"
  }

  /**
   * Rebranded counterpart of the moment widgets action: the same four values, defaults and keys,
   * with its own action id.
   */
  public data class ActionDiscoverOfferDetailsFragmentToMomentWidgetsRebrandedFragment(
    public val momentScreenType: MomentScreenType,
    public val offerUuid: String,
    public val siteUuid: String? = null,
    public val progressType: ProgressType? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_momentWidgetsRebrandedFragment

    /**
     * The warning suppression covers the casts below; at runtime the isAssignableFrom tests pick
     * which cast runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putParcelable("momentScreenType", this.momentScreenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putSerializable("momentScreenType", this.momentScreenType as Serializable)
        } else {
          throw UnsupportedOperationException(MomentScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("offerUuid", this.offerUuid)
        // As in the non-rebranded action, a null siteUuid is stored as a null entry, not omitted.
        result.putString("siteUuid", this.siteUuid)
        // No else branch: a ProgressType fitting neither interface would be left out without an
        // exception.
        if (Parcelable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putParcelable("progressType", this.progressType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putSerializable("progressType", this.progressType as Serializable?)
        }
        return result
      }
  }

  /**
   * Starts fueling for a given offer, site and pump option; unlike the moment widgets actions,
   * siteUuid is required here.
   */
  public data class ActionDiscoverOfferDetailsFragmentToPatpFuelingFragment(
    public val offerUuid: String,
    public val siteUuid: String,
    public val pumpOptionModel: PumpOptionUiModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_patpFuelingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both ids are non-null strings, so their entries always hold values.
        result.putString("offerUuid", this.offerUuid)
        result.putString("siteUuid", this.siteUuid)
        // pumpOptionModel is the only object value and the only step that can throw.
        if (Parcelable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
          result.putParcelable("pumpOptionModel", this.pumpOptionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
          result.putSerializable("pumpOptionModel", this.pumpOptionModel as Serializable)
        } else {
          throw UnsupportedOperationException(PumpOptionUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Passes NcrExplainerParams under the key "params"; the getter throws if that type fits neither
   * interface.
   */
  public data class ActionDiscoverOfferDetailsFragmentToNcrExplainerFragment(
    public val params: NcrExplainerParams
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_ncrExplainerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Single-value packing with the usual Parcelable-first order.
        if (Parcelable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(NcrExplainerParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Opens the pay-at-the-pump receipt; both values are optional and default to null, so the action
   * can be built with no arguments at all.
   */
  public data class ActionDiscoverOfferDetailsFragmentToPatpReceiptFragment(
    public val offerUuid: String? = null,
    public val patpReceiptData: PatpReceiptData? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_patpReceiptFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // With the defaults, "offerUuid" is present and mapped to null.
        result.putString("offerUuid", this.offerUuid)
        // No else branch: a null patpReceiptData is stored as a null entry when the type
        // qualifies, and if the type fit neither interface the key would simply be absent.
        if (Parcelable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
          result.putParcelable("patpReceiptData", this.patpReceiptData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
          result.putSerializable("patpReceiptData", this.patpReceiptData as Serializable?)
        }
        return result
      }
  }

  /**
   * Sends PatpConfirmParams to the pay-at-pump destination under "params".
   */
  public data class ActionDiscoverOfferDetailsFragmentToPayAtPump(
    public val params: PatpConfirmParams
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_payAtPump

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Required value; the getter throws when the declared type is neither Parcelable nor
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(PatpConfirmParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatpConfirmParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(PatpConfirmParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

    /**
     * Opens payment selection for a WalletEntryPoint.OfferEntryPoint source. Only hashCode and
     * toString are overridden, so equals still comes from the data class and compares source and
     * isVerifyFlow.
     */
    data class ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentFragment(
        val source: OfferEntryPoint,
        val isVerifyFlow: Boolean = false
    ) : NavDirections {
        /**
         * Action id for the non-rebrand payment selection screen.
         */
        override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_walletSelectPaymentFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The class test is on OfferEntryPoint itself, which passes if it or
                // WalletEntryPoint implements the interface.
                if (Parcelable::class.java.isAssignableFrom(OfferEntryPoint::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OfferEntryPoint::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    throw UnsupportedOperationException(OfferEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // isVerifyFlow is written after source and always present, defaulting to false.
                result.putBoolean("isVerifyFlow", this.isVerifyFlow)
                return result
            }

        /**
         * Same formula a data class would use, keeping hashCode consistent with the derived
         * equals. With source hash s and isVerifyFlow true, the result is 31 * s + 1231.
         */
        override fun hashCode(): Int {
            var result = source.hashCode()
            result = 31 * result + isVerifyFlow.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentFragment(source=$source, isVerifyFlow=$isVerifyFlow)"
        }
    }

    /**
     * Rebrand counterpart of the payment selection action: identical values, keys and hashing,
     * different action id.
     */
    data class ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentRebrandFragment(
        val source: OfferEntryPoint,
        val isVerifyFlow: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_walletSelectPaymentRebrandFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Packing matches the non-rebrand payment selection action key for key.
                if (Parcelable::class.java.isAssignableFrom(OfferEntryPoint::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OfferEntryPoint::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    throw UnsupportedOperationException(OfferEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isVerifyFlow", this.isVerifyFlow)
                return result
            }

        /**
         * Hash follows the same 31-multiplier formula as the derived equals expects, so equal
         * instances hash alike.
         */
        override fun hashCode(): Int {
            var result = source.hashCode()
            result = 31 * result + isVerifyFlow.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentRebrandFragment(source=$source, isVerifyFlow=$isVerifyFlow)"
        }
    }

    /**
     * Opens the gift card screen with the purchase details, a transaction id and whether to show
     * NCR help. The property named pwgcDetailsModel holds a PayDetailsModel here, unlike the
     * enter-amount actions.
     */
    data class ActionDiscoverOfferDetailsFragmentToYourGiftCardFragment(
        val pwgcDetailsModel: PayDetailsModel,
        val transactionId: String,
        val shouldShowNcrHelp: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_yourGiftCardFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The class test is on PayDetailsModel; the getter throws if that type fits
                // neither interface.
                if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                    result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                    result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PayDetailsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Both remaining values are non-null and always written.
                result.putString("transactionId", this.transactionId)
                result.putBoolean("shouldShowNcrHelp", this.shouldShowNcrHelp)
                return result
            }

        /**
         * Folds the three values in constructor order: with hashes a, b and c for the model, the
         * id and the flag, the result is 31 * (31 * a + b) + c.
         */
        override fun hashCode(): Int {
            var result = pwgcDetailsModel.hashCode()
            result = 31 * result + transactionId.hashCode()
            result = 31 * result + shouldShowNcrHelp.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionDiscoverOfferDetailsFragmentToYourGiftCardFragment(pwgcDetailsModel=$pwgcDetailsModel, transactionId=$transactionId, shouldShowNcrHelp=$shouldShowNcrHelp)"
        }
    }

    /**
     * Rebrand counterpart of the gift card action with the same three values and keys.
     */
    data class ActionDiscoverOfferDetailsFragmentToYourGiftCardRebrandFragment(
        val pwgcDetailsModel: PayDetailsModel,
        val transactionId: String,
        val shouldShowNcrHelp: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_yourGiftCardRebrandFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Same packing as the non-rebrand gift card action.
                if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                    result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                    result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
                } else {
                    throw UnsupportedOperationException(PayDetailsModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("transactionId", this.transactionId)
                result.putBoolean("shouldShowNcrHelp", this.shouldShowNcrHelp)
                return result
            }

        /**
         * Same three-step hash as the non-rebrand class, so equal values give equal hashes within
         * each class.
         */
        override fun hashCode(): Int {
            var result = pwgcDetailsModel.hashCode()
            result = 31 * result + transactionId.hashCode()
            result = 31 * result + shouldShowNcrHelp.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionDiscoverOfferDetailsFragmentToYourGiftCardRebrandFragment(pwgcDetailsModel=$pwgcDetailsModel, transactionId=$transactionId, shouldShowNcrHelp=$shouldShowNcrHelp)"
        }
    }


  /**
   * Opens the pay-at-the-pump not-at-site bottom sheet with both the shared not-at-site UI model
   * and pump-specific params. Its action id starts with action_offerDetails rather than
   * action_discoverOfferDetailsFragment, so it has to be defined under that name in the graph.
   */
  public data class ActionOfferDetailsToPatpNotSiteBottomSheetFragment(
    public val uiModel: DiscoverNotAtSiteUiModel,
    public val params: PatpNotAtSiteParams,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_offerDetails_to_patpNotSiteBottomSheetFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // uiModel is checked and stored first; a failure here stops the getter before params is
        // looked at.
        if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          result.putParcelable("uiModel", this.uiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          result.putSerializable("uiModel", this.uiModel as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // params must also implement Parcelable or Serializable, otherwise the getter throws after
        // uiModel was already written to the discarded bundle.
        if (Parcelable::class.java.isAssignableFrom(PatpNotAtSiteParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatpNotAtSiteParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(PatpNotAtSiteParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }


  /**
   * Entry points for callers. Each function returns the plain NavDirections type, so callers
   * depend only on actionId and arguments, not on the concrete classes above.
   */
  public companion object {
    /**
     * Passes all four values positionally; the two String parameters could be swapped by a caller
     * without a compile error, since both are Strings.
     */
    public fun actionDiscoverOfferDetailsFragmentToBusinessClosedWarningDialog(
      offerName: String,
      dialogCopy: String,
      offerRedemptionState: OfferRedemptionState,
      claimEventAnalyticParams: ClaimEventAnalyticParams,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToBusinessClosedWarningDialog(
      offerName,
      dialogCopy,
      offerRedemptionState,
      claimEventAnalyticParams,
    )

    /**
     * Same parameters as the non-rebrand business-closed factory, building the rebrand action
     * instead.
     */
    public fun actionDiscoverOfferDetailsFragmentToBusinessClosedWarningRebrandDialog(
      offerName: String,
      dialogCopy: String,
      offerRedemptionState: OfferRedemptionState,
      claimEventAnalyticParams: ClaimEventAnalyticParams,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToBusinessClosedWarningRebrandDialog(
      offerName,
      dialogCopy,
      offerRedemptionState,
      claimEventAnalyticParams,
    )

    /**
     * claimEventAnalyticParams may be null; that null ends up as a null bundle entry.
     */
    public fun actionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningDialog(
      offerRedemptionState: OfferRedemptionState,
      claimEventAnalyticParams: ClaimEventAnalyticParams?,
      recentlyClaimedTime: String,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningDialog(
      offerRedemptionState,
      claimEventAnalyticParams,
      recentlyClaimedTime,
    )

    /**
     * Rebrand counterpart of the claimed-recently factory, with the same nullable analytics value.
     */
    public fun actionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningRebrandDialog(
      offerRedemptionState: OfferRedemptionState,
      claimEventAnalyticParams: ClaimEventAnalyticParams?,
      recentlyClaimedTime: String,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningRebrandDialog(
      offerRedemptionState,
      claimEventAnalyticParams,
      recentlyClaimedTime,
    )

    /**
     * Called with no arguments, this yields an action whose bundle maps "state" to null.
     */
    public fun actionDiscoverOfferDetailsFragmentToDiscoverEditFuelPriceFragment(state:
        DiscoverEditFuelPriceState? = null): NavDirections =
        ActionDiscoverOfferDetailsFragmentToDiscoverEditFuelPriceFragment(state)

    /**
     * Single required UI model; see the rebrand factory below for the other not-at-site
     * destination.
     */
    public fun actionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteDialog(uiModel:
        DiscoverNotAtSiteUiModel): NavDirections =
        ActionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteDialog(uiModel)

    /**
     * Same UI model, sent to the rebrand not-at-site dialog.
     */
    public fun actionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteRebrandDialog(uiModel:
        DiscoverNotAtSiteUiModel): NavDirections =
        ActionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteRebrandDialog(uiModel)

    /**
     * No values are passed, so ActionOnlyNavDirections is used; its arguments hold no entries.
     */
    public fun actionDiscoverOfferDetailsFragmentToLocationPermissionsRebrandedRationaleDialog():
        NavDirections = ActionOnlyNavDirections(R.id.action_discoverOfferDetailsFragment_to_locationPermissionsRebrandedRationaleDialog)

    /**
     * Defaults match those of the constructor, so omitting siteUuid and progressType stores both
     * as null entries.
     */
    public fun actionDiscoverOfferDetailsFragmentToMomentWidgetsFragment(
      momentScreenType: MomentScreenType,
      offerUuid: String,
      siteUuid: String? = null,
      progressType: ProgressType? = null,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToMomentWidgetsFragment(momentScreenType,
        offerUuid, siteUuid, progressType)

    /**
     * Same signature and defaults as the non-rebranded moment factory, building the rebranded
     * action.
     */
    public fun actionDiscoverOfferDetailsFragmentToMomentWidgetsRebrandedFragment(
      momentScreenType: MomentScreenType,
      offerUuid: String,
      siteUuid: String? = null,
      progressType: ProgressType? = null,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToMomentWidgetsRebrandedFragment(momentScreenType,
        offerUuid, siteUuid, progressType)

    /**
     * Thin factory over the NCR explainer action class.
     */
    public fun actionDiscoverOfferDetailsFragmentToNcrExplainerFragment(params: NcrExplainerParams):
        NavDirections = ActionDiscoverOfferDetailsFragmentToNcrExplainerFragment(params)

    /**
     * Argument-free action to the NCR help screen, built with ActionOnlyNavDirections.
     */
    public fun actionDiscoverOfferDetailsFragmentToNcrHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_discoverOfferDetailsFragment_to_ncrHelpFragment)

    /**
     * Argument-free action to the pay-at-the-pump explainer.
     */
    public fun actionDiscoverOfferDetailsFragmentToPatpExplainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_discoverOfferDetailsFragment_to_patpExplainerFragment)

    /**
     * All three values are required; offerUuid and siteUuid are both Strings, so their order is
     * not checked by the compiler.
     */
    public fun actionDiscoverOfferDetailsFragmentToPatpFuelingFragment(
      offerUuid: String,
      siteUuid: String,
      pumpOptionModel: PumpOptionUiModel,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToPatpFuelingFragment(offerUuid, siteUuid,
        pumpOptionModel)

    /**
     * Both values default to null, matching the class, so a bare call is valid.
     */
    public fun actionDiscoverOfferDetailsFragmentToPatpReceiptFragment(
      offerUuid: String? = null,
      patpReceiptData: PatpReceiptData? = null,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToPatpReceiptFragment(offerUuid,
        patpReceiptData)

    /**
     * Thin factory over the pay-at-pump action class.
     */
    public fun actionDiscoverOfferDetailsFragmentToPayAtPump(params: PatpConfirmParams):
        NavDirections = ActionDiscoverOfferDetailsFragmentToPayAtPump(params)

    /**
     * These defaults repeat the ones on the class instead of relying on them; changing one set
     * does not change the other, so a call through this function always uses the values written
     * here.
     */
    public fun actionDiscoverOfferDetailsFragmentToPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToPayFtuxCompletion(payFtuxParams,
        dialogSource, completionText, ctaText)
    /**
     * Takes the array as given and wraps it without copying it here, so later changes to the
     * caller's array show up in this action's equals and hashCode.
     */
    public fun actionDiscoverOfferDetailsFragmentToPhotoGallery(photosUrl: Array<String>,
        selectedIndex: Int): NavDirections =
        ActionDiscoverOfferDetailsFragmentToPhotoGallery(photosUrl, selectedIndex)

    /**
     * Thin factory for the terms screen; the text is passed through as a single string.
     */
    public fun actionDiscoverOfferDetailsFragmentToTermsAndConditionsFragment(termsAndConditions: String):
        NavDirections =
        ActionDiscoverOfferDetailsFragmentToTermsAndConditionsFragment(termsAndConditions)

    /**
     * goToMapFragmentOnClose defaults to false here as on the class.
     */
    public fun actionDiscoverOfferDetailsFragmentToWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        ActionDiscoverOfferDetailsFragmentToWalletAddCardFragment(source, goToMapFragmentOnClose)

    /**
     * Fleet card factory with only a source; it has no close flag.
     */
    public fun actionDiscoverOfferDetailsFragmentToWalletAddFleetCardFragment(source: WalletEntryPoint):
        NavDirections = ActionDiscoverOfferDetailsFragmentToWalletAddFleetCardFragment(source)

    /**
     * Requires the PwGCClaim subtype, matching the explainer class's property type.
     */
    public fun actionDiscoverOfferDetailsFragmentToPwgcExplainerFragment(source: WalletEntryPoint.PwGCClaim):
        NavDirections = ActionDiscoverOfferDetailsFragmentToPwgcExplainerFragment(source)

    /**
     * Also requires PwGCClaim, for the non-self-checkout explainer.
     */
    public fun actionDiscoverOfferDetailsFragmentToPayNonSelfCheckoutExplainerFragment(source:
        WalletEntryPoint.PwGCClaim): NavDirections =
        ActionDiscoverOfferDetailsFragmentToPayNonSelfCheckoutExplainerFragment(source)

    /**
     * Both values required; builds the standard enter-amount action.
     */
    public fun actionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragment(pwgcDetailsModel:
        PwGCDetailsModel, paymentMethod: DiscoverPaymentUIModel): NavDirections =
        ActionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragment(pwgcDetailsModel,
        paymentMethod)

    /**
     * Same inputs as the standard enter-amount factory, producing the fromTheSide action.
     */
    public fun actionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragmentFromTheSide(pwgcDetailsModel:
        PwGCDetailsModel, paymentMethod: DiscoverPaymentUIModel): NavDirections =
        ActionDiscoverOfferDetailsFragmentToPayGiftCardEnterAmountFragmentFromTheSide(pwgcDetailsModel,
        paymentMethod)

    /**
     * Thin factory over the receipt upload action.
     */
    public fun actionDiscoverOfferDetailsFragmentToReceiptUploadFragment(params:
        ReceiptUploadNavigationParams): NavDirections =
        ActionDiscoverOfferDetailsFragmentToReceiptUploadFragment(params)

    /**
     * Thin factory over the rebrand receipt upload action.
     */
    public fun actionDiscoverOfferDetailsFragmentToReceiptUploadRebrandFragment(params:
        ReceiptUploadNavigationParams): NavDirections =
        ActionDiscoverOfferDetailsFragmentToReceiptUploadRebrandFragment(params)

    /**
     * Both the UI model and the pump params are required for the bottom sheet.
     */
    public fun actionOfferDetailsToPatpNotSiteBottomSheetFragment(uiModel:
        DiscoverNotAtSiteUiModel, params: PatpNotAtSiteParams): NavDirections =
        ActionOfferDetailsToPatpNotSiteBottomSheetFragment(uiModel, params)

    /**
     * From here on the actionGlobal functions add no logic: each forwards its arguments in the
     * same order to MainGraphDirections and returns what that returns.
     */
    public fun actionGlobalToPromoScreenFragment(origin: String?): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * Forwards the top-level navigation value unchanged.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation):
        NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Forwards the legacy offer details params unchanged.
     */
    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * Both values are forwarded positionally; offerUuid stays first and the flag second.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    /**
     * Forwards the issues params unchanged.
     */
    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * Everything is forwarded positionally, and four of the parameters after descriptorType are
     * Booleans, so swapping any two of them, in this call or in the target signature, still
     * compiles while sending the wrong flags. The defaults here apply to callers of this function
     * only.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(
        offerDescriptor: String,
        sourceCameFrom: String,
        claimOfferSource: DiscoverClaimSourceScreen,
        descriptorType: OfferDescriptorType,
        isOpenedFromCarousel: Boolean,
        justClaimed: Boolean = false,
        openAction: DiscoverOfferDetailsOpenAction? = null,
        exitOnDomainException: Boolean = false,
        showFtuxCompletionDialog: Boolean = false,
        payFtuxParams: PayFtuxParams? = null,
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
        offerDescriptor,
        sourceCameFrom,
        claimOfferSource,
        descriptorType,
        isOpenedFromCarousel,
        justClaimed,
        openAction,
        exitOnDomainException,
        showFtuxCompletionDialog,
        payFtuxParams,
    )

    /**
     * Unlike the local add-card factory, the close flag has no default here and must be given.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    /**
     * Forwards the verification purpose unchanged.
     */
    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * Forwards the close flag unchanged.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * withError may be null and is passed on as is.
     */
    public fun actionGlobalCashOutFragment(withError: String?): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * Forwards the close flag unchanged.
     */
    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * No values; delegates to the main graph function of the same name.
     */
    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * No values; delegates to the main graph function of the same name.
     */
    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * Forwards the preselected privacy type and the close flag in order.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType,
        goToRootOnClose: Boolean): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    /**
     * Forwards the cash-out amount params unchanged.
     */
    public fun
        actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * mode and source are both nullable and forwarded as given, null included.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean, mode: WalletFragment.Mode?, source:
        WalletEntryPoint?): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    /**
     * Forwards the privacy type unchanged.
     */
    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections
        = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * responseType is a plain Int forwarded without checking its range.
     */
    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType:
        CcpaPrivacyType, responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    /**
     * Same inputs as actionGlobalHistoryDetailsFragment, routed to the rebrand history details
     * action.
     */
    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * Unlike the local completion factory, this one has no defaults, so both resource ids must be
     * passed.
     */
    public fun actionGlobalPayFtuxCompletion(
        payFtuxParams: PayFtuxParams,
        dialogSource: String,
        completionText: Int,
        ctaText: Int,
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(
        payFtuxParams,
        dialogSource,
        completionText,
        ctaText,
    )

    /**
     * Four Int resource ids are forwarded positionally, so a swapped image and string id would
     * still compile.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int, titleStringResId: Int,
        descriptionStringResId: Int, okayButtonStringResId: Int): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId, titleStringResId,
        descriptionStringResId, okayButtonStringResId)

    /**
     * No values; delegates to the main graph function of the same name.
     */
    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

        /**
         * Declared without a modifier, which in Kotlin means public, so it is as reachable as the
         * factories above.
         */
        fun actionDiscoverOfferDetailsFragmentToWalletSelectPaymentFragment(
            source: OfferEntryPoint,
            isVerifyFlow: Boolean = false
        ): NavDirections = ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentFragment(source, isVerifyFlow)

        /**
         * Same inputs and default as the payment selection factory, building the rebrand action.
         */
        fun actionDiscoverOfferDetailsFragmentToWalletSelectPaymentRebrandFragment(
            source: OfferEntryPoint,
            isVerifyFlow: Boolean = false
        ): NavDirections = ActionDiscoverOfferDetailsFragmentToWalletSelectPaymentRebrandFragment(source, isVerifyFlow)

        /**
         * All three values are required; the model is a PayDetailsModel despite its parameter
         * name.
         */
        fun actionDiscoverOfferDetailsFragmentToYourGiftCardFragment(
            pwgcDetailsModel: PayDetailsModel,
            transactionId: String,
            shouldShowNcrHelp: Boolean
        ): NavDirections =
                ActionDiscoverOfferDetailsFragmentToYourGiftCardFragment(pwgcDetailsModel, transactionId,
                        shouldShowNcrHelp)

        /**
         * Rebrand counterpart of the gift card factory with identical parameters.
         */
        fun actionDiscoverOfferDetailsFragmentToYourGiftCardRebrandFragment(
            pwgcDetailsModel: PayDetailsModel,
            transactionId: String,
            shouldShowNcrHelp: Boolean
        ): NavDirections =
                ActionDiscoverOfferDetailsFragmentToYourGiftCardRebrandFragment(pwgcDetailsModel, transactionId,
                        shouldShowNcrHelp)
  }
}
