/*
 * Builds navigation requests for leaving the claimed-offers screen: two actions that belong to
 * this screen and a set of app-wide actions. Each request is a NavDirections value that pairs an
 * action id from the navigation graph with a Bundle of arguments, and a NavController uses both
 * when it navigates. The two local actions are data classes that build a new argument bundle each
 * time arguments is read. The global factory functions only pass their parameters on to
 * MainGraphDirections and return its result unchanged. Callers go through the companion functions,
 * because the outer class has a private constructor and cannot be created.
 */
package com.rallara.consumer.android.claimedoffer.presentation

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
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * Works only as a namespace; the private constructor leaves the companion object and the nested
 * action classes as the sole entry points.
 */
class ClaimedOfferFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal fields compare equal, so the same request built
   * twice is treated as one value.
   */
  data class ActionClaimedOffersToDiscoverOfferDetailsFragment(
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
     * The NavController looks up this id in the graph to find the destination; the values in the
     * bundle only matter after the action is resolved.
     */
    override val actionId: Int = R.id.action_claimedOffers_to_discoverOfferDetailsFragment

    override val arguments: Bundle
      /**
       * Each read returns a new Bundle, so changing a returned bundle has no effect on this object
       * or on later reads.
       */
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // The destination reads each value back by its key name, so each key string here must
        // match the argument name declared for that destination.
        result.putString("offerDescriptor", this.offerDescriptor)
        // Parcelable is checked before Serializable, so a type that implements both is stored as a
        // Parcelable. If OfferDescriptorType implements neither, no "descriptorType" entry is
        // written and no error is raised.
        if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putParcelable("descriptorType", this.descriptorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putSerializable("descriptorType", this.descriptorType as Serializable)
        }
        result.putString("sourceCameFrom", this.sourceCameFrom)
        result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
        result.putBoolean("justClaimed", this.justClaimed)
        if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          // The nullable cast lets a null openAction go into the bundle as a null value under
          // "openAction", rather than being left out.
          result.putParcelable("openAction", this.openAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putSerializable("openAction", this.openAction as Serializable?)
        }
        result.putBoolean("exitOnDomainException", this.exitOnDomainException)
        // claimOfferSource is required, so this block alone ends in an else branch that throws.
        if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putSerializable("claimOfferSource", this.claimOfferSource as Serializable)
        } else {
          // The throw happens when arguments is read, usually during navigate(), and not when the
          // object is built, so an unsupported type passes construction and fails later.
          throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
        // A null payFtuxParams, which is the default, is still written under its key as a null
        // value.
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
        }
        return result
      }
  }

  /**
   * goToMapFragmentOnClose defaults to true here and in actionGlobalClaimedOffers, but defaults to
   * false in the profile and wallet factories.
   */
  data class ActionClaimedOffersToHistory(
    public val goToMapFragmentOnClose: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_claimedOffers_to_history

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The bundle holds only this one flag.
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        return result
      }
  }

  /**
   * Every function here returns the NavDirections interface type, so callers cannot tell a local
   * action from one built by MainGraphDirections.
   */
  public companion object {
    /**
     * The defaults match the data class defaults. For example, a call with only the three required
     * values gives descriptorType OFFER_UUID, false for all four flags, and null for openAction
     * and payFtuxParams.
     */
    public fun actionClaimedOffersToDiscoverOfferDetailsFragment(offerDescriptor: String,
        sourceCameFrom: String, claimOfferSource: DiscoverClaimSourceScreen,
        descriptorType: OfferDescriptorType = OfferDescriptorType.OFFER_UUID,
        isOpenedFromCarousel: Boolean = false, justClaimed: Boolean = false, openAction:
        DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean = false,
        showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null):
        NavDirections = ActionClaimedOffersToDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    public fun actionClaimedOffersToHistory(goToMapFragmentOnClose: Boolean = true): NavDirections =
        ActionClaimedOffersToHistory(goToMapFragmentOnClose)

    /**
     * Starting here, each function forwards its parameters to MainGraphDirections, so the action
     * ids and bundle keys come from there, not from this class.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType:
        CcpaPrivacyType, responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
            responseType)

    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
            goToRootOnClose)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * Each default is a resource id, so callers can override any of them with another drawable or
     * string resource.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
        okayButtonStringResId: Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
            titleStringResId, descriptionStringResId, okayButtonStringResId)

    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * This takes the same parameters as the local offer-details factory, but it builds the global
     * action through MainGraphDirections instead of
     * ActionClaimedOffersToDiscoverOfferDetailsFragment.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String, sourceCameFrom:
        String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType: OfferDescriptorType =
        OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false, justClaimed: Boolean
        = false, openAction: DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean
        = false, showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null):
        NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
            goToHistoryFragmentOnClose)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * This takes no parameters, so whatever it returns comes entirely from MainGraphDirections.
     */
    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int =
        R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
            ctaText)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    /**
     * mode and source both default to null, so the simplest call passes only
     * goToMapFragmentOnClose, which is false unless given.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode:
        WalletFragment.Mode? = null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
  }
}
