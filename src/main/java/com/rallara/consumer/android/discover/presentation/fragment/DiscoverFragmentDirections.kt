/*
 * Builds the navigation requests that leave the discover screen, each as a NavDirections value
 * pairing a destination action id with an argument Bundle, the type androidx navigation's
 * NavController.navigate accepts. The global factory methods hand their arguments to
 * MainGraphDirections, so the id and Bundle come from there; the screen-local ones construct one
 * of the nested data classes, or an ActionOnlyNavDirections when no arguments travel. Each nested
 * class keeps its arguments as constructor properties and builds a new Bundle on every read of
 * arguments, writing each value under a string key that the destination has to read back with the
 * same name and type. Object arguments go in as Parcelable when their declared class implements
 * it, otherwise as Serializable, and most of them throw when it is neither, so a bad type fails
 * only when the arguments are read. No state is shared between the factory methods or between
 * instances.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means the class is never instantiated; callers use only the companion's
 * factory methods and the nested data classes.
 */
public class DiscoverFragmentDirections private constructor() {
  /**
   * Factory methods: those named actionGlobal delegate to MainGraphDirections unchanged, those
   * named actionDiscoverFragment construct the local classes below. Kotlin default values apply
   * when a caller omits an argument.
   */
  public companion object {
    /**
     * Omitting both arguments sends CcpaPrivacyType.UNKNOWN and false; the values pass through to
     * MainGraphDirections unchanged.
     */
    public fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    /**
     * The privacy type is required here, with no default, unlike the support screen above.
     */
    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * All three arguments are required; responseType is a plain Int and is passed on without
     * checking its range.
     */
    public fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    /**
     * A null origin is the default and is passed on as it is.
     */
    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * Carries no arguments; MainGraphDirections supplies only the destination.
     */
    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * mode and source are nullable with null defaults, so calling with no arguments sends false,
     * null and null.
     */
    public fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)

    /**
     * The purpose has no default and must always be supplied.
     */
    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * Only offerUuid is required; goToHistoryFragmentOnClose defaults to false.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    /**
     * Takes the same parameters and defaults as the method above but delegates to a different
     * global action, so callers choose the destination by method name.
     */
    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * Only the first three parameters are required. The defaults for the other seven match those
     * of the two local offer-details methods further down, so switching between the global and a
     * local route keeps the same values for omitted arguments.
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

    /**
     * Defaults to TopLevelNavigation.DISCOVERY when the caller gives no value.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * goToMapFragmentOnClose defaults to false here.
     */
    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * withError is nullable and defaults to null; the local cash-out method below takes the same
     * argument but uses a different action id.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * Carries no arguments.
     */
    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * All four values are Android resource ids, not text or images; they are passed on as Ints and
     * resolved only by the destination. Each has a default, so a caller may override any one, for
     * example only the title, and keep the other three.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int =
          R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper,
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * Unlike the other goToMapFragmentOnClose flags in this file, which default to false, this one
     * defaults to true.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * Carries no arguments.
     */
    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * completionText and ctaText are string resource ids despite their names; only payFtuxParams
     * and dialogSource are required.
     */
    public fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    /**
     * source is required; goToMapFragmentOnClose defaults to false.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    /**
     * All three params-object methods from here on pass a single object through; what it holds is
     * defined by its own type.
     */
    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * Local actions start here and construct the nested classes directly instead of going through
     * MainGraphDirections.
     */
    public fun actionDiscoverFragmentToDiscoverAtSiteDialog(atSiteUiModel: DiscoverAtSiteUiModel):
        NavDirections = ActionDiscoverFragmentToDiscoverAtSiteDialog(atSiteUiModel)

    /**
     * Has the same argument and default as the global promo-screen method but its own local action
     * id.
     */
    public fun actionDiscoverFragmentToPromoCode(origin: String? = null): NavDirections =
        ActionDiscoverFragmentToPromoCode(origin)

    /**
     * Both arguments have defaults, so a bare call sends false and the default source string.
     */
    public fun actionDiscoverFragmentToGasSelectorFragment(goToMapOnResult: Boolean = false,
        source: String = ""): NavDirections = ActionDiscoverFragmentToGasSelectorFragment(goToMapOnResult,
        source)

