/*
 * Builds the navigation actions that can be taken from the PatpExplainer screen. Each companion
 * function returns a NavDirections, which the navigation component reads for an action id and an
 * argument Bundle. Every global function forwards its arguments unchanged to MainGraphDirections.
 * The one screen-specific action builds the nested data class instead, and that class assembles
 * its Bundle from its fields each time `arguments` is read. No state is shared between calls, and
 * the outer class only serves as a namespace for the companion.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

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
 * The private constructor leaves the companion functions as the only way to use this class.
 */
public class PatpExplainerFragmentDirections private constructor() {
  /**
   * Global actions delegate to [MainGraphDirections].
   */
  public companion object {
    /**
     * Each wrapper passes every argument explicitly, so the defaults declared here are the ones
     * callers get; a change to a default in MainGraphDirections does not reach callers of this
     * method.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    /**
     * None of these three arguments has a default, so callers must supply all of them.
     */
    public fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    /**
     * Every parameter is optional; with no arguments the call forwards false, null and null.
     */
    public fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)

    /**
     * The default resource ids are read from R at each call. Callers that pass nothing get the
     * connected-account logo, title, description and continue label.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app,
        okayButtonStringResId: Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * completionText and ctaText are string resource ids, not text, even though they are typed as
     * Int.
     */
    public fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    /**
     * A null withError is forwarded as null.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * This has the same parameters and defaults as
     * actionPatpExplainerFragmentToDiscoverOfferDetailsFragment, but it goes through the main
     * graph's global action instead of the local one.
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
      payFtuxParams: PayFtuxParams? = null
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsRebrandFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * This is the only goToMapFragmentOnClose default here that is true. Calling it with no
     * argument forwards true.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections
        = MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * With no argument, the loading dialog is opened for TopLevelNavigation.DISCOVERY.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * This is the only action in this class owned by this screen. It builds
     * ActionPatpExplainerFragmentToDiscoverOfferDetailsFragment directly rather than delegating,
     * so its action id is the local one.
     */
    public fun actionPatpExplainerFragmentToDiscoverOfferDetailsFragment(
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
    ): NavDirections = ActionPatpExplainerFragmentToDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)
  }

  /**
   * An immutable value holding the ten arguments for the offer details destination. equals,
   * hashCode and toString are written out below in place of the generated ones, and each one
   * covers all ten fields.
   */
  public data class ActionPatpExplainerFragmentToDiscoverOfferDetailsFragment(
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
     * This is the resource id of the local action from this screen to offer details, which differs
     * from the id of the global action.
     */
    public override val actionId: Int =
        R.id.action_patpExplainerFragment_to_discoverOfferDetailsFragment

    /**
     * @return this action's arguments as a [Bundle] that can be used for navigation
     */
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle does not affect this
        // action or later reads.
        val result = Bundle()
        result.putString("offerDescriptor", this.offerDescriptor)
        // The check runs at runtime on the declared class. A Parcelable type is stored with
        // putParcelable, and a Serializable type (enums included) with putSerializable. If the
        // type is neither, descriptorType is left out of the Bundle without an error.
        if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putParcelable("descriptorType", this.descriptorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putSerializable("descriptorType", this.descriptorType as Serializable)
        }
        // String and boolean values are written as they are, including false, so each of these
        // keys is always present.
        result.putString("sourceCameFrom", this.sourceCameFrom)
        result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
        result.putBoolean("justClaimed", this.justClaimed)
        if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          // The cast is nullable, so a null openAction is stored as a null value under its key
          // rather than being omitted.
          result.putParcelable("openAction", this.openAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putSerializable("openAction", this.openAction as Serializable?)
        }
        result.putBoolean("exitOnDomainException", this.exitOnDomainException)
        // claimOfferSource is the only object field whose unsupported type throws. Reading
        // `arguments` then fails with UnsupportedOperationException instead of producing a Bundle
        // that lacks this key.
        if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putSerializable("claimOfferSource", this.claimOfferSource as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
        // A null payFtuxParams is stored as null under "payFtuxParams", the same as openAction.
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
        }
        // Keys are written in an order different from the constructor's. This has no effect
        // because the Bundle is read by key.
        return result
      }

    /**
     * The hash is the usual 31-multiplier fold over the fields in declared order. Nullable fields
     * add 0 when null. For example, with only two fields whose hashes are 5 and 7, the result
     * would be 31 * 5 + 7 = 162, so swapping the field values changes the hash.
     */
    public override fun hashCode(): Int {
      var result = offerDescriptor.hashCode()
      result = 31 * result + sourceCameFrom.hashCode()
      result = 31 * result + claimOfferSource.hashCode()
      result = 31 * result + descriptorType.hashCode()
      result = 31 * result + isOpenedFromCarousel.hashCode()
      result = 31 * result + justClaimed.hashCode()
      // A null openAction adds 0, so it hashes the same as any openAction value whose hashCode is
      // 0. equals still tells them apart.
      result = 31 * result + (openAction?.hashCode() ?: 0)
      result = 31 * result + exitOnDomainException.hashCode()
      result = 31 * result + showFtuxCompletionDialog.hashCode()
      result = 31 * result + (payFtuxParams?.hashCode() ?: 0)
      return result
    }

    /**
     * All ten fields are shown by name, so two actions that differ in any argument print
     * differently.
     */
    public override fun toString(): String {
      return "ActionPatpExplainerFragmentToDiscoverOfferDetailsFragment(offerDescriptor=" +
          "${offerDescriptor}, sourceCameFrom=${sourceCameFrom}, claimOfferSource=${claimOfferSource}, descriptorType=${descriptorType}, isOpenedFromCarousel=${isOpenedFromCarousel}, justClaimed=${justClaimed}, openAction=${openAction}, exitOnDomainException=${exitOnDomainException}, showFtuxCompletionDialog=${showFtuxCompletionDialog}, payFtuxParams=${payFtuxParams})"
    }

    /**
     * Equality covers the same ten fields as hashCode, which keeps equal actions hashing alike.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The type check rejects any other NavDirections, including the global offer details action,
      // even if it carries identical argument values.
      if (other !is ActionPatpExplainerFragmentToDiscoverOfferDetailsFragment) return false

      // Fields are compared with ==, which calls equals on non-null values and treats two nulls as
      // equal.
      if (this.offerDescriptor != other.offerDescriptor) return false
      if (this.sourceCameFrom != other.sourceCameFrom) return false
      if (this.claimOfferSource != other.claimOfferSource) return false
      if (this.descriptorType != other.descriptorType) return false
      if (this.isOpenedFromCarousel != other.isOpenedFromCarousel) return false
      if (this.justClaimed != other.justClaimed) return false
      if (this.openAction != other.openAction) return false
      if (this.exitOnDomainException != other.exitOnDomainException) return false
      if (this.showFtuxCompletionDialog != other.showFtuxCompletionDialog) return false
      if (this.payFtuxParams != other.payFtuxParams) return false
      return true
    }
  }
}
