/*
 * Builds the navigation requests that lead away from the at-site discover dialog. Each nested data
 * class pairs one destination action id with the values that destination needs, and the
 * companion's functions are the entry points that create them. androidx navigation reads actionId
 * from a NavDirections object, then reads the arguments getter. That getter packs each constructor
 * value into a new Bundle under string keys, and the receiving screen must read them back with the
 * same names and types. Global actions are not built here but are forwarded to MainGraphDirections
 * with the same parameters.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * The private constructor keeps this holder from being instantiated, so only its nested action
 * classes and companion functions are used.
 */
class DiscoverAtSiteDialogDirections private constructor() {
  /**
   * Direction to the pay non-self-checkout explainer. As a data class, two instances with equal
   * source compare equal and hash alike.
   */
  data class ActionDiscoverAtSiteDialogToPayNonSelfCheckoutExplainerFragment(
    public val source: WalletEntryPoint.PwGCClaim
  ) : NavDirections {
    /**
     * The getter returns the same constant on every read. The id is looked up from the current
     * destination when navigating, so it has to match an action declared for this dialog.
     */
    override val actionId: Int get() =
        R.id.action_discoverAtSiteDialog_to_payNonSelfCheckoutExplainerFragment

    /**
     * This is a computed property, so every read builds a fresh Bundle and changing a returned
     * bundle does not affect later reads.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check looks at the declared class, not the runtime object, so the same branch is taken
      // on every call. Parcelable is tried first, so a type implementing both interfaces is stored
      // with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
        result.putSerializable("source", this.source as Serializable)
      } else {
        // This is thrown only when arguments is read, not when the direction is constructed, so an
        // unsupported type surfaces at navigation time. Enums reach the Serializable branch
        // because every Java enum is Serializable, which is why the message lists them.
        throw UnsupportedOperationException(WalletEntryPoint.PwGCClaim::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Has the same argument shape and key as the non-self-checkout direction and differs only in the
   * action id, so both destinations read source under the same key.
   */
  data class ActionDiscoverAtSiteDialogToPwgcExplainerFragment(
    public val source: WalletEntryPoint.PwGCClaim
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_discoverAtSiteDialog_to_pwgcExplainerFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
        result.putParcelable("source", this.source as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
        result.putSerializable("source", this.source as Serializable)
      } else {
        throw UnsupportedOperationException(WalletEntryPoint.PwGCClaim::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries three values to the claimed-recently warning dialog. recentlyClaimedTime is passed as
   * an opaque string and is not parsed or formatted here.
   */
  data class ActionDiscoverAtSiteDialogToClaimedRecentlyWarningDialog(
    public val offerRedemptionState: OfferRedemptionState,
    public val claimEventAnalyticParams: ClaimEventAnalyticParams?,
    public val recentlyClaimedTime: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_discoverAtSiteDialog_to_claimedRecentlyWarningDialog

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
        result.putParcelable("offerRedemptionState", this.offerRedemptionState as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
        result.putSerializable("offerRedemptionState", this.offerRedemptionState as Serializable)
      } else {
        throw UnsupportedOperationException(OfferRedemptionState::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The nullable cast lets a null claimEventAnalyticParams through, so the key is still
      // written holding null and the reader gets null back.
      if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
        result.putParcelable("claimEventAnalyticParams",
            this.claimEventAnalyticParams as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
        result.putSerializable("claimEventAnalyticParams",
            this.claimEventAnalyticParams as Serializable?)
      } else {
        throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // For any call the bundle ends with three keys: offerRedemptionState,
      // claimEventAnalyticParams and recentlyClaimedTime.
      result.putString("recentlyClaimedTime", this.recentlyClaimedTime)
      return result
    }
  }

  /**
   * Direction to the business-closed warning. Unlike the claimed-recently direction,
   * claimEventAnalyticParams is non-null here, so the two warnings share keys but differ in
   * whether the analytics value may be absent.
   */
  data class ActionDiscoverAtSiteDialogToBusinessClosedWarningDialog(
    public val offerName: String,
    public val dialogCopy: String,
    public val offerRedemptionState: OfferRedemptionState,
    public val claimEventAnalyticParams: ClaimEventAnalyticParams
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_discoverAtSiteDialog_to_businessClosedWarningDialog

    /**
     * Plain strings go in first with putString. Key order has no effect because Bundle lookups are
     * by name.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("offerName", this.offerName)
      result.putString("dialogCopy", this.dialogCopy)
      if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
        result.putParcelable("offerRedemptionState", this.offerRedemptionState as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
        result.putSerializable("offerRedemptionState", this.offerRedemptionState as Serializable)
      } else {
        throw UnsupportedOperationException(OfferRedemptionState::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The casts are non-null, matching the non-null constructor type, so null cannot reach this
      // key.
      if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
        result.putParcelable("claimEventAnalyticParams",
            this.claimEventAnalyticParams as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
        result.putSerializable("claimEventAnalyticParams",
            this.claimEventAnalyticParams as Serializable)
      } else {
        throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Forwards a single params object to the NcrExplainer destination under the key params, so all
   * screen-specific data travels inside that object.
   */
  data class ActionDiscoverAtSiteDialogToNcrExplainerFragment(
    public val params: NcrExplainerParams
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_discoverAtSiteDialog_to_ncrExplainerFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
        result.putParcelable("params", this.params as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
        result.putSerializable("params", this.params as Serializable)
      } else {
        throw UnsupportedOperationException(NcrExplainerParams::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Direction to the offer details screen. Only the first three values are required, and the rest
   * default to OFFER_UUID, false or null. Example: building it with just offerDescriptor,
   * sourceCameFrom and claimOfferSource yields ten keys, with descriptorType OFFER_UUID, four
   * booleans false, and openAction and payFtuxParams null, provided each reflective check finds
   * one of the interfaces.
   */
  data class ActionDiscoverAtSiteDialogToDiscoverOfferDetailsFragment(
    public val offerDescriptor: String,
    public val sourceCameFrom: String,
    public val claimOfferSource: DiscoverClaimSourceScreen,
    public val descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
    public val isOpenedFromCarousel: Boolean = false,
    public val justClaimed: Boolean = false,
    public val openAction: DiscoverOfferDetailsOpenAction? = null,
    public val exitOnDomainException: Boolean = false,
    public val showFtuxCompletionDialog: Boolean = false,
    public val payFtuxParams: PayFtuxParams? = null
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_discoverAtSiteDialog_to_discoverOfferDetailsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("offerDescriptor", this.offerDescriptor)
      // There is no else branch here, so if OfferDescriptorType implemented neither interface the
      // key would be left out of the bundle instead of raising an exception.
      if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
        result.putParcelable("descriptorType", this.descriptorType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
        result.putSerializable("descriptorType", this.descriptorType as Serializable)
      }
      result.putString("sourceCameFrom", this.sourceCameFrom)
      // Booleans are always written, even at their default of false, so the destination sees an
      // explicit value for each.
      result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
      result.putBoolean("justClaimed", this.justClaimed)
      // Follows the same pattern with no else branch, as does payFtuxParams below. A null
      // openAction still passes the nullable cast and is stored as null.
      if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
        result.putParcelable("openAction", this.openAction as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
        result.putSerializable("openAction", this.openAction as Serializable?)
      }
      result.putBoolean("exitOnDomainException", this.exitOnDomainException)
      // claimOfferSource is the one required object here and the only one in this getter that
      // throws when its type cannot be stored.
      if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
        result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
        result.putSerializable("claimOfferSource", this.claimOfferSource as Serializable)
      } else {
        throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
      if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
        result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
        result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
      }
      return result
    }
  }

  /**
   * The factories return the NavDirections interface rather than the concrete class, so callers
   * depend only on actionId and arguments. Each call builds a new object.
   */
  public companion object {
    public fun actionDiscoverAtSiteDialogToPayNonSelfCheckoutExplainerFragment(source:
        WalletEntryPoint.PwGCClaim): NavDirections = ActionDiscoverAtSiteDialogToPayNonSelfCheckoutExplainerFragment(source)

    public fun actionDiscoverAtSiteDialogToPwgcExplainerFragment(source:
        WalletEntryPoint.PwGCClaim): NavDirections = ActionDiscoverAtSiteDialogToPwgcExplainerFragment(source)

    public fun
        actionDiscoverAtSiteDialogToClaimedRecentlyWarningDialog(offerRedemptionState:
        OfferRedemptionState, claimEventAnalyticParams: ClaimEventAnalyticParams?,
        recentlyClaimedTime: String): NavDirections = ActionDiscoverAtSiteDialogToClaimedRecentlyWarningDialog(offerRedemptionState, claimEventAnalyticParams, recentlyClaimedTime)

    /**
     * offerName and dialogCopy are both Strings forwarded by position, so swapping their order in
     * either signature would still compile but show the wrong text.
     */
    public fun
        actionDiscoverAtSiteDialogToBusinessClosedWarningDialog(offerName: String, dialogCopy: String,
        offerRedemptionState: OfferRedemptionState, claimEventAnalyticParams: ClaimEventAnalyticParams):
        NavDirections = ActionDiscoverAtSiteDialogToBusinessClosedWarningDialog(offerName, dialogCopy,
        offerRedemptionState, claimEventAnalyticParams)

    public fun actionDiscoverAtSiteDialogToNcrExplainerFragment(params: NcrExplainerParams):
        NavDirections = ActionDiscoverAtSiteDialogToNcrExplainerFragment(params)

    /**
     * Mirrors the data class defaults, and every argument is passed on explicitly, so callers
     * relying on defaults get exactly the constructor's listed values.
     */
    public fun
        actionDiscoverAtSiteDialogToDiscoverOfferDetailsFragment(offerDescriptor: String,
        sourceCameFrom: String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType:
        OfferDescriptorType = OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false,
        justClaimed: Boolean = false, openAction: DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean = false,
        showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null): NavDirections =
        ActionDiscoverAtSiteDialogToDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom,
        claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
        exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * From here on, each global action forwards to MainGraphDirections and passes every parameter
     * explicitly. As a result, the defaults written in this file, not any in MainGraphDirections,
     * decide what a caller gets when omitting arguments. The resource ids are int constants that
     * callers may replace with other drawables or strings.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId: Int =
        R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * payFtuxParams and dialogSource have no default and must be supplied; only the two text
     * resource ids fall back.
     */
    public fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int =
        R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
        ctaText)

    /**
     * Defaults to the DISCOVERY top-level destination when no value is given.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * Defaults to true here, while the profile, wallet add-card and wallet actions default
     * goToMapFragmentOnClose to false.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public fun actionGlobalNetworkIssueFragment(): NavDirections = MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * withError is nullable and defaults to null, so a call without arguments passes null through.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * source is required here, whereas actionGlobalWalletFragment takes a nullable source that
     * defaults to null.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections = MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType: CcpaPrivacyType,
        responseType: Int): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    /**
     * Both values have defaults, so this can be called with no arguments, giving UNKNOWN and
     * false.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    /**
     * mode and source are nullable and default to null, and all three values are forwarded in the
     * same order.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode:
        WalletFragment.Mode? = null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * This history details action and its rebrand variant below take identical parameters and
     * differ only in the MainGraphDirections function they call.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * Takes the same parameters and defaults as
     * actionDiscoverAtSiteDialogToDiscoverOfferDetailsFragment but delegates to the main graph's
     * global action instead of using this dialog's own action id. While the two default lists
     * match, both routes produce the same argument values.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String, sourceCameFrom:
        String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType: OfferDescriptorType =
        OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false, justClaimed: Boolean =
        false, openAction: DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean = false,
        showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom,
        claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
        exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)
  }
}
