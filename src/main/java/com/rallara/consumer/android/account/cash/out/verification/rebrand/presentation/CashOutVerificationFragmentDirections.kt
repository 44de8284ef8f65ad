/*
 * Builds the navigation actions that leave the cash-out verification screen. Each nested data
 * class pairs one action resource ID with the arguments it packs into a Bundle. The companion
 * object exposes factory functions that return these as NavDirections. Four actions belong to this
 * screen. Every other companion function passes its arguments unchanged to MainGraphDirections, so
 * global destinations can be reached from here with the same defaults. Callers hand the result to
 * a navigation controller, which reads actionId and arguments, so each Bundle key must match an
 * argument name the destination declares.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.data.source.cash.out.BankCashOutParams
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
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
 * The private constructor means nothing creates an instance, and callers use only the companion
 * functions or the nested classes directly.
 */
class CashOutVerificationFragmentDirections private constructor() {
  
  
  /**
   * Direction to the bank name-entry step, carrying a BankCashOutParams under the "params" key.
   */
  public data class ActionCashOutVerificationFragmentToCashOutVerificationBankEnterNameRebrandFragment(
    public val params: BankCashOutParams,
  ) : NavDirections {
    /**
     * This action ID must be defined for the cash-out verification destination in the navigation
     * graph, or the controller cannot resolve it.
     */
    public override val actionId: Int =
        R.id.action_cashOutVerificationFragment_to_cashOutVerificationBankEnterNameRebrandFragment
    
    /**
     * A computed getter, so a fresh Bundle is built on every read; as a data class, equality and
     * hashCode come from params alone, not from the Bundle.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The test is on the declared type, not the runtime object, so the branch is fixed per
        // type: Parcelable wins when both interfaces are implemented, and Serializable is the
        // fallback.
        if (Parcelable::class.java.isAssignableFrom(BankCashOutParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BankCashOutParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          // Reached only when the declared type implements neither interface; the exception
          // appears when arguments is read, not when the direction is built. Kotlin enums
          // implement Serializable, so they take the second branch.
          throw UnsupportedOperationException(BankCashOutParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
    
    /**
     * Prints only the constructor values; the Bundle contents are not built or shown.
     */
    public override fun toString(): String {
      return "ActionCashOutVerificationFragmentToCashOutVerificationBankEnterNameRebrandFragment(params=${params})"
    }
  }
  
