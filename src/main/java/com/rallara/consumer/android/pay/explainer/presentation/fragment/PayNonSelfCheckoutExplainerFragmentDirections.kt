/*
 * Builds the navigation directions that lead away from the Pay non-self-checkout explainer screen,
 * each being a NavDirections that pairs an action id with a Bundle of arguments. One nested data
 * class carries the arguments for the screen's own action to offer details and packs them into a
 * Bundle each time they are read. The companion object builds that action and forwards each global
 * action to MainGraphDirections with the same parameters and defaults. A caller picks a companion
 * function and hands its result to navigation.
 */
package com.rallara.consumer.android.pay.explainer.presentation.fragment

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
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor leaves the companion functions as the way to obtain directions from this
 * class.
 */
class PayNonSelfCheckoutExplainerFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when all ten fields match; the defaults here must
   * stay in step with the companion factory's defaults.
   */
  public data class ActionPayNonSelfCheckoutExplainerFragmentToDiscoverOfferDetailsFragment(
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
    /**
     * The action id is fixed and does not depend on any argument value.
     */
    public override val actionId: Int =
        R.id.action_payNonSelfCheckoutExplainerFragment_to_discoverOfferDetailsFragment

    // Non-primitive arguments are stored as Parcelable or Serializable, depending on what their type implements.
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle does
        // not affect later reads or the data class fields.
        val result = Bundle()
        // Bundle keys are the property names, so renaming a property changes the key the
        // destination would look up.
        result.putString("offerDescriptor", this.offerDescriptor)
        // The storage form is picked by checking at run time which interface the declared type
        // implements. If OfferDescriptorType implemented neither interface, descriptorType would
        // be left out of the Bundle without any error, unlike claimOfferSource below.
        if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putParcelable("descriptorType", this.descriptorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putSerializable("descriptorType", this.descriptorType as Serializable)
        }
        result.putString("sourceCameFrom", this.sourceCameFrom)
        result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
        result.putBoolean("justClaimed", this.justClaimed)
        // The nullable cast lets a null openAction be stored as an explicit null under its key
        // instead of being skipped, so the key is present either way.
        if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putParcelable("openAction", this.openAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putSerializable("openAction", this.openAction as Serializable?)
        }
        result.putBoolean("exitOnDomainException", this.exitOnDomainException)
        // claimOfferSource is required, so a type that is neither Parcelable nor Serializable
        // throws UnsupportedOperationException here instead of dropping the value.
        if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putSerializable("claimOfferSource", this.claimOfferSource as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Booleans are always written, so the default false shows up in the Bundle as an explicit
        // entry.
        result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
        // payFtuxParams follows the same nullable pattern as openAction: a null value is written
        // as a null entry.
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
        }
        // The Bundle holds up to ten entries, fewer only when an optional non-primitive type
        // implements neither interface.
        return result
      }
  }

  /**
   * Only the first function builds a local action; every other function returns whatever
   * MainGraphDirections builds for the same arguments.
   */
  public companion object {
    /**
     * Callers need only the three required values; for example, passing just offerDescriptor,
     * sourceCameFrom and claimOfferSource yields descriptorType OFFER_UUID, three false flags and
     * two null optionals.
     */
    public fun actionPayNonSelfCheckoutExplainerFragmentToDiscoverOfferDetailsFragment(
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
    ): NavDirections =
        ActionPayNonSelfCheckoutExplainerFragmentToDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
        exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * Unlike the profile and wallet actions, goToMapFragmentOnClose defaults to true here.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * Takes the same offerUuid and close flag as the rebrand variant below; the caller chooses
     * between the two destinations.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * Matches the local offer-details factory parameter for parameter, but returns the global
     * action built by MainGraphDirections.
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
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
        exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * With no argument, the destination receives TopLevelNavigation.DISCOVERY.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * withError is optional and passes through as null when omitted.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * origin may be null and is forwarded unchanged.
     */
    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * Both mode and source may be null, so a bare call opens the wallet with every argument left
     * at its default.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false,
        mode: WalletFragment.Mode? = null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    /**
     * Unlike the wallet action above, source is required here.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * The privacy type has no default here, while the support action below defaults it to UNKNOWN.
     */
    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * All three values are required; responseType is a plain Int with no default.
     */
    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType: CcpaPrivacyType,
        responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    /**
     * With no arguments, the privacy type is CcpaPrivacyType.UNKNOWN and goToRootOnClose is false.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    /**
     * purpose is required and is forwarded unchanged.
     */
    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * completionText and ctaText are string resource ids, not literal text; they default to the
     * standard completion and finish strings when omitted.
     */
    public fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default,
        ctaText: Int = R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
        ctaText)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * All four parameters are resource ids with defaults, so a call with no arguments uses the
     * default logo, title, description and button text.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId: Int
        = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)
  }
}
