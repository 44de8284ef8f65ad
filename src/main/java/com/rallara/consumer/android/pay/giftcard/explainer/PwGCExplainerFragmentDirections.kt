/*
 * Builds the navigation actions that the gift card explainer screen hands to a NavController.
 * Nearly every companion function forwards its arguments unchanged to the matching
 * MainGraphDirections global action, so the real action ids and argument bundles come from there.
 * The one exception is the action to discover offer details, which is defined here as a data
 * class. That class supplies its own action id and packs its fields into a Bundle that the
 * destination reads back by key. The outer class cannot be instantiated, so callers use only the
 * companion functions.
 */
package com.rallara.consumer.android.pay.giftcard.explainer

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
 * The private constructor leaves the companion functions as the only entry point, in the same way
 * as a static factory holder.
 */
class PwGCExplainerFragmentDirections private constructor() {
  companion object {
    /**
     * A null withError is forwarded as null. Nothing is substituted here, so the destination
     * decides what a missing error means.
     */
    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections
        = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType: CcpaPrivacyType,
        responseType: Int): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    fun actionGlobalCcpaSupportFragment(
        preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
        goToRootOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections
        = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * This default is true, unlike the false defaults of the other goToMapFragmentOnClose
     * parameters in this companion. Callers that omit the argument therefore get the opposite
     * behavior from the profile, wallet and add-card actions.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * Each default is a resource id, not text or an image. A caller overrides any single id by
     * name, and the others keep their defaults.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
        imageDrawableResId: Int = R.drawable.logo_upside_round,
        titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
            R.string.your_external_account_has_been_connected_to_your_upside_app,
        okayButtonStringResId: Int = R.string.continue_upper
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
        imageDrawableResId, titleStringResId, descriptionStringResId, okayButtonStringResId
    )

    /**
     * When called with no argument, this passes TopLevelNavigation.DISCOVERY to the global action.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(
        topLevelNavigation: TopLevelNavigation =
            TopLevelNavigation.DISCOVERY
    ): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * This takes the same ten parameters as
     * actionPwgcExplainerFragmentToDiscoverOfferDetailsFragment below. It yields the main graph's
     * global action rather than the action id defined for this screen.
     */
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

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    fun actionGlobalHistoryDetailsFragment(
        offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false
    ): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections
        = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    fun actionGlobalHistoryDetailsRebrandFragment(
        offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false
    ): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid, goToHistoryFragmentOnClose)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    fun actionGlobalPayFtuxCompletion(
        payFtuxParams: PayFtuxParams,
        dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default,
        ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean = false):
        NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    /**
     * All three parameters may be omitted. The nullable mode and source are then forwarded as
     * null.
     */
    fun actionGlobalWalletFragment(
        goToMapFragmentOnClose: Boolean = false,
        mode: WalletFragment.Mode? = null,
        source: WalletEntryPoint? = null
    ): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * This builds the local data class below. Its defaults match the global variant, but its
     * actionId is the explainer-specific one.
     */
    fun actionPwgcExplainerFragmentToDiscoverOfferDetailsFragment(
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
    ): NavDirections =
        ActionPwgcExplainerFragmentToDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)
  }

  /**
   * Because this is a data class, two instances with equal values in all ten fields are equal and
   * hash alike. Its copy() can change one argument while keeping the rest.
   */
  data class ActionPwgcExplainerFragmentToDiscoverOfferDetailsFragment(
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
     * The id is read from R on every access. It is never stored in the instance.
     */
    override val actionId: Int
      get() = R.id.action_pwgcExplainerFragment_to_discoverOfferDetailsFragment

    /**
     * The casts inside are guarded at runtime by isAssignableFrom checks. The suppressed warnings
     * come from the compiler being unable to prove those casts.
     */
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read. Changing a returned Bundle does not change this
        // object or later reads.
        val result = Bundle()
        // The bundle keys match the property names. The destination must read these exact strings,
        // and renaming a property does not rename its key.
        result.putString("offerDescriptor", this.offerDescriptor)
        // Parcelable is tried before Serializable. A type that implements both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putParcelable("descriptorType", this.descriptorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putSerializable("descriptorType", this.descriptorType as Serializable)
        }
        result.putString("sourceCameFrom", this.sourceCameFrom)
        result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
        result.putBoolean("justClaimed", this.justClaimed)
        if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          // openAction is cast to the nullable Parcelable type. When it is null, the key is still
          // written with a null value rather than being skipped.
          result.putParcelable("openAction", this.openAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putSerializable("openAction", this.openAction as Serializable?)
        }
        result.putBoolean("exitOnDomainException", this.exitOnDomainException)
        // claimOfferSource is a required, non-null argument. It is the only type in this getter
        // whose chain ends in an else.
        if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putSerializable("claimOfferSource", this.claimOfferSource as Serializable)
        } else {
          // The exception is raised when arguments is read, not when the data class is
          // constructed. A bad type therefore shows up only once navigation asks for the Bundle.
          throw
          UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
        // As with openAction, a null payFtuxParams is stored under its key as null. The
        // destination sees the key present with no value.
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
        }
        // The Bundle returned here holds eight to ten entries. offerDescriptor, claimOfferSource
        // and the five booleans are always written, and the three values with no else branch each
        // depend on their type's Parcelable or Serializable check.
        return result
      }
  }
}
