/*
 * Builds NavDirections values, each pairing a navigation action id with a Bundle of arguments, for
 * leaving the gift card enter-amount screen. Each nested data class holds typed fields and copies
 * them into a fresh Bundle under fixed string keys whenever its arguments property is read. The
 * companion factories build those classes, wrap argument-free actions in ActionOnlyNavDirections,
 * or pass global actions straight to MainGraphDirections. NavController.navigate(NavDirections)
 * reads actionId and arguments, so the receiving destination must read the same key names. No
 * state is shared, and each object is immutable once built.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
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
 * The private constructor means this class is never instantiated itself; its nested classes and
 * companion object are reached through the class name.
 */
public class PayGiftCardEnterAmountFragmentDirections private constructor() {
  /**
   * Holds a URL string and a web-client flag; as a data class, equality and copy cover both
   * fields.
   */
  public data class ActionPayGiftCardEnterAmountFragmentToBrowserFragment(
    public val urlStr: String,
    public val isOverrideWebClient: Boolean = false,
  ) : NavDirections {
    /**
     * Fixed per class and set once at construction, so it never depends on the field values.
     */
    public override val actionId: Int =
        R.id.action_payGiftCardEnterAmountFragment_to_browserFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing a returned Bundle does not affect later
        // reads. For example, urlStr "a" with the default flag gives two entries: urlStr="a" and
        // isOverrideWebClient=false.
        val result = Bundle()
        result.putString("urlStr", this.urlStr)
        // The flag is always written, even when it keeps its default, so the destination never
        // finds the key missing.
        result.putBoolean("isOverrideWebClient", this.isOverrideWebClient)
        return result
      }
  }

  /**
   * The source value is stored as given; whether it can be put into a Bundle is only checked when
   * arguments is read.
   */
  public data class ActionPayGiftCardEnterAmountFragmentToWalletSelectPaymentDialogFragment(
    public val source: WalletEntryPoint.OfferEntryPoint,
    public val isVerifyFlow: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_payGiftCardEnterAmountFragment_to_walletSelectPaymentDialogFragment

    /**
     * The casts below are guarded by the runtime isAssignableFrom checks, so the compiler warning
     * about casts that can never succeed is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the instance. Parcelable is tested first,
        // so a type implementing both interfaces goes through putParcelable.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.OfferEntryPoint::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          // Thrown on every read of arguments, not at construction. Enums fall into the
          // Serializable branch because java.lang.Enum implements Serializable.
          throw UnsupportedOperationException(WalletEntryPoint.OfferEntryPoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written only after the source step has succeeded; a throw above means no Bundle is
        // returned at all.
        result.putBoolean("isVerifyFlow", this.isVerifyFlow)
        return result
      }
  }

  /**
   * All three values are required, with no defaults, and all are written into the Bundle.
   */
  public data class ActionPayGiftCardEnterAmountFragmentToYourGiftCardFragment(
    public val pwgcDetailsModel: PayDetailsModel,
    public val transactionId: String,
    public val shouldShowNcrHelp: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_payGiftCardEnterAmountFragment_to_yourGiftCardFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same Parcelable-then-Serializable choice as the wallet action, stored under the key
        // pwgcDetailsModel.
        if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
          result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
          result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else {
          throw UnsupportedOperationException(PayDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both of these entries are added only after the model entry has been written without a
        // throw.
        result.putString("transactionId", this.transactionId)
        result.putBoolean("shouldShowNcrHelp", this.shouldShowNcrHelp)
        return result
      }
  }

  /**
   * Same fields and Bundle keys as the class above but a different actionId. Because it is a
   * separate data class, an instance is never equal to one of that class even when the fields
   * match.
   */
  public data class ActionPayGiftCardEnterAmountFragmentToYourGiftCardFromSideFragment(
    public val pwgcDetailsModel: PayDetailsModel,
    public val transactionId: String,
    public val shouldShowNcrHelp: Boolean,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_payGiftCardEnterAmountFragment_to_yourGiftCardFromSideFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // The same three keys are used as in the other gift card action, so a destination could
        // read either Bundle the same way.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
          result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
          result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else {
          throw UnsupportedOperationException(PayDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("transactionId", this.transactionId)
        result.putBoolean("shouldShowNcrHelp", this.shouldShowNcrHelp)
        return result
      }
  }

  /**
   * Every factory returns the NavDirections interface, so callers do not depend on the concrete
   * class behind it.
   */
  public companion object {
    /**
     * The default here repeats the data class default, so omitting the flag gives false either
     * way.
     */
    public fun actionPayGiftCardEnterAmountFragmentToBrowserFragment(urlStr: String,
        isOverrideWebClient: Boolean = false): NavDirections =
        ActionPayGiftCardEnterAmountFragmentToBrowserFragment(urlStr, isOverrideWebClient)

    /**
     * This action carries no values; ActionOnlyNavDirections supplies only the id and an empty
     * arguments Bundle.
     */
    public
        fun
        actionPayGiftCardEnterAmountFragmentToCardInformationIsEncryptedInfoRebrandDialogFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_payGiftCardEnterAmountFragment_to_cardInformationIsEncryptedInfoRebrandDialogFragment)

    /**
     * The source must be Parcelable or Serializable at runtime, or reading arguments on the result
     * throws.
     */
    public
        fun
        actionPayGiftCardEnterAmountFragmentToWalletSelectPaymentDialogFragment(source: WalletEntryPoint.OfferEntryPoint,
        isVerifyFlow: Boolean = false): NavDirections =
        ActionPayGiftCardEnterAmountFragmentToWalletSelectPaymentDialogFragment(source, isVerifyFlow)

    public fun actionPayGiftCardEnterAmountFragmentToYourGiftCardFragment(pwgcDetailsModel:
        PayDetailsModel, transactionId: String, shouldShowNcrHelp: Boolean): NavDirections =
        ActionPayGiftCardEnterAmountFragmentToYourGiftCardFragment(pwgcDetailsModel, transactionId,
        shouldShowNcrHelp)

    public fun
        actionPayGiftCardEnterAmountFragmentToYourGiftCardFromSideFragment(pwgcDetailsModel:
        PayDetailsModel, transactionId: String, shouldShowNcrHelp: Boolean): NavDirections =
        ActionPayGiftCardEnterAmountFragmentToYourGiftCardFromSideFragment(pwgcDetailsModel,
        transactionId, shouldShowNcrHelp)

    /**
     * The global actions below forward their parameters unchanged to MainGraphDirections. Because
     * each argument is passed explicitly, the defaults declared here are the ones that apply, not
     * those in MainGraphDirections.
     */
    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * All three parameters are optional; mode and source are null when omitted.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: WalletFragment.Mode? =
        null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    /**
     * The defaults are resource ids for an image and three strings; callers can override any one
     * of them by name.
     */
    public
        fun
        actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId:
        Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * dialogSource has no default, while the two text parameters default to string resource ids.
     */
    public fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int =
        R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText, ctaText)

    public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    /**
     * All three values are required, and responseType is passed through as a plain Int.
     */
    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType:
        CcpaPrivacyType, responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType, responseType)

    /**
     * When omitted, the privacy type defaults to CcpaPrivacyType.UNKNOWN and goToRootOnClose to
     * false.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    /**
     * Unlike the other goTo...OnClose parameters in this object, this one defaults to true.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * origin and withError in the next factory are nullable and default to null.
     */
    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * Only the first three parameters are required; the other seven have defaults and are
     * forwarded in the same order.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String, sourceCameFrom:
        String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType: OfferDescriptorType =
        OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false, justClaimed: Boolean
        = false, openAction: DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean
        = false, showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null):
        NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom,
        claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
        exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * When no value is given, the destination receives TopLevelNavigation.DISCOVERY.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)
  }
}
