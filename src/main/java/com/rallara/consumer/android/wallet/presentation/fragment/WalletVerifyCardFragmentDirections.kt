/*
 * Builds the NavDirections objects that carry navigation away from the wallet card verification
 * screen; a caller picks a companion function and hands the result to a NavController. Each
 * function either wraps a bare action id, constructs one of two nested data classes that pack
 * their arguments into a Bundle, or forwards to MainGraphDirections for global actions. The nested
 * classes build a fresh Bundle on every read of arguments, keyed by argument-name strings that the
 * destination must read back with the same keys. No state is shared between calls.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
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
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; everything is reached through
 * the companion.
 */
class WalletVerifyCardFragmentDirections private constructor() {
  /**
   * Every function builds a new NavDirections per call; default parameter values let callers leave
   * out optional arguments. For example, actionWalletVerifyCardFragmentToBrowserFragment("u")
   * yields isOverrideWebClient = false.
   */
  companion object {
    /**
     * The info dialog and the FAQ take no arguments, so a plain ActionOnlyNavDirections holding just the action id is
     * enough.
     */
    public fun actionWalletVerifyCardFragmentToCardInformationIsEncryptedInfoRebrandDialogFragment()
        : NavDirections =
        ActionOnlyNavDirections(R.id.action_walletVerifyCardFragment_to_cardInformationIsEncryptedInfoRebrandDialogFragment)

    /**
     * Only the URL is required; the result carries both values and packs them as a string and a
     * boolean.
     */
    public fun actionWalletVerifyCardFragmentToBrowserFragment(urlStr: String, isOverrideWebClient:
        Boolean = false): NavDirections = ActionWalletVerifyCardFragmentToBrowserFragment(urlStr,
        isOverrideWebClient)

    public fun actionWalletVerifyCardFragmentToWalletVerifyCardFaqFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_walletVerifyCardFragment_to_walletVerifyCardFaqFragment)

    /**
     * Same parameter list and defaults as actionGlobalDiscoverOfferDetailsFragment, but it builds
     * the local action bound to this fragment's id instead of delegating to MainGraphDirections.
     * Only offerDescriptor, sourceCameFrom and claimOfferSource must be supplied.
     */
    public fun
        actionWalletVerifyCardFragmentToDiscoverOfferDetailsFragment(offerDescriptor: String,
        sourceCameFrom: String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType:
        OfferDescriptorType = OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false,
        justClaimed: Boolean = false, openAction: DiscoverOfferDetailsOpenAction? = null,
        exitOnDomainException: Boolean = false, showFtuxCompletionDialog: Boolean = false,
        payFtuxParams: PayFtuxParams? = null): NavDirections =
        ActionWalletVerifyCardFragmentToDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * Global actions from here down are forwarded unchanged to MainGraphDirections, so their
     * action ids and argument bundles are defined there; this class only re-exposes them with the
     * same defaults.
     */
    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * With no arguments this sends CcpaPrivacyType.UNKNOWN and goToRootOnClose = false.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    /**
     * No defaults here: all three values, including the Int responseType, must be given by the
     * caller.
     */
    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType:
        CcpaPrivacyType, responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * origin is nullable and defaults to null, so a no-argument call passes null through.
     */
    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * This and the rebrand variant below take identical parameters; the caller chooses between
     * them only by which destination it wants.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * completionText and ctaText are string resource ids, not text; any override must be a valid
     * R.string id.
     */
    public fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int =
        R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams,
        dialogSource, completionText, ctaText)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * Defaults to TopLevelNavigation.DISCOVERY when no top-level target is given.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String, sourceCameFrom:
        String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType: OfferDescriptorType =
        OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false, justClaimed: Boolean
        = false, openAction: DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean =
        false, showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null):
        NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * Unlike the profile, wallet and add-card actions, goToMapFragmentOnClose defaults to true
     * here.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * All four values are resource ids with defaults, so a caller can override any one, such as
     * only titleStringResId, and keep the rest.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId:
        Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    /**
     * mode and source are both nullable and default to null, so actionGlobalWalletFragment()
     * passes false, null, null.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode:
        WalletFragment.Mode? = null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose,
        mode, source)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * withError defaults to null, which is forwarded as is.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * Unlike actionWalletVerifyCardFragmentToWalletVerifyCardFaqFragment, this goes through the
     * main graph's global action rather than this fragment's local one.
     */
    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()
  }

  /**
   * As a data class, equality and hashCode cover all ten properties, so two directions built with
   * the same values compare equal.
   */
  public data class
      ActionWalletVerifyCardFragmentToDiscoverOfferDetailsFragment(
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
    // Fixed for every instance; only the arguments vary.
    public override val actionId: Int =
        R.id.action_walletVerifyCardFragment_to_discoverOfferDetailsFragment

    // The getter builds a new Bundle on each access, so changing a returned Bundle does not affect
    // this object or later reads.
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // offerDescriptor is a non-null String, so it is always written.
        result.putString("offerDescriptor", this.offerDescriptor)
        // The storage method is chosen by runtime type checks, with Parcelable tried before
        // Serializable. A Kotlin enum extends java.lang.Enum, which is Serializable, so an enum
        // type takes the putSerializable branch. There is no else branch here, so a type matching
        // neither leaves the key out.
        if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putParcelable("descriptorType", this.descriptorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putSerializable("descriptorType", this.descriptorType as Serializable)
        }
        result.putString("sourceCameFrom", this.sourceCameFrom)
        result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
        result.putBoolean("justClaimed", this.justClaimed)
        // openAction is nullable and is cast with a nullable type, so a null value is stored as
        // null under the key rather than skipped.
        if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putParcelable("openAction", this.openAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putSerializable("openAction", this.openAction as Serializable?)
        }
        result.putBoolean("exitOnDomainException", this.exitOnDomainException)
        // claimOfferSource is required, so unlike the optional arguments a type that is neither
        // Parcelable nor Serializable throws UnsupportedOperationException. That happens each time
        // arguments is read, not when the object is constructed.
        if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putSerializable("claimOfferSource", this.claimOfferSource as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
        // Handled like openAction: a null payFtuxParams is written as a null entry under its key.
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
        }
        // The order of the puts does not matter, since the destination looks values up by key.
        return result
      }
  }

  /**
   * A data class whose equality covers the URL and the flag.
   */
  public data class ActionWalletVerifyCardFragmentToBrowserFragment(
    public val urlStr: String,
    public val isOverrideWebClient: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_walletVerifyCardFragment_to_browserFragment

    /**
     * Both values are a String and a Boolean, so no type checks are needed and each read returns a
     * new Bundle with exactly these two keys.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("urlStr", this.urlStr)
        result.putBoolean("isOverrideWebClient", this.isOverrideWebClient)
        return result
      }
  }
}