  /**
   * Direction to the verify-cash-out screen, which receives both the chosen destination and the
   * email address.
   */
  public data class ActionCashOutVerificationFragmentToVerifyCashOutFragment(
    public val cashOutDestination: CashOutDestination,
    public val email: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cashOutVerificationFragment_to_verifyCashOutFragment
    
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Same type-based choice as in the other actions, applied to CashOutDestination under the
        // key "cashOutDestination".
        if (Parcelable::class.java.isAssignableFrom(CashOutDestination::class.java)) {
          result.putParcelable("cashOutDestination", this.cashOutDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashOutDestination::class.java)) {
          result.putSerializable("cashOutDestination", this.cashOutDestination as Serializable)
        } else {
          throw UnsupportedOperationException(CashOutDestination::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The email is written after the destination, and both keys are present in every Bundle
        // this getter returns without throwing.
        result.putString("email", this.email)
        return result
      }
    
    public override fun toString(): String {
      return "ActionCashOutVerificationFragmentToVerifyCashOutFragment(cashOutDestination=${cashOutDestination}, email=${email})"
    }
  }
  
  /**
   * Direction to amount selection, carrying ChooseCashOutAmountParams under "params"; the global
   * variant further down takes the same params type.
   */
  public data class ActionCashOutVerificationFragmentToChooseCashOutAmountFragment(
    public val params: ChooseCashOutAmountParams,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cashOutVerificationFragment_to_chooseCashOutAmountFragment
    
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Same rule as above: the Parcelable check comes first, Serializable is tried second, and
        // any other type throws when the Bundle is read.
        if (Parcelable::class.java.isAssignableFrom(ChooseCashOutAmountParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChooseCashOutAmountParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(ChooseCashOutAmountParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
    
    public override fun toString(): String {
      return "ActionCashOutVerificationFragmentToChooseCashOutAmountFragment(params=${params})"
    }
  }
  
  /**
   * Direction to an in-app browser screen, given a URL string and a flag that defaults to false.
   */
  public data class ActionCashOutVerificationFragmentToBrowserFragment(
    public val urlStr: String,
    public val isOverrideWebClient: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_cashOutVerificationFragment_to_browserFragment
    
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The URL is stored as given, with no parsing or validation here.
        result.putString("urlStr", this.urlStr)
        // Always written, so the destination sees an explicit false when the caller left the
        // default in place.
        result.putBoolean("isOverrideWebClient", this.isOverrideWebClient)
        return result
      }
    
    public override fun toString(): String {
      return "ActionCashOutVerificationFragmentToBrowserFragment(urlStr=${urlStr}, isOverrideWebClient=${isOverrideWebClient})"
    }
  }
  
  /**
   * Factory functions with NavDirections as their return type, so callers never depend on the
   * concrete nested classes; the first four build those classes directly.
   */
  public companion object {
    public fun actionCashOutVerificationFragmentToCashOutVerificationBankEnterNameRebrandFragment(
      params: BankCashOutParams,
    ): NavDirections =
        ActionCashOutVerificationFragmentToCashOutVerificationBankEnterNameRebrandFragment(params)
    
    public fun actionCashOutVerificationFragmentToVerifyCashOutFragment(
      cashOutDestination: CashOutDestination,
      email: String,
    ): NavDirections = ActionCashOutVerificationFragmentToVerifyCashOutFragment(cashOutDestination,
        email)
    
    public fun actionCashOutVerificationFragmentToChooseCashOutAmountFragment(
      params: ChooseCashOutAmountParams,
    ): NavDirections = ActionCashOutVerificationFragmentToChooseCashOutAmountFragment(params)
    
    public fun actionCashOutVerificationFragmentToBrowserFragment(
      urlStr: String,
      isOverrideWebClient: Boolean = false,
    ): NavDirections = ActionCashOutVerificationFragmentToBrowserFragment(urlStr,
        isOverrideWebClient)
    
    /**
     * From here on each function only delegates to MainGraphDirections with matching parameters
     * and defaults, so a signature change there has to be mirrored here. withError defaults to
     * null.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)
    
    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)
    
    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()
    
    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)
    
    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
    
    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)
    
    /**
     * Each of the four resource IDs has a default, so a caller can override any subset by naming
     * those arguments.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int =
          R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper,
    ): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)
    
    /**
     * With no arguments, the privacy type is CcpaPrivacyType.UNKNOWN and goToRootOnClose is false.
     */
    public fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false,
    ): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)
    
    /**
     * payFtuxParams and dialogSource are required, while the two string resource IDs for text and
     * call to action fall back to defaults.
     */
    public fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)
    
    /**
     * All three arguments are required here; responseType is a plain Int passed through unchanged.
     */
    public fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)
    
    /**
     * When called with no argument, topLevelNavigation is TopLevelNavigation.DISCOVERY.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)
    
    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)
    
    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()
    
    /**
     * Takes the same parameters as actionGlobalHistoryDetailsFragment below, but forwards to the
     * rebrand action instead.
     */
    public fun actionGlobalHistoryDetailsRebrandFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false,
    ): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)
    
    /**
     * Every parameter has a default, and mode and source may be null, so a bare call is valid.
     */
    public fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)
    
    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)
    
    /**
     * source is required here, unlike in actionGlobalWalletFragment, where it is optional and
     * nullable.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)
    
    /**
     * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. descriptorType
     * defaults to OFFER_UUID, so a caller that passes another kind of descriptor must set it
     * explicitly, and the nullable openAction and payFtuxParams default to null.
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
    ): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)
    
    public fun actionGlobalHistoryDetailsFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)
    
    /**
     * A single params object carries everything the issues screen needs, in the same way as the
     * legacy offer details action.
     */
    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)
    
    /**
     * The default is true here, while the wallet and profile actions default
     * goToMapFragmentOnClose to false, so a bare call behaves differently between them.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)
    
    /**
     * Defaults to false, so without an argument closing the profile does not go to the map.
     */
    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)
  }
}
