/*
 * Builds the navigation actions that leave the pump-payment confirm screen, each as a
 * NavDirections value that pairs an action id with an argument Bundle. Each nested data class
 * holds its typed arguments and builds a new Bundle whenever arguments is read. Strings and
 * booleans go straight into that Bundle, while object values are stored as Parcelable or
 * Serializable after a run-time check on their declared class. The companion object has one
 * factory per action: local actions construct the nested classes, and global actions forward to
 * MainGraphDirections. NavController.navigate accepts these values and reads both actionId and
 * arguments from them.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint.OfferEntryPoint
import com.rallara.design.components.alert.UpsideAlertDialogNew
import java.io.Serializable

/**
 * The private constructor means the class itself is never instantiated; only its nested action
 * types and companion factories are used.
 */
class PatpConfirmFragmentDirections private constructor() {
  /**
   * Action to the not-at-site dialog with two required object arguments; if either declared type
   * is neither Parcelable nor Serializable, reading arguments throws.
   */
  data class ActionPatpConfirmFragmentToNotAtSiteDialog(
    public val uiModel: DiscoverNotAtSiteUiModel,
    public val params: PatpNotAtSiteParams,
  ) : NavDirections {
    /**
     * Resource id of the navigation action; NavController resolves it against the current
     * destination, so it only works while the confirm fragment is the active destination.
     */
    public override val actionId: Int = R.id.action_patpConfirmFragment_to_notAtSiteDialog

    /**
     * The casts below are guarded by the isAssignableFrom checks, which the compiler cannot see,
     * so the cast warnings are silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle never affects the
        // next read of arguments.
        val result = Bundle()
        // The check uses the declared class, not the runtime object, so the branch is fixed per
        // type; Parcelable is tested first and wins if a type implements both.
        if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          result.putParcelable("uiModel", this.uiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          result.putSerializable("uiModel", this.uiModel as Serializable)
        } else {
          // This throws when arguments is read, usually during navigation, not when the action
          // object is constructed. An enum reaches the Serializable branch above because every
          // enum is Serializable.
          throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Key strings such as "params" must match the argument names the destination reads back,
        // since the Bundle is matched by key only.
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
   * Action to the canceled screen, carrying one required PatpCanceledParams under the key
   * "params".
   */
  data class ActionPatpConfirmFragmentToPatpCanceled(
    public val params: PatpCanceledParams,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_patpConfirmFragment_to_patpCanceled

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(PatpCanceledParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Action to the fueling screen. For example, ("o1", "s1", model) yields a Bundle with
   * offerUuid="o1", siteUuid="s1" and pumpOptionModel stored through whichever interface
   * PumpOptionUiModel implements.
   */
  data class ActionPatpConfirmFragmentToPatpFueling(
    public val offerUuid: String,
    public val siteUuid: String,
    public val pumpOptionModel: PumpOptionUiModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_patpConfirmFragment_to_patpFueling

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Strings need no type dispatch and are written directly; both UUID strings are non-null
        // here.
        result.putString("offerUuid", this.offerUuid)
        result.putString("siteUuid", this.siteUuid)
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
   * Action to the pump receipt where both arguments are optional and default to null, so the
   * factory can be called with no arguments at all.
   */
  data class ActionPatpConfirmFragmentToPumpReceipt(
    public val offerUuid: String? = null,
    public val patpReceiptData: PatpReceiptData? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_patpConfirmFragment_to_pumpReceipt

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null offerUuid is still written, so the key exists with a null value rather than being
        // absent.
        result.putString("offerUuid", this.offerUuid)
        // This chain has no throwing else: a null receipt is stored as a null entry, and if
        // PatpReceiptData were neither Parcelable nor Serializable the key would simply be left
        // out.
        if (Parcelable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
          result.putParcelable("patpReceiptData", this.patpReceiptData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
          result.putSerializable("patpReceiptData", this.patpReceiptData as Serializable?)
        }
        return result
      }
  }

  /**
   * Action to the pump selector dialog. As a data class with an Array property, equals and
   * hashCode compare listOfPumpModels by reference, so two actions built from equal but separate
   * arrays are not equal.
   */
  data class ActionPatpConfirmFragmentToPumpSelectorDialog(
    public val listOfPumpModels: Array<PumpOptionUiModel>,
    public val pumpSelected: PumpOptionUiModel?,
    public val offerUuid: String,
    public val siteUuid: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_patpConfirmFragment_to_pumpSelectorDialog

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The list is always written as a Parcelable array with no class check, so the receiving
        // side reads it back as a Parcelable array.
        result.putParcelableArray("listOfPumpModels", this.listOfPumpModels as
            Array<out Parcelable?>)
        if (Parcelable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
          // pumpSelected may be null, and the nullable cast lets a null selection be stored under
          // "pumpSelected" as a null entry.
          result.putParcelable("pumpSelected", this.pumpSelected as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
          result.putSerializable("pumpSelected", this.pumpSelected as Serializable?)
        } else {
          throw UnsupportedOperationException(PumpOptionUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The two UUIDs are written after the pump models; key order in a Bundle does not matter
        // to readers.
        result.putString("offerUuid", this.offerUuid)
        result.putString("siteUuid", this.siteUuid)
        return result
      }
  }

  /**
   * Action to the unlock-pump screen. It takes the same PatpCanceledParams type and "params" key
   * as the canceled action, so the two differ only in actionId.
   */
  data class ActionPatpConfirmFragmentToUnlockPump(
    public val params: PatpCanceledParams,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_patpConfirmFragment_to_unlockPump

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(PatpCanceledParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Action to the alert dialog. Property names drop underscores while the Bundle keys keep them,
   * e.g. MESSAGESTRING is stored under "MESSAGE_STRING", so the receiving dialog must read the
   * underscored keys.
   */
  data class ActionPatpConfirmFragmentToUpsideAlertDialogNew(
    public val TITLE: String,
    public val MESSAGESTRING: String,
    public val POSITIVEBUTTONPARAM: UpsideAlertDialogNew.Button?,
    public val RESULTBUNDLEPARAM: Bundle? = null,
    public val NEGATIVEBUTTONPARAM: UpsideAlertDialogNew.Button? = null,
    public val ORIENTATIONPARAM: UpsideAlertDialogNew.ButtonOrientation? = null,
    public val HASCLOSEBUTTONPARAM: Boolean = false,
    public val ISCANCELABLEPARAM: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_patpConfirmFragment_to_upsideAlertDialogNew

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // TITLE is the one key whose property name and Bundle key are spelled the same.
        result.putString("TITLE", this.TITLE)
        result.putString("MESSAGE_STRING", this.MESSAGESTRING)
        // The positive button is a required parameter but may be null. Its type check throws when
        // the class fits neither interface, unlike the optional negative button below.
        if (Parcelable::class.java.isAssignableFrom(UpsideAlertDialogNew.Button::class.java)) {
          result.putParcelable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UpsideAlertDialogNew.Button::class.java)) {
          result.putSerializable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as Serializable?)
        } else {
          throw UnsupportedOperationException(UpsideAlertDialogNew.Button::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Bundle itself implements Parcelable, so the result Bundle is always nested with
        // putParcelable, and a null RESULTBUNDLEPARAM is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putParcelable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putSerializable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM as Serializable?)
        }
        // The negative button uses the same class check as the positive one but has no throwing
        // else, so an unsupported type would just omit the key.
        if (Parcelable::class.java.isAssignableFrom(UpsideAlertDialogNew.Button::class.java)) {
          result.putParcelable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UpsideAlertDialogNew.Button::class.java)) {
          result.putSerializable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as Serializable?)
        }
        // Orientation is optional; when null the key is still written with a null value by
        // whichever branch the declared type selects.
        if (Parcelable::class.java.isAssignableFrom(UpsideAlertDialogNew.ButtonOrientation::class.java)) {
          result.putParcelable("ORIENTATION_PARAM", this.ORIENTATIONPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UpsideAlertDialogNew.ButtonOrientation::class.java)) {
          result.putSerializable("ORIENTATION_PARAM", this.ORIENTATIONPARAM)
        }
        // Both flags are always written, with defaults false for the close button and true for
        // cancelable, so the dialog always finds explicit values.
        result.putBoolean("HAS_CLOSE_BUTTON_PARAM", this.HASCLOSEBUTTONPARAM)
        result.putBoolean("IS_CANCELABLE_PARAM", this.ISCANCELABLEPARAM)
        return result
      }
  }

  /**
   * Action to the add-fleet-card screen, carrying the wallet entry point that opened it under the
   * key "source".
   */
  data class ActionPatpConfirmFragmentToWalletAddFleetCardFragment(
    public val source: WalletEntryPoint,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_patpConfirmFragment_to_walletAddFleetCardFragment

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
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
   * Action to the payment selection screen; source is narrowed to OfferEntryPoint, and
   * isVerifyFlow defaults to false but is always written.
   */
  data class ActionPatpConfirmFragmentToWalletSelectPaymentRebrandFragment(
    public val source: OfferEntryPoint,
    public val isVerifyFlow: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_patpConfirmFragment_to_walletSelectPaymentRebrandFragment

    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on OfferEntryPoint's class, not WalletEntryPoint's, so it depends on
        // how that nested type itself is declared.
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
  }

  /**
   * Each factory returns the NavDirections interface rather than the concrete class, so callers
   * wanting to read fields back must cast to the nested type.
   */
  public companion object {
    /**
     * Both arguments are required and passed through unchanged to the not-at-site action.
     */
    public fun actionPatpConfirmFragmentToNotAtSiteDialog(uiModel: DiscoverNotAtSiteUiModel, params:
        PatpNotAtSiteParams): NavDirections = ActionPatpConfirmFragmentToNotAtSiteDialog(uiModel,
        params)

    public fun actionPatpConfirmFragmentToPatpCanceled(params: PatpCanceledParams): NavDirections =
        ActionPatpConfirmFragmentToPatpCanceled(params)

    public fun actionPatpConfirmFragmentToPatpFueling(
      offerUuid: String,
      siteUuid: String,
      pumpOptionModel: PumpOptionUiModel,
    ): NavDirections = ActionPatpConfirmFragmentToPatpFueling(offerUuid, siteUuid, pumpOptionModel)

    /**
     * With no arguments this yields a receipt action whose Bundle holds offerUuid as null and
     * patpReceiptData as null.
     */
    public fun actionPatpConfirmFragmentToPumpReceipt(offerUuid: String? = null, patpReceiptData:
        PatpReceiptData? = null): NavDirections = ActionPatpConfirmFragmentToPumpReceipt(offerUuid,
        patpReceiptData)

    /**
     * pumpSelected has no default here, so callers must pass null explicitly when no pump is
     * chosen yet.
     */
    public fun actionPatpConfirmFragmentToPumpSelectorDialog(
      listOfPumpModels: Array<PumpOptionUiModel>,
      pumpSelected: PumpOptionUiModel?,
      offerUuid: String,
      siteUuid: String,
    ): NavDirections = ActionPatpConfirmFragmentToPumpSelectorDialog(listOfPumpModels, pumpSelected,
        offerUuid, siteUuid)

    public fun actionPatpConfirmFragmentToUnlockPump(params: PatpCanceledParams): NavDirections =
        ActionPatpConfirmFragmentToUnlockPump(params)

    public
    /**
     * Defaults here mirror the data class defaults: no result Bundle, no negative button or
     * orientation, no close button, and a cancelable dialog.
     */
    fun actionPatpConfirmFragmentToUpsideAlertDialogNew(TITLE: String, MESSAGESTRING: String,
        POSITIVEBUTTONPARAM: UpsideAlertDialogNew.Button?, RESULTBUNDLEPARAM: Bundle? = null,
        NEGATIVEBUTTONPARAM: UpsideAlertDialogNew.Button? = null, ORIENTATIONPARAM:
        UpsideAlertDialogNew.ButtonOrientation? = null, HASCLOSEBUTTONPARAM: Boolean = false,
        ISCANCELABLEPARAM: Boolean = true): NavDirections =
        ActionPatpConfirmFragmentToUpsideAlertDialogNew(TITLE, MESSAGESTRING, POSITIVEBUTTONPARAM,
        RESULTBUNDLEPARAM, NEGATIVEBUTTONPARAM, ORIENTATIONPARAM, HASCLOSEBUTTONPARAM,
        ISCANCELABLEPARAM)

    public fun actionPatpConfirmFragmentToWalletAddFleetCardFragment(source: WalletEntryPoint):
        NavDirections = ActionPatpConfirmFragmentToWalletAddFleetCardFragment(source)

    public
    /**
     * isVerifyFlow defaults to false, matching the action class, so omitting it writes false into
     * the Bundle.
     */
    fun actionPatpConfirmFragmentToWalletSelectPaymentRebrandFragment(source: OfferEntryPoint,
        isVerifyFlow: Boolean = false): NavDirections =
        ActionPatpConfirmFragmentToWalletSelectPaymentRebrandFragment(source, isVerifyFlow)

    /**
     * From here on, factories forward to MainGraphDirections, so the action ids and Bundle
     * contents come from the main graph's actions. Each one declares its own defaults and passes
     * every argument explicitly, so changing a default in MainGraphDirections does not affect
     * calls made through these functions.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    public
    fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType: CcpaPrivacyType,
        responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    public
    /**
     * When called with no arguments, this passes CcpaPrivacyType.UNKNOWN and false for
     * goToRootOnClose.
     */
    fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    public
    fun actionGlobalChooseCashOutAmountFragment(params:
        ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public
    /**
     * All four defaults are resource ids, a drawable and three strings, resolved at compile time
     * and forwarded as plain Ints.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId:
        Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public
    /**
     * topLevelNavigation defaults to DISCOVERY when the caller gives none.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public fun
        /**
         * Ten arguments are forwarded positionally in the same order, so adding or reordering a
         * parameter must be matched in the MainGraphDirections call; descriptorType defaults to
         * OFFER_UUID, and the flags default to false.
         */
        actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String, sourceCameFrom: String,
        claimOfferSource: DiscoverClaimSourceScreen, descriptorType: OfferDescriptorType =
        OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false, justClaimed: Boolean =
        false, openAction: DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean =
        false, showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null):
        NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom,
        claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
        exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    public
    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * Only offerUuid is required; goToHistoryFragmentOnClose defaults to false.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public
    /**
     * Takes the same two arguments with the same default as actionGlobalHistoryDetailsFragment but
     * forwards to a different global action.
     */
    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public
    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * Takes no arguments, so the forwarded action carries an empty argument set.
     */
    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public
    /**
     * payFtuxParams and dialogSource are required, while the completion and button texts default
     * to string resource ids.
     */
    fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int =
        R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
        ctaText)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * origin is optional and forwarded as null when omitted.
     */
    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * source is required and goToMapFragmentOnClose defaults to false.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    /**
     * All three arguments are optional, so a bare call forwards false, null and null.
     */
    public fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)

    /**
     * Takes no arguments and forwards directly to the main graph's FAQ action.
     */
    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
  }
}
