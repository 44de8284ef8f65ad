/*
 * Builds the NavDirections used to leave the moment widgets screen. Companion functions either
 * forward to MainGraphDirections for graph-wide actions or build one of the nested data classes
 * (or an ActionOnlyNavDirections) for actions local to this screen. Each nested class pairs a
 * fixed action id with an arguments getter that writes every property into a fresh Bundle under a
 * string key, which the receiving destination must read back under the same key. Custom-typed
 * values are stored as Parcelable or Serializable depending on which interface their class
 * implements, decided by a runtime class check on every read.
 */
package com.rallara.consumer.android.moment.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.analytic.ShareViewCameFrom
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.discover.presentation.model.DiscoverClaimSourceScreen
import com.rallara.consumer.android.discover.presentation.model.OfferDescriptorType
import com.rallara.consumer.android.discover.presentation.navigation.DiscoverOfferDetailsOpenAction
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment.Mode
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * The private constructor means instances are never made; callers reach every action through the
 * companion functions.
 */
class MomentWidgetsRebrandedFragmentDirections private constructor() {
  companion object {
    /**
     * Kotlin evaluates default arguments at the call site, so these forwarding functions pass
     * explicit values to MainGraphDirections; editing a default here changes only calls made
     * through this class.
     */
    public fun actionGlobalHistoryDetailsRebrandFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * Only source is required; goToMapFragmentOnClose defaults to false.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun
        /**
         * Only offerDescriptor, sourceCameFrom and claimOfferSource are required; the other seven
         * parameters fall back to OFFER_UUID, false or null before being forwarded in the same
         * order.
         */
        actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String, sourceCameFrom: String,
        claimOfferSource: DiscoverClaimSourceScreen, descriptorType: OfferDescriptorType =
        OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false, justClaimed:
        Boolean = false, openAction: DiscoverOfferDetailsOpenAction? = null,
        exitOnDomainException: Boolean = false, showFtuxCompletionDialog: Boolean = false,
        payFtuxParams: PayFtuxParams? = null): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * All three values are required and forwarded unchanged, including the raw Int responseType.
     */
    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType:
        CcpaPrivacyType, responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * completionText and ctaText are string resource ids, so callers that pass only the two
     * required values get the default completion and finish texts.
     */
    public fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int =
        R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    /**
     * With no argument the target receives TopLevelNavigation.DISCOVERY.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * Defaults to false, unlike actionGlobalClaimedOffers below, whose goToMapFragmentOnClose
     * defaults to true.
     */
    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun
        actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    /**
     * A caller that omits the flag gets true here, so the target is told to go to the map on close
     * unless false is passed explicitly.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * withError is optional; null is forwarded when the caller has no error to show.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun
        /**
         * Every parameter is a drawable or string resource id with a default, so a call with no
         * arguments shows the default logo, title, description and button text.
         */
        actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId:
        Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public fun
        /**
         * All three parameters are optional; mode and source are forwarded as null when omitted.
         */
        actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: Mode? = null,
        source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun
        /**
         * Takes the same parameters and defaults as actionGlobalDiscoverOfferDetailsFragment but
         * returns this screen's own action, so the local action id from the nested class is used
         * instead of the global one.
         */
        actionMomentWidgetsRebrandedFragmentToDiscoverOfferDetailsFragment(offerDescriptor: String,
        sourceCameFrom: String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType:
        OfferDescriptorType = OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean =
        false, justClaimed: Boolean = false, openAction: DiscoverOfferDetailsOpenAction? = null,
        exitOnDomainException: Boolean = false, showFtuxCompletionDialog: Boolean = false,
        payFtuxParams: PayFtuxParams? = null): NavDirections =
        ActionMomentWidgetsRebrandedFragmentToDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    public fun
        /**
         * The action carries no arguments, so its Bundle is empty and no value class needs to be
         * Parcelable or Serializable.
         */
        actionMomentWidgetsRebrandedFragmentToBackgroundLocationPermissionRebrandFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_momentWidgetsRebrandedFragment_to_backgroundLocationPermissionRebrandFragment)

    /**
     * The value is stored under the key cameFrom, taken from this parameter's name.
     */
    public fun actionMomentWidgetsRebrandedFragmentToContactsPermissionDialog(cameFrom:
        ShareViewCameFrom): NavDirections =
        ActionMomentWidgetsRebrandedFragmentToContactsPermissionDialog(cameFrom)

    /**
     * Same ShareViewCameFrom type as the contacts dialog action, but stored under the key
     * shareViewCameFrom.
     */
    public fun actionMomentWidgetsRebrandedFragmentToInviteFriendsFragment(shareViewCameFrom:
        ShareViewCameFrom): NavDirections =
        ActionMomentWidgetsRebrandedFragmentToInviteFriendsFragment(shareViewCameFrom)

    /**
     * Returns the local add-card action; its Bundle throws when read if WalletEntryPoint is
     * neither Parcelable nor Serializable.
     */
    public fun actionMomentWidgetsRebrandedFragmentToWalletAddCardFragment(source:
        WalletEntryPoint, goToMapFragmentOnClose: Boolean = false): NavDirections =
        ActionMomentWidgetsRebrandedFragmentToWalletAddCardFragment(source, goToMapFragmentOnClose)

    /**
     * Local wallet action; both nullable values may be absent, so reading its Bundle never throws.
     */
    public fun actionMomentWidgetsRebrandedFragmentToWalletFragment(goToMapFragmentOnClose: Boolean
        = false, mode: Mode? = null, source: WalletEntryPoint? = null): NavDirections =
        ActionMomentWidgetsRebrandedFragmentToWalletFragment(goToMapFragmentOnClose, mode, source)
  }

  /**
   * As a data class, two instances with equal values for all ten properties compare equal and
   * share a hashCode.
   */
  public data class ActionMomentWidgetsRebrandedFragmentToDiscoverOfferDetailsFragment(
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
     * Fixed per class, so every instance navigates along the same local action regardless of its
     * property values.
     */
    public override val actionId: Int =
        R.id.action_momentWidgetsRebrandedFragment_to_discoverOfferDetailsFragment

    /**
     * A getter, not a stored value: each read builds a new Bundle, so changes made to a returned
     * Bundle never reach this object or later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("offerDescriptor", this.offerDescriptor)
        // Parcelable is tried first; enum classes implement Serializable, so an enum type uses the
        // second branch unless it also implements Parcelable, and with neither branch taken no
        // descriptorType key is written.
        if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putParcelable("descriptorType", this.descriptorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putSerializable("descriptorType", this.descriptorType as Serializable)
        }
        result.putString("sourceCameFrom", this.sourceCameFrom)
        // Booleans are written even when false, so the key is always present in the Bundle.
        result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
        result.putBoolean("justClaimed", this.justClaimed)
        if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          // The nullable cast lets a null openAction be written; the key then exists with a null
          // value rather than being absent.
          result.putParcelable("openAction", this.openAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putSerializable("openAction", this.openAction as Serializable?)
        }
        result.putBoolean("exitOnDomainException", this.exitOnDomainException)
        // claimOfferSource is required, so unlike the optional values a type that is neither
        // Parcelable nor Serializable makes this getter throw UnsupportedOperationException when
        // the arguments are read, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putSerializable("claimOfferSource", this.claimOfferSource as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
        // payFtuxParams is nullable and, like openAction, is written as null when not supplied.
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries the required entry point and the close flag to the add-card screen.
   */
  public data class ActionMomentWidgetsRebrandedFragmentToWalletAddCardFragment(
    public val source: WalletEntryPoint,
    public val goToMapFragmentOnClose: Boolean = false,
  ) : NavDirections {
    /**
     * Local action id, distinct from the global add-card action reached through
     * MainGraphDirections.
     */
    public override val actionId: Int =
        R.id.action_momentWidgetsRebrandedFragment_to_walletAddCardFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Written first, before source, so the flag is already in the Bundle if the source branch
        // below throws; the exception still escapes the getter.
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        // For example, an enum WalletEntryPoint is Serializable and takes the putSerializable
        // branch.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          // Only reached if WalletEntryPoint implements neither interface; the message names the
          // class.
          throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * All three properties have defaults, so ActionMomentWidgetsRebrandedFragmentToWalletFragment()
   * is a valid action with false, null and null.
   */
  public data class ActionMomentWidgetsRebrandedFragmentToWalletFragment(
    public val goToMapFragmentOnClose: Boolean = false,
    public val mode: Mode? = null,
    public val source: WalletEntryPoint? = null,
  ) : NavDirections {
    /**
     * Local wallet action id, distinct from the global wallet action.
     */
    public override val actionId: Int = R.id.action_momentWidgetsRebrandedFragment_to_walletFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        // mode is nullable, so there is no throwing else branch; if Mode implements neither
        // interface, no mode key is written at all.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable?)
        }
        // Same rule as mode: a null source is written under the key, and an unsupported type
        // leaves the key out.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putSerializable("source", this.source as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries a single required ShareViewCameFrom to the invite friends screen.
   */
  public data class ActionMomentWidgetsRebrandedFragmentToInviteFriendsFragment(
    public val shareViewCameFrom: ShareViewCameFrom,
  ) : NavDirections {
    /**
     * Local action id used only by this class.
     */
    public override val actionId: Int =
        R.id.action_momentWidgetsRebrandedFragment_to_inviteFriendsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key shareViewCameFrom must match what the invite friends screen reads, which differs
        // from the contacts dialog's key.
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putParcelable("shareViewCameFrom", this.shareViewCameFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putSerializable("shareViewCameFrom", this.shareViewCameFrom as Serializable)
        } else {
          // Thrown when arguments is read, since the value is required and cannot be stored
          // otherwise.
          throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries the same ShareViewCameFrom type as the invite action, but under a different property
   * name and Bundle key.
   */
  public data class ActionMomentWidgetsRebrandedFragmentToContactsPermissionDialog(
    public val cameFrom: ShareViewCameFrom,
  ) : NavDirections {
    /**
     * Local action id for the contacts permission dialog.
     */
    public override val actionId: Int =
        R.id.action_momentWidgetsRebrandedFragment_to_contactsPermissionDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Stored under cameFrom; a dialog reading shareViewCameFrom instead would find no value.
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putParcelable("cameFrom", this.cameFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putSerializable("cameFrom", this.cameFrom as Serializable)
        } else {
          // As for the other required values, the exception surfaces only when the Bundle is
          // built.
          throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
