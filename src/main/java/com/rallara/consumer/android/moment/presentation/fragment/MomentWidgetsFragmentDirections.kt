/*
 * Builds NavDirections values, each pairing a navigation action id with a Bundle of arguments, for
 * leaving the moment widgets screen. The companion object holds the factory functions: those named
 * actionGlobal pass their arguments unchanged to MainGraphDirections, and the rest construct the
 * nested data classes declared below. Each nested class stores its arguments as properties,
 * reports a fixed actionId, and builds a new Bundle every time arguments is read, choosing
 * putParcelable or putSerializable for object arguments by a runtime check of which interface the
 * declared type implements. No state is kept between calls, and a NavController reads actionId and
 * arguments when it is given one of these values.
 */
package com.rallara.consumer.android.moment.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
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
 * The private constructor means this class is never instantiated, so callers only use the
 * companion functions and the nested direction classes.
 */
class MomentWidgetsFragmentDirections private constructor() {
  companion object {
    /**
     * The argument is later stored under the key "shareViewCameFrom", which is the same as the
     * parameter name.
     */
    fun actionMomentWidgetsFragmentToInviteFriendsFragment(shareViewCameFrom: ShareViewCameFrom):
        NavDirections = ActionMomentWidgetsFragmentToInviteFriendsFragment(shareViewCameFrom)

    /**
     * The argument is stored under the key "cameFrom", so the destination must read that key even
     * though the type matches the invite-friends action.
     */
    fun actionMomentWidgetsFragmentToContactsPermissionDialog(cameFrom: ShareViewCameFrom):
        NavDirections = ActionMomentWidgetsFragmentToContactsPermissionDialog(cameFrom)

    /**
     * The global functions add no logic of their own, and what they return depends entirely on
     * MainGraphDirections.
     */
    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean
        = false): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose,
        mode, source)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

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

    fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean =
        false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections
        = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * Unlike the other goToMapFragmentOnClose parameters here, this one defaults to true, so
     * omitting it opts into the close-to-map behaviour.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * Each default is an app resource id taken from R, so a caller can override any one of the
     * image, title, description or button text and keep the rest.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
        okayButtonStringResId: Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * The completionText and ctaText parameters are string resource ids, not literal text, and
     * default to the finish wording.
     */
    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams,
        dialogSource, completionText, ctaText)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * This builds a local action with its own action id rather than the global add-card action
     * declared above, even though the parameters are the same.
     */
    fun actionMomentWidgetFragmentToWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        ActionMomentWidgetFragmentToWalletAddCardFragment(source, goToMapFragmentOnClose)

    /**
     * Example: calling this with no arguments yields directions whose Bundle holds
     * goToMapFragmentOnClose=false, and mode and source both null, provided their types pass the
     * interface checks below.
     */
    fun actionMomentWidgetFragmentToWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = ActionMomentWidgetFragmentToWalletFragment(goToMapFragmentOnClose, mode,
        source)

    /**
     * This has the same parameter list and defaults as actionGlobalDiscoverOfferDetailsFragment,
     * and it differs only in the action id carried by the returned object.
     */
    fun actionMomentWidgetFragmentToDiscoverOfferDetailsFragment(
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
    ): NavDirections = ActionMomentWidgetFragmentToDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)
  }

  /**
   * As a data class, two instances with equal shareViewCameFrom compare equal, which matters if
   * directions are deduplicated or compared in tests.
   */
  data class ActionMomentWidgetsFragmentToInviteFriendsFragment(
    val shareViewCameFrom: ShareViewCameFrom
  ) : NavDirections {
    /**
     * The id is fixed per class, so every instance navigates along the same action whatever its
     * arguments.
     */
    override val actionId: Int = R.id.action_momentWidgetsFragment_to_inviteFriendsFragment

    override val arguments: Bundle
      /**
       * The suppression covers casts written against interfaces that are only confirmed by the
       * runtime isAssignableFrom checks.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, so changes a caller makes to a returned Bundle do
        // not affect later reads.
        val result = Bundle()
        // A Kotlin enum class extends java.lang.Enum, which implements Serializable, so an enum
        // type that does not implement Parcelable takes the Serializable branch.
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putParcelable("shareViewCameFrom", this.shareViewCameFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putSerializable("shareViewCameFrom", this.shareViewCameFrom as Serializable)
        } else {
          // This exception is thrown when arguments is read, not when the object is constructed,
          // so a bad argument type only shows up at navigation time.
          throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionMomentWidgetsFragmentToContactsPermissionDialog(
    val cameFrom: ShareViewCameFrom
  ) : NavDirections {
    /**
     * This uses a different action id from the invite-friends action, even though the argument
     * type and the Bundle building are the same.
     */
    override val actionId: Int = R.id.action_momentWidgetsFragment_to_contactsPermissionDialog

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putParcelable("cameFrom", this.cameFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putSerializable("cameFrom", this.cameFrom as Serializable)
        } else {
          throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The required source comes first in the constructor, and the optional flag defaults to false.
   */
  data class ActionMomentWidgetFragmentToWalletAddCardFragment(
    val source: WalletEntryPoint,
    val goToMapFragmentOnClose: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_momentWidgetFragment_to_walletAddCardFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The boolean always goes in, even at its default value, so the destination can read it
        // without a fallback.
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          // The source is non-null here, so the cast is to the non-null Parcelable type, and the
          // lack of a match falls through to the exception below.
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

  data class ActionMomentWidgetFragmentToWalletFragment(
    val goToMapFragmentOnClose: Boolean = false,
    val mode: Mode? = null,
    val source: WalletEntryPoint? = null
  ) : NavDirections {
    /**
     * This action id is separate from the global wallet action, so the graph can give it its own
     * transitions or back-stack behaviour.
     */
    override val actionId: Int = R.id.action_momentWidgetFragment_to_walletFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        // These checks have no else branch, so if neither interface matches, the key is simply
        // left out of the Bundle rather than causing an exception.
        if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
          // A null mode is cast to Parcelable? and stored as a null entry under "mode".
          result.putParcelable("mode", this.mode as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Mode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          // A null source is cast to Parcelable? and stored as a null entry under "source", which
          // lets the destination tell the caller's null apart from whatever default it applies.
          result.putParcelable("source", this.source as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
          result.putSerializable("source", this.source as Serializable?)
        }
        return result
      }
  }

  /**
   * Three of the arguments are required, and every other one has the same default as the companion
   * factory function, so building this directly gives the same result as calling the factory.
   */
  data class ActionMomentWidgetFragmentToDiscoverOfferDetailsFragment(
    val offerDescriptor: String,
    val sourceCameFrom: String,
    val claimOfferSource: DiscoverClaimSourceScreen,
    val descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
    val isOpenedFromCarousel: Boolean = false,
    val justClaimed: Boolean = false,
    val openAction: DiscoverOfferDetailsOpenAction? = null,
    val exitOnDomainException: Boolean = false,
    val showFtuxCompletionDialog: Boolean = false,
    val payFtuxParams: PayFtuxParams? = null
  ) : NavDirections {
    /**
     * This action id differs from the one behind the global offer-details action, even though the
     * Bundle keys are the same.
     */
    override val actionId: Int = R.id.action_momentWidgetFragment_to_discoverOfferDetailsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Strings and booleans go straight into the Bundle under their own names, and only object
        // types need the interface checks.
        result.putString("offerDescriptor", this.offerDescriptor)
        // Although descriptorType is non-null, there is no throwing branch here, so an unsupported
        // type leaves "descriptorType" absent.
        if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putParcelable("descriptorType", this.descriptorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putSerializable("descriptorType", this.descriptorType as Serializable)
        }
        result.putString("sourceCameFrom", this.sourceCameFrom)
        result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
        result.putBoolean("justClaimed", this.justClaimed)
        if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          // openAction is optional, so the nullable cast lets null be stored under "openAction".
          result.putParcelable("openAction", this.openAction as Parcelable?)
        } else if
            (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putSerializable("openAction", this.openAction as Serializable?)
        }
        result.putBoolean("exitOnDomainException", this.exitOnDomainException)
        // claimOfferSource is the only argument in this class whose unsupported type raises an
        // exception.
        if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java))
            {
          // No cast is written here because putSerializable only accepts a Serializable, so
          // DiscoverClaimSourceScreen must already be known to be Serializable when this compiles.
          result.putSerializable("claimOfferSource", this.claimOfferSource)
        } else {
          throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
        // payFtuxParams is nullable and defaults to null, so by default "payFtuxParams" holds null
        // whenever one of the interface checks matches.
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
        }
        // The finished Bundle holds one entry per argument, except where an optional argument's
        // type failed both interface checks.
        return result
      }
  }
}