    /**
     * referralValue is nullable but has no default, so callers must pass it explicitly even when
     * it is null; isNavigateToInviteFriends defaults to true.
     */
    public fun actionDiscoverFragmentToReferralDialog(referralValue: String?,
        isNavigateToInviteFriends: Boolean = true): NavDirections =
        ActionDiscoverFragmentToReferralDialog(referralValue, isNavigateToInviteFriends)

    /**
     * Takes the same source type as the next method; only the destination action differs.
     */
    public fun actionDiscoverFragmentToPwgcExplainerFragment(source: WalletEntryPoint.PwGCClaim):
        NavDirections = ActionDiscoverFragmentToPwgcExplainerFragment(source)

    public fun actionDiscoverFragmentToPayNonSelfCheckoutExplainerFragment(source: WalletEntryPoint.PwGCClaim):
        NavDirections = ActionDiscoverFragmentToPayNonSelfCheckoutExplainerFragment(source)

    /**
     * The params object is written to the Bundle by ActionDiscoverFragmentToNcrExplainerFragment
     * under the key params.
     */
    public fun actionDiscoverFragmentToNcrExplainerFragment(params: NcrExplainerParams):
        NavDirections = ActionDiscoverFragmentToNcrExplainerFragment(params)

    /**
     * Local counterpart of actionGlobalCashOutFragment with the same nullable withError argument.
     */
    public fun actionDiscoverFragmentToCashOutFragment(withError: String? = null): NavDirections =
        ActionDiscoverFragmentToCashOutFragment(withError)

