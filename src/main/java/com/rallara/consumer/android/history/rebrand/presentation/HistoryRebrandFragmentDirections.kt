/*
 * Builds navigation requests that leave the history screen, each pairing a navigation action id
 * with a Bundle of arguments for the destination. Nested data classes cover this screen's own
 * actions, and the companion object is the only way callers reach them. Each data class stores its
 * arguments as constructor properties and converts them into a fresh Bundle only when `arguments`
 * is read. Global actions in the companion are passed straight to MainGraphDirections, so this
 * screen can trigger them without owning them. The Bundle keys must match the argument names the
 * destination reads back, or those arguments are lost.
 */
package com.rallara.consumer.android.history.rebrand.presentation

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
import com.rallara.consumer.android.history.userstreaks.domain.UserStreaksInfo
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * The private constructor means this type is never instantiated. It acts only as a namespace for
 * the nested action classes and the companion factories.
 */
class HistoryRebrandFragmentDirections private constructor() {
  /**
   * Carries one required params object to the legacy offer details destination. As a data class,
   * two instances with equal params are equal, and the action id plays no part in that.
   */
  data class ActionHistoryRebrandFragmentToLegacyOfferDetailsFragment(
    public val params: LegacyOfferDetailsParams,
  ) : NavDirections {
    /**
     * The action id is declared in the class body, not the constructor, so it is left out of
     * equals, hashCode and toString.
     */
    public override val actionId: Int = R.id.action_historyRebrandFragment_to_legacyOfferDetailsFragment

    /**
     * A getter rather than a stored Bundle, so every read builds a new Bundle from the current
     * property values.
     */
    public override val arguments: Bundle
      /**
       * The casts below are only reached on the branch where the class check has passed, so they
       * hold at runtime despite this warning.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a type implementing both is stored with
        // putParcelable. The destination must read it back the same way.
        if (Parcelable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          // The argument is required, so a type that is neither Parcelable nor Serializable makes
          // every read of `arguments` throw instead of navigating without it.
          throw UnsupportedOperationException(LegacyOfferDetailsParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Opens discover offer details. Only offerDescriptor, sourceCameFrom and claimOfferSource must
   * be supplied; the rest fall back to the defaults shown, and those same defaults are repeated in
   * the companion factory.
   */
  data class ActionHistoryRebrandFragmentToDiscoverOfferDetailsFragment(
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
     * Has a different id from the global discover offer details action in the companion, although
     * both take the same arguments.
     */
    public override val actionId: Int = R.id.action_historyRebrandFragment_to_discoverOfferDetailsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Bundle is keyed by name, so the order of the put calls does not affect what the
        // destination reads.
        result.putString("offerDescriptor", this.offerDescriptor)
        // There is no else branch here, unlike for claimOfferSource. If OfferDescriptorType is
        // neither Parcelable nor Serializable, descriptorType is silently left out of the Bundle.
        // An enum class would take the Serializable branch, since java.lang.Enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putParcelable("descriptorType", this.descriptorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
          result.putSerializable("descriptorType", this.descriptorType as Serializable)
        }
        result.putString("sourceCameFrom", this.sourceCameFrom)
        result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
        result.putBoolean("justClaimed", this.justClaimed)
        // openAction is nullable, so the nullable casts let a null value be stored under its key.
        // When the type matches neither interface, the key is simply absent.
        if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putParcelable("openAction", this.openAction as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
          result.putSerializable("openAction", this.openAction as Serializable?)
        }
        result.putBoolean("exitOnDomainException", this.exitOnDomainException)
        // claimOfferSource is the one non-null custom type in this class, which is why only this
        // block has a branch that throws.
        if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
          result.putSerializable("claimOfferSource", this.claimOfferSource as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
        // payFtuxParams follows the same optional pattern as openAction: null is stored when the
        // type check passes, and the key is skipped when neither interface matches.
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
          result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
        }
        return result
      }
  }

  /**
   * Example: constructing this with offerUuid "abc" gives a Bundle holding offerUuid = "abc" and
   * goToHistoryFragmentOnClose = false.
   */
  data class ActionHistoryRebrandFragmentToHistoryDetailsRebrandFragment(
    public val offerUuid: String,
    public val goToHistoryFragmentOnClose: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_historyRebrandFragment_to_historyDetailsRebrandFragment

    /**
     * Only a String and a Boolean are stored here, so no type checks or casts are needed and this
     * getter has no suppression.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("offerUuid", this.offerUuid)
        result.putBoolean("goToHistoryFragmentOnClose", this.goToHistoryFragmentOnClose)
        return result
      }
  }

  /**
   * Same arguments and keys as the rebrand details action, except goToHistoryFragmentOnClose has
   * no default and must always be passed.
   */
  data class ActionHistoryRebrandFragmentToHistoryDetailsPwgcFragment(
    public val offerUuid: String,
    public val goToHistoryFragmentOnClose: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_historyRebrandFragment_to_historyDetailsPwgcFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("offerUuid", this.offerUuid)
        result.putBoolean("goToHistoryFragmentOnClose", this.goToHistoryFragmentOnClose)
        return result
      }
  }

  /**
   * Sends one required UserStreaksInfo object, stored under the key userStreaksInfo.
   */
  data class ActionHistoryRebrandFragmentToHistoryUserStreaksInfoFragment(
    public val userStreaksInfo: UserStreaksInfo,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_historyRebrandFragment_to_historyUserStreaksInfoFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Like the legacy params action, this falls through to an exception when UserStreaksInfo
        // implements neither interface, because the value cannot be omitted.
        if (Parcelable::class.java.isAssignableFrom(UserStreaksInfo::class.java)) {
          result.putParcelable("userStreaksInfo", this.userStreaksInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UserStreaksInfo::class.java)) {
          result.putSerializable("userStreaksInfo", this.userStreaksInfo as Serializable)
        } else {
          throw UnsupportedOperationException(UserStreaksInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both arguments default to null, so calling this with no arguments still produces a valid
   * action. The destination then has to cope with neither an offer id nor receipt data.
   */
  data class ActionHistoryRebrandFragmentToPatpReceiptFragment(
    public val offerUuid: String? = null,
    public val patpReceiptData: PatpReceiptData? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_historyRebrandFragment_to_patpReceiptFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // putString accepts a null value, so offerUuid is always present as a key even when it is
        // null.
        result.putString("offerUuid", this.offerUuid)
        // There is no else branch here, so if PatpReceiptData matches neither interface,
        // patpReceiptData is left out of the Bundle rather than causing an exception.
        if (Parcelable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
          result.putParcelable("patpReceiptData", this.patpReceiptData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
          result.putSerializable("patpReceiptData", this.patpReceiptData as Serializable?)
        }
        return result
      }
  }

  /**
   * Holds every factory callers use. The global... functions return MainGraphDirections results,
   * while the actionHistoryRebrand... functions wrap the nested classes above.
   */
  public companion object {
    /**
     * Global actions take no arguments of their own here; whatever MainGraphDirections builds is
     * returned unchanged.
     */
    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * The defaults declared here are passed through explicitly, so they apply even if
     * MainGraphDirections declares different ones.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    /**
     * Every argument is required, including an Int responseType, and all are forwarded in the same
     * order.
     */
    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String,
        privacyType: CcpaPrivacyType, responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * Delegates to the main graph's global action rather than to the nested class of the same
     * name, so the action id differs even though the arguments match.
     */
    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * Defaults to TopLevelNavigation.DISCOVERY when the caller passes nothing.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * Unlike the other goToMapFragmentOnClose parameters in this object, which default to false,
     * this one defaults to true.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * All four parameters are resource ids with defaults, so a caller can override any single
     * piece of the dialog's text or image and keep the rest.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId:
        Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * payFtuxParams and dialogSource are required; the two text resource ids default to the pay
     * FTUX completion strings.
     */
    public fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams,
        dialogSource: String, completionText: Int = R.string.pay_ftux_completion_text_default,
        ctaText: Int = R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
        ctaText)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false,
        mode: WalletFragment.Mode? = null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    /**
     * Takes the same parameters and defaults as the nested discover action, but produces the main
     * graph's global action instead.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String,
        sourceCameFrom: String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType:
        OfferDescriptorType = OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false,
        justClaimed: Boolean = false, openAction: DiscoverOfferDetailsOpenAction? = null,
        exitOnDomainException: Boolean = false, showFtuxCompletionDialog: Boolean = false,
        payFtuxParams: PayFtuxParams? = null): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom,
        claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
        exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * Returns the nested data class typed as NavDirections, so callers see only the id and the
     * arguments.
     */
    public fun actionHistoryRebrandFragmentToHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        ActionHistoryRebrandFragmentToHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * No default is offered for goToHistoryFragmentOnClose, matching the nested class, so callers
     * must decide the close behaviour.
     */
    public fun actionHistoryRebrandFragmentToHistoryDetailsPwgcFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean): NavDirections =
        ActionHistoryRebrandFragmentToHistoryDetailsPwgcFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionHistoryRebrandFragmentToLegacyOfferDetailsFragment(params:
        LegacyOfferDetailsParams): NavDirections =
        ActionHistoryRebrandFragmentToLegacyOfferDetailsFragment(params)

    public fun actionHistoryRebrandFragmentToHistoryUserStreaksInfoFragment(userStreaksInfo:
        UserStreaksInfo): NavDirections =
        ActionHistoryRebrandFragmentToHistoryUserStreaksInfoFragment(userStreaksInfo)

    public fun actionHistoryRebrandFragmentToDiscoverOfferDetailsFragment(offerDescriptor: String,
        sourceCameFrom: String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType:
        OfferDescriptorType = OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false,
        justClaimed: Boolean = false, openAction: DiscoverOfferDetailsOpenAction? = null,
        exitOnDomainException: Boolean = false, showFtuxCompletionDialog: Boolean = false,
        payFtuxParams: PayFtuxParams? = null): NavDirections =
        ActionHistoryRebrandFragmentToDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom,
        claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
        exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * Can be called with no arguments, giving a receipt action where both offerUuid and
     * patpReceiptData are null.
     */
    public fun actionHistoryRebrandFragmentToPatpReceiptFragment(offerUuid: String? = null,
        patpReceiptData: PatpReceiptData? = null): NavDirections =
        ActionHistoryRebrandFragmentToPatpReceiptFragment(offerUuid, patpReceiptData)
  }
}
