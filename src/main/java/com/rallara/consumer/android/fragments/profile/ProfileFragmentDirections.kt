/*
 * Builds the navigation requests the profile screen hands to the navigation controller, each
 * pairing an action resource id with a Bundle of arguments. Three nested data classes cover the
 * profile actions that carry arguments, two profile actions carry only an id, and every global
 * action is forwarded to MainGraphDirections. Callers reach all of them through the companion
 * object's factory functions, which return the NavDirections interface rather than the concrete
 * classes. Nothing is cached, so each Bundle is rebuilt whenever arguments is read.
 */
package com.rallara.consumer.android.fragments.profile

import android.os.Bundle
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
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor keeps the class from being instantiated, so it serves only as a
 * namespace for the nested direction types and the companion factories.
 */
public class ProfileFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal urlStr and isOverrideWebClient compare equal and
   * share a hash code, which matters to any code that compares or dedupes directions.
   */
  public data class ActionProfileFragmentToBrowserFragment(
    public val urlStr: String,
    public val isOverrideWebClient: Boolean = false,
  ) : NavDirections {
    /**
     * The id is fixed per class, so every instance travels the same profile-to-browser action and
     * only the Bundle differs.
     */
    public override val actionId: Int = R.id.action_profileFragment_to_browserFragment

    /**
     * A fresh Bundle is built on every read, so changing a returned Bundle never changes the
     * direction object. For example, ActionProfileFragmentToBrowserFragment("page") yields urlStr
     * mapped to "page" and isOverrideWebClient mapped to false.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // These key strings are the contract with whatever reads the Bundle. Renaming one here
        // without renaming the matching read breaks the lookup at run time, not at compile time.
        result.putString("urlStr", this.urlStr)
        result.putBoolean("isOverrideWebClient", this.isOverrideWebClient)
        return result
      }
  }

  public data class ActionProfileFragmentToGasSelectorFragment(
    public val goToMapOnResult: Boolean = false,
    public val source: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_gasSelectorFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("goToMapOnResult", this.goToMapOnResult)
        // With the default, source is stored as an empty string rather than left out, so a reader
        // always finds the key present.
        result.putString("source", this.source)
        return result
      }
  }

  public data class ActionProfileFragmentToPromoCodeFragment(
    public val origin: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_profileFragment_to_promoCodeFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // When origin is null, putString still writes the key with a null value, so the reader
        // finds the key present but must handle null.
        result.putString("origin", this.origin)
        return result
      }
  }

  /**
   * The factories repeat the constructors' defaults. Returning NavDirections lets callers pass the
   * result straight to navigation without naming the concrete classes.
   */
  public companion object {
    /**
     * Creates an [ActionProfileFragmentToGasSelectorFragment] to navigate from ProfileFragment to
     * GasSelectorFragment
     */
    public
        fun actionProfileFragmentToGasSelectorFragment(goToMapOnResult: Boolean = false, source: String = ""):
        NavDirections = ActionProfileFragmentToGasSelectorFragment(goToMapOnResult, source)

    /**
     * Creates an [ActionProfileFragmentToPromoCodeFragment] to navigate from ProfileFragment to
     * PromoCodeFragment
     */
    public fun actionProfileFragmentToPromoCodeFragment(origin: String? = null): NavDirections =
      ActionProfileFragmentToPromoCodeFragment(origin)

    /**
     * Creates an [ActionProfileFragmentToBrowserFragment] to navigate from ProfileFragment to
     * BrowserFragment
     */
    public
        fun actionProfileFragmentToBrowserFragment(urlStr: String, isOverrideWebClient: Boolean = false):
        NavDirections = ActionProfileFragmentToBrowserFragment(urlStr, isOverrideWebClient)

    /**
     * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so the
     * destination receives no arguments from this call.
     */
    public fun actionProfileFragmentToNotificationSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_notificationSettingsFragment)

    public fun actionProfileFragmentToPrivacyDataInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_privacyDataInfoFragment)

    /**
     * Global actions delegate to MainGraphDirections. The defaults declared here are passed on
     * explicitly, so changing a default in MainGraphDirections does not change calls made through
     * these wrappers, and the two sets of defaults can drift apart.
     */
    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * All four parameters are resource ids, not loaded drawables or text. Unless the caller
     * overrides them, the defaults select one drawable and three strings from R.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
        okayButtonStringResId: Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public
        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public
        /**
         * When omitted, mode and source are forwarded as null.
         */
        fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: WalletFragment.Mode? =
        null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    public
        /**
         * Unlike actionGlobalWalletFragment, source is required here and comes first in the
         * parameter list.
         */
        fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean =
        false): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public
        fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean =
        false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public
        fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * This is the only close flag in this object whose default is true. goToMapFragmentOnClose in
     * the wallet and profile wrappers, goToHistoryFragmentOnClose and goToRootOnClose all default
     * to false.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public
        /**
         * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. descriptorType
         * defaults to OFFER_UUID, so a descriptor is tagged that way unless the caller says
         * otherwise. All ten values are forwarded in declaration order.
         */
        fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String, sourceCameFrom: String,
        claimOfferSource: DiscoverClaimSourceScreen, descriptorType: OfferDescriptorType =
        OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false, justClaimed: Boolean =
        false, openAction: DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean =
        false, showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null):
        NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
        exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    public
        /**
         * When no argument is given, DISCOVERY is forwarded as the top-level navigation value.
         */
        fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public
        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public
        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    /**
     * All three parameters are required. responseType is a bare Int with no default, so the caller
     * supplies the exact value the destination reads.
     */
    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType:
        CcpaPrivacyType, responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType, responseType)

    public
        fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    public
        /**
         * completionText and ctaText are string resource ids rather than text, and default to two
         * pay_ftux strings from R. payFtuxParams and dialogSource have no defaults.
         */
        fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int =
        R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
        ctaText)
  }
}