    /**
     * ActionOnlyNavDirections carries only the action id with no argument values, so nothing has
     * to be serialized.
     */
    public fun actionDiscoverFragmentToNcrHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_discoverFragment_to_ncrHelpFragment)

    /**
     * shareViewCameFrom is required and is serialized by the matching data class below.
     */
    public fun actionDiscoverFragmentToInviteFriendsFragment(shareViewCameFrom: ShareViewCameFrom):
        NavDirections = ActionDiscoverFragmentToInviteFriendsFragment(shareViewCameFrom)

    /**
     * Like the help route above, this one carries no arguments.
     */
    public fun actionDiscoverFragmentToLocationPermissionsRebrandedRationaleDialog(): NavDirections
        = ActionOnlyNavDirections(R.id.action_discoverFragment_to_locationPermissionsRebrandedRationaleDialog)

    /**
     * Takes the same parameters and defaults as
     * actionDiscoverFragmentToDiscoverOfferDetailsFragment; only the action id of the constructed
     * class differs.
     */
    public fun actionDiscoverFragmentToDiscoverOfferDetailsFragmentAnimated(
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
    ): NavDirections = ActionDiscoverFragmentToDiscoverOfferDetailsFragmentAnimated(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * offerDescriptor, sourceCameFrom and claimOfferSource are required; the rest take the
     * defaults declared on the data class.
     */
    public fun actionDiscoverFragmentToDiscoverOfferDetailsFragment(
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
    ): NavDirections = ActionDiscoverFragmentToDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * All three arguments are required, with no defaults.
     */
    public fun actionDiscoverFragmentToYourGiftCardFragment(pwgcDetailsModel: PayDetailsModel,
        transactionId: String, shouldShowNcrHelp: Boolean): NavDirections =
        ActionDiscoverFragmentToYourGiftCardFragment(pwgcDetailsModel, transactionId,
        shouldShowNcrHelp)

    /**
     * Takes the same arguments as the method above, routed to a different action id.
     */
    public fun actionDiscoverFragmentToYourGiftCardRebrandFragment(pwgcDetailsModel:
        PayDetailsModel, transactionId: String, shouldShowNcrHelp: Boolean): NavDirections =
        ActionDiscoverFragmentToYourGiftCardRebrandFragment(pwgcDetailsModel, transactionId,
        shouldShowNcrHelp)

    /**
     * claimEventAnalyticParams may be null, but the matching data class still throws on reading
     * arguments if its declared type is neither Parcelable nor Serializable, whatever the value.
     */
    public fun actionDiscoverFragmentToClaimedRecentlyWarningDialog(offerRedemptionState:
        OfferRedemptionState, claimEventAnalyticParams: ClaimEventAnalyticParams?,
        recentlyClaimedTime: String): NavDirections =
        ActionDiscoverFragmentToClaimedRecentlyWarningDialog(offerRedemptionState,
        claimEventAnalyticParams, recentlyClaimedTime)

    /**
     * Takes the same arguments as the method above, routed to a different action id.
     */
    public fun actionDiscoverFragmentToClaimedRecentlyWarningRebrandDialog(offerRedemptionState:
        OfferRedemptionState, claimEventAnalyticParams: ClaimEventAnalyticParams?,
        recentlyClaimedTime: String): NavDirections =
        ActionDiscoverFragmentToClaimedRecentlyWarningRebrandDialog(offerRedemptionState,
        claimEventAnalyticParams, recentlyClaimedTime)

    /**
     * Unlike the two recently-claimed dialogs, claimEventAnalyticParams is non-null here.
     */
    public fun actionDiscoverFragmentToBusinessClosedWarningDialog(
      offerName: String,
      dialogCopy: String,
      offerRedemptionState: OfferRedemptionState,
      claimEventAnalyticParams: ClaimEventAnalyticParams,
    ): NavDirections = ActionDiscoverFragmentToBusinessClosedWarningDialog(offerName, dialogCopy,
        offerRedemptionState, claimEventAnalyticParams)
  }

  /**
   * Being a data class, two instances with equal atSiteUiModel compare equal; actionId and
   * arguments are body properties and are left out of the generated equals.
   */
  public data class ActionDiscoverFragmentToDiscoverAtSiteDialog(
    val atSiteUiModel: DiscoverAtSiteUiModel,
  ) : NavDirections {
    /**
     * The action id is fixed for the class and does not depend on any argument.
     */
    public override val actionId: Int = R.id.action_discoverFragment_to_discoverAtSiteDialog

    /**
     * The getter builds a new Bundle on each read, so changing a returned Bundle never changes the
     * direction or later reads.
     */
    public override val arguments: Bundle
      /**
       * Suppresses the CheckResult lint warning for this getter.
       */
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check uses the declared class, not the runtime object, so the branch is chosen by
        // type: if DiscoverAtSiteUiModel implements Parcelable, putParcelable runs and the cast
        // cannot fail.
        if (Parcelable::class.java.isAssignableFrom(DiscoverAtSiteUiModel::class.java)) {
          result.putParcelable("atSiteUiModel", this.atSiteUiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverAtSiteUiModel::class.java)) {
          // Enums implement Serializable in Java, so an enum type ends up on this branch, which is
          // why the message below allows for an Enum.
          result.putSerializable("atSiteUiModel", this.atSiteUiModel as Serializable)
        } else {
          // Thrown only when arguments is read, not when the object is built, so an unsupported
          // type surfaces only at navigation time.
          throw UnsupportedOperationException(DiscoverAtSiteUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle holds exactly one key, atSiteUiModel.
        return result
      }
  }

  /**
   * origin defaults to null, matching the companion method.
   */
  public data class ActionDiscoverFragmentToPromoCode(
    public val origin: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverFragment_to_promoCode

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // putString accepts null, so a null origin is stored as a null value under the key rather
        // than being left out.
        result.putString("origin", this.origin)
        return result
      }
  }

  /**
   * Both properties have defaults, so the no-argument constructor is valid.
   */
  public data class ActionDiscoverFragmentToGasSelectorFragment(
    public val goToMapOnResult: Boolean = false,
    public val source: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverFragment_to_gasSelectorFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Stored as a primitive boolean; a destination reading it gets false both when false was
        // passed and when the key is missing.
        result.putBoolean("goToMapOnResult", this.goToMapOnResult)
        // The source string is written as given, with no check for emptiness.
        result.putString("source", this.source)
        return result
      }
  }

  /**
   * Only referralValue lacks a default.
   */
  public data class ActionDiscoverFragmentToReferralDialog(
    public val referralValue: String?,
    public val isNavigateToInviteFriends: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverFragment_to_referralDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null referralValue is written as null under its key.
        result.putString("referralValue", this.referralValue)
        // Written after the referral value; Bundle lookups are by key, so the order of the put
        // calls does not matter.
        result.putBoolean("isNavigateToInviteFriends", this.isNavigateToInviteFriends)
        return result
      }
  }

  /**
   * Holds one required WalletEntryPoint.PwGCClaim value.
   */
  public data class ActionDiscoverFragmentToPwgcExplainerFragment(
    public val source: WalletEntryPoint.PwGCClaim,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverFragment_to_pwgcExplainerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The same Parcelable-then-Serializable check as in the other classes, here on the nested
        // PwGCClaim type.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)
            ) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          // Thrown when arguments is read if PwGCClaim is neither Parcelable nor Serializable.
          throw UnsupportedOperationException(WalletEntryPoint.PwGCClaim::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Uses the same key, source, and the same serialization as the PwGC explainer class; only
   * actionId differs, so one destination could read both.
   */
  public data class ActionDiscoverFragmentToPayNonSelfCheckoutExplainerFragment(
    public val source: WalletEntryPoint.PwGCClaim,
  ) : NavDirections {
    /**
     * Tied to the non-self-checkout explainer action.
     */
    public override val actionId: Int =
        R.id.action_discoverFragment_to_payNonSelfCheckoutExplainerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The branch depends only on PwGCClaim's declared interfaces, so it is the same for every
        // instance.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)
            ) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(WalletEntryPoint.PwGCClaim::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries one required params object.
   */
  public data class ActionDiscoverFragmentToNcrExplainerFragment(
    public val params: NcrExplainerParams,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverFragment_to_ncrExplainerFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The branch is chosen once per read of arguments, by the declared class of
        // NcrExplainerParams.
        if (Parcelable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          // Thrown on reading arguments when NcrExplainerParams supports neither form.
          throw UnsupportedOperationException(NcrExplainerParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * withError defaults to null, matching the companion method.
   */
  public data class ActionDiscoverFragmentToCashOutFragment(
    public val withError: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverFragment_to_cashOutFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null withError is stored as null under the key.
        result.putString("withError", this.withError)
        return result
      }
  }

  /**
   * Carries one required shareViewCameFrom value.
   */
  public data class ActionDiscoverFragmentToInviteFriendsFragment(
    public val shareViewCameFrom: ShareViewCameFrom,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverFragment_to_inviteFriendsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // If ShareViewCameFrom is an enum, it is not Parcelable unless it declares so, and it then
        // takes the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putParcelable("shareViewCameFrom", this.shareViewCameFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putSerializable("shareViewCameFrom", this.shareViewCameFrom as Serializable)
        } else {
          // Thrown on reading arguments if ShareViewCameFrom supports neither form.
          throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Keeps the same ten properties and defaults as the non-animated class below; only actionId
   * differs.
   */
  public data class ActionDiscoverFragmentToDiscoverOfferDetailsFragmentAnimated(
    public val offerDescriptor: String,
    public val sourceCameFrom: String,
    public val claimOfferSource: DiscoverClaimSourceScreen,
    public val descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
    public val isOpenedFromCarousel: Boolean = false,
    public val justClaimed: Boolean = false,
    public val openAction: DiscoverOfferDetailsOpenAction? = null,
    public val exitOnDomainException: Boolean = false,
    public val showFtuxCompletionDialog: Boolean = false,
    public val payFtuxParams: PayFtuxParams? = null,
  ) : NavDirections {
    /**
     * This action id is the only thing that separates this class from the non-animated one.
     */
    public override val actionId: Int =
        R.id.action_discoverFragment_to_discoverOfferDetailsFragmentAnimated

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Keys are written in a different order from the constructor parameters, which is harmless
        // because the Bundle is keyed.
        result.putString("offerDescriptor", this.offerDescriptor)
        // Unlike claimOfferSource, this check has no else branch: if OfferDescriptorType were
        // neither Parcelable nor Serializable, the descriptorType key would simply be left out
        // instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putParcelable("descriptorType", this.descriptorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putSerializable("descriptorType", this.descriptorType as Serializable)
        }
        result.putString("sourceCameFrom", this.sourceCameFrom)
        // isOpenedFromCarousel and justClaimed are stored as primitive booleans; a destination
        // reading a missing key as a boolean gets false, the same as the default.
        result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
        result.putBoolean("justClaimed", this.justClaimed)
        // openAction may be null; the nullable cast stores null under the key instead of failing,
        // and with no else branch the key is left out if the type supports neither form.
        if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putParcelable("openAction", this.openAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putSerializable("openAction", this.openAction as Serializable?)
        }
        // Written as a boolean, with false as its default.
        result.putBoolean("exitOnDomainException", this.exitOnDomainException)
        // claimOfferSource is the one object argument here whose type check throws, so a type that
        // supports neither form fails the whole getter.
        if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)
            ) {
          result.putSerializable("claimOfferSource", this.claimOfferSource as Serializable)
        } else {
          // Thrown when arguments is read, after the earlier keys have already been put into the
          // discarded Bundle.
          throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A primitive boolean, false by default.
        result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
        // payFtuxParams is nullable and, like openAction, is stored as null when absent and left
        // out silently if its type supports neither form.
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
        }
        // Returns a Bundle with up to ten keys, fewer only when one of the non-throwing type
        // checks matched neither branch.
        return result
      }
  }

  /**
   * The same argument layout as the animated class; the destination reads the same keys from
   * either one.
   */
  public data class ActionDiscoverFragmentToDiscoverOfferDetailsFragment(
    public val offerDescriptor: String,
    public val sourceCameFrom: String,
    public val claimOfferSource: DiscoverClaimSourceScreen,
    public val descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
    public val isOpenedFromCarousel: Boolean = false,
    public val justClaimed: Boolean = false,
    public val openAction: DiscoverOfferDetailsOpenAction? = null,
    public val exitOnDomainException: Boolean = false,
    public val showFtuxCompletionDialog: Boolean = false,
    public val payFtuxParams: PayFtuxParams? = null,
  ) : NavDirections {
    /**
     * The only field that differs from
     * ActionDiscoverFragmentToDiscoverOfferDetailsFragmentAnimated.
     */
    public override val actionId: Int = R.id.action_discoverFragment_to_discoverOfferDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("offerDescriptor", this.offerDescriptor)
        // No else branch, so descriptorType may be missing from the Bundle, as in the animated
        // class.
        if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putParcelable("descriptorType", this.descriptorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putSerializable("descriptorType", this.descriptorType as Serializable)
        }
        result.putString("sourceCameFrom", this.sourceCameFrom)
        result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
        result.putBoolean("justClaimed", this.justClaimed)
        // A null openAction is stored as null thanks to the nullable cast.
        if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putParcelable("openAction", this.openAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putSerializable("openAction", this.openAction as Serializable?)
        }
        result.putBoolean("exitOnDomainException", this.exitOnDomainException)
        // The required claim source throws on a type that supports neither form, matching the
        // animated class.
        if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)
            ) {
          result.putSerializable("claimOfferSource", this.claimOfferSource as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
        // payFtuxParams is optional and is stored as null when absent.
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
        }
        return result
      }
  }

  /**
   * All three properties are required, with no defaults.
   */
  public data class ActionDiscoverFragmentToYourGiftCardFragment(
    public val pwgcDetailsModel: PayDetailsModel,
    public val transactionId: String,
    public val shouldShowNcrHelp: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverFragment_to_yourGiftCardFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The details model is written first and must be Parcelable or Serializable, otherwise the
        // getter throws before the other keys are written.
        if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
          result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
          result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else {
          throw UnsupportedOperationException(PayDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // transactionId is written as given, with no check of its contents.
        result.putString("transactionId", this.transactionId)
        // shouldShowNcrHelp is a required boolean with no default.
        result.putBoolean("shouldShowNcrHelp", this.shouldShowNcrHelp)
        return result
      }
  }

  /**
   * The same layout and keys as ActionDiscoverFragmentToYourGiftCardFragment, routed to a
   * different action id.
   */
  public data class ActionDiscoverFragmentToYourGiftCardRebrandFragment(
    public val pwgcDetailsModel: PayDetailsModel,
    public val transactionId: String,
    public val shouldShowNcrHelp: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverFragment_to_yourGiftCardRebrandFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The same type-driven choice as the class above, for the same PayDetailsModel key.
        if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
          result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
          result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else {
          throw UnsupportedOperationException(PayDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The transaction id and help flag follow the model, as in the class above.
        result.putString("transactionId", this.transactionId)
        result.putBoolean("shouldShowNcrHelp", this.shouldShowNcrHelp)
        return result
      }
  }

  /**
   * claimEventAnalyticParams is nullable, but both object properties go through throwing type
   * checks.
   */
  public data class ActionDiscoverFragmentToClaimedRecentlyWarningDialog(
    public val offerRedemptionState: OfferRedemptionState,
    public val claimEventAnalyticParams: ClaimEventAnalyticParams?,
    public val recentlyClaimedTime: String,
  ) : NavDirections {
    /**
     * Fixed action id for the recently-claimed warning.
     */
    public override val actionId: Int = R.id.action_discoverFragment_to_claimedRecentlyWarningDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // offerRedemptionState is required, and the cast to a non-null Parcelable or Serializable
        // follows its non-null declared type.
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putParcelable("offerRedemptionState", this.offerRedemptionState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putSerializable("offerRedemptionState", this.offerRedemptionState as Serializable)
        } else {
          throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The nullable cast lets a null value be stored, but the else branch still throws if the
        // class supports neither form, even when the value is null.
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putParcelable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putSerializable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Serializable?)
        } else {
          throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // recentlyClaimedTime is passed as a string and never parsed here.
        result.putString("recentlyClaimedTime", this.recentlyClaimedTime)
        return result
      }
  }

  /**
   * The same layout and keys as ActionDiscoverFragmentToClaimedRecentlyWarningDialog with a
   * different action id.
   */
  public data class ActionDiscoverFragmentToClaimedRecentlyWarningRebrandDialog(
    public val offerRedemptionState: OfferRedemptionState,
    public val claimEventAnalyticParams: ClaimEventAnalyticParams?,
    public val recentlyClaimedTime: String,
  ) : NavDirections {
    /**
     * Tied to the rebrand variant of the recently-claimed warning.
     */
    public override val actionId: Int =
        R.id.action_discoverFragment_to_claimedRecentlyWarningRebrandDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The type check matches the non-rebrand class exactly.
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putParcelable("offerRedemptionState", this.offerRedemptionState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putSerializable("offerRedemptionState", this.offerRedemptionState as Serializable)
        } else {
          throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null value is stored as null, but the throwing else branch depends only on the type.
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putParcelable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putSerializable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Serializable?)
        } else {
          throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written last; key order has no effect on lookups.
        result.putString("recentlyClaimedTime", this.recentlyClaimedTime)
        return result
      }
  }

  /**
   * The only class here where claimEventAnalyticParams is non-null, so its casts below have no
   * nullable form.
   */
  public data class ActionDiscoverFragmentToBusinessClosedWarningDialog(
    public val offerName: String,
    public val dialogCopy: String,
    public val offerRedemptionState: OfferRedemptionState,
    public val claimEventAnalyticParams: ClaimEventAnalyticParams,
  ) : NavDirections {
    /**
     * Fixed action id for the business-closed warning.
     */
    public override val actionId: Int = R.id.action_discoverFragment_to_businessClosedWarningDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // offerName and dialogCopy are plain strings, written before the object arguments.
        result.putString("offerName", this.offerName)
        result.putString("dialogCopy", this.dialogCopy)
        // Throws on reading arguments if OfferRedemptionState supports neither form, after both
        // strings are already in the discarded Bundle.
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putParcelable("offerRedemptionState", this.offerRedemptionState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putSerializable("offerRedemptionState", this.offerRedemptionState as Serializable)
        } else {
          throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          // The cast is to non-null Parcelable because the property is non-null, unlike the
          // nullable casts in the recently-claimed classes.
          result.putParcelable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putSerializable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Serializable)
        } else {
          // Thrown when ClaimEventAnalyticParams supports neither form, which makes every read of
          // arguments fail for this action.
          throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
