/*
 * Packages the navigation actions that leave the NcrExplainer screen as NavDirections objects,
 * each pairing an action id with a Bundle of arguments. Three nested data classes hold the
 * arguments for this screen's own actions and flatten them into a Bundle under fixed string keys
 * each time arguments is read. The companion object's functions either build those classes or pass
 * the same arguments on to MainGraphDirections for app-wide actions. No state is shared between
 * calls: each returned object is immutable, and every read of arguments builds a new Bundle.
 */
package com.rallara.consumer.android.pay.ncr.presentation.fragment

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
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment.Mode
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.design.components.alert.UpsideAlertDialogNew.Button
import com.rallara.design.components.alert.UpsideAlertDialogNew.ButtonOrientation
import java.io.Serializable

/**
 * The private constructor prevents instances of this holder. Its use lies entirely in the nested
 * classes and the companion functions.
 */
class NcrExplainerFragmentDirections private constructor() {
  /**
   * Holds the arguments for the error dialog action. As a data class, two instances with equal
   * fields compare equal. Bundle keys differ from the property names, for example MESSAGESTRING is
   * stored under "MESSAGE_STRING", so the receiving side must read these exact keys.
   */
  data class ActionNcrExplainerFragmentToError(
    val TITLE: String,
    val MESSAGESTRING: String,
    val POSITIVEBUTTONPARAM: Button?,
    val RESULTBUNDLEPARAM: Bundle? = null,
    val NEGATIVEBUTTONPARAM: Button? = null,
    val ORIENTATIONPARAM: ButtonOrientation? = null,
    val HASCLOSEBUTTONPARAM: Boolean = false,
    val ISCANCELABLEPARAM: Boolean = true
  ) : NavDirections {
    /**
     * The id is fixed for this class, so a navigate call with these directions always resolves the
     * same action from the current destination.
     */
    override val actionId: Int get() = R.id.action_ncrExplainerFragment_to_error

    @Suppress("CHECKRESULT")
    override val arguments: Bundle get() {
      // A new Bundle is built on each read of arguments, so changing one returned bundle does not
      // affect later reads.
      val result = Bundle()
      result.putString("TITLE", this.TITLE)
      result.putString("MESSAGE_STRING", this.MESSAGESTRING)
      // The check runs on the declared class, not on the value. A null POSITIVEBUTTONPARAM is
      // therefore still written under its key as a null entry instead of being skipped.
      if (Parcelable::class.java.isAssignableFrom(Button::class.java)) {
        result.putParcelable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Button::class.java)) {
        result.putSerializable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as
            Serializable?)
      } else {
        // This is reached only when Button implements neither interface. In that case every read
        // of arguments fails, even with a null button, because this argument has no fallback.
        // Enums take the Serializable branch, since every Java enum is Serializable.
        throw UnsupportedOperationException(Button::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Bundle itself implements Parcelable, so the caller's result bundle, or null, is nested
      // into the arguments with putParcelable.
      if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
        result.putParcelable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
        result.putSerializable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM as
            Serializable?)
      }
      // Unlike the positive button, this optional argument has no throwing else branch. If the
      // type were neither Parcelable nor Serializable, the key would simply be left out.
      if (Parcelable::class.java.isAssignableFrom(Button::class.java)) {
        result.putParcelable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as
            Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Button::class.java)) {
        result.putSerializable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as
            Serializable?)
      }
      // The same pattern applies to the button orientation. Its null default still writes
      // "ORIENTATION_PARAM" with a null value.
      if (Parcelable::class.java.isAssignableFrom(ButtonOrientation::class.java)) {
        result.putParcelable("ORIENTATION_PARAM", this.ORIENTATIONPARAM as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ButtonOrientation::class.java)) {
        result.putSerializable("ORIENTATION_PARAM", this.ORIENTATIONPARAM as
            Serializable?)
      }
      // Booleans are stored directly. A call that relies on the defaults writes false for
      // "HAS_CLOSE_BUTTON_PARAM" and true for "IS_CANCELABLE_PARAM".
      result.putBoolean("HAS_CLOSE_BUTTON_PARAM", this.HASCLOSEBUTTONPARAM)
      result.putBoolean("IS_CANCELABLE_PARAM", this.ISCANCELABLEPARAM)
      return result
    }
  }

  /**
   * Holds the arguments for the gift card screen. All three are required and have no defaults.
   */
  data class ActionNcrExplainerFragmentToYourGiftCardRebrandFragment(
    val pwgcDetailsModel: PayDetailsModel,
    val transactionId: String,
    val shouldShowNcrHelp: Boolean
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_ncrExplainerFragment_to_yourGiftCardRebrandFragment

    @Suppress("CHECKRESULT")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The non-null cast matches the non-null property, so a real value is always present under
      // "pwgcDetailsModel". If PayDetailsModel is neither Parcelable nor Serializable, the else
      // branch throws on every read.
      if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
        result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
        result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
      } else {
        throw UnsupportedOperationException(PayDetailsModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The transaction id and help flag are stored under keys identical to their property names.
      // An empty transactionId is stored as is.
      result.putString("transactionId", this.transactionId)
      result.putBoolean("shouldShowNcrHelp", this.shouldShowNcrHelp)
      return result
    }
  }

  /**
   * Holds the arguments for the offer details screen reached from here. The three required values
   * come first so the seven trailing ones can use their defaults. Only claimOfferSource has a
   * throwing else branch; the other object arguments are left out silently if their type fits
   * neither interface.
   */
  data class ActionNcrExplainerFragmentToDiscoverOfferDetailsFragment(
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
     * This id is what separates these directions from the ones returned by
     * actionGlobalDiscoverOfferDetailsFragment, which takes the same arguments.
     */
    override val actionId: Int get() = R.id.action_ncrExplainerFragment_to_discoverOfferDetailsFragment

    @Suppress("CHECKRESULT")
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("offerDescriptor", this.offerDescriptor)
      // descriptorType is non-null and defaults to OFFER_UUID. A call that omits it still writes
      // "descriptorType" with that value, so the receiver always finds it.
      if (Parcelable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
        result.putParcelable("descriptorType", this.descriptorType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OfferDescriptorType::class.java)) {
        result.putSerializable("descriptorType", this.descriptorType as Serializable)
      }
      result.putString("sourceCameFrom", this.sourceCameFrom)
      result.putBoolean("isOpenedFromCarousel", this.isOpenedFromCarousel)
      result.putBoolean("justClaimed", this.justClaimed)
      // openAction defaults to null, and the nullable cast lets its key be written with a null
      // value.
      if (Parcelable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
        result.putParcelable("openAction", this.openAction as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(DiscoverOfferDetailsOpenAction::class.java)) {
        result.putSerializable("openAction", this.openAction as Serializable?)
      }
      result.putBoolean("exitOnDomainException", this.exitOnDomainException)
      // claimOfferSource is a required object argument. The else branch throws, so an unsuitable
      // type makes every read of arguments fail, not just navigation to this screen.
      if (Parcelable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
        result.putParcelable("claimOfferSource", this.claimOfferSource as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DiscoverClaimSourceScreen::class.java)) {
        result.putSerializable("claimOfferSource", this.claimOfferSource as Serializable)
      } else {
        throw UnsupportedOperationException(DiscoverClaimSourceScreen::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("showFtuxCompletionDialog", this.showFtuxCompletionDialog)
      // payFtuxParams follows the same nullable pattern as openAction. When omitted, the key holds
      // null.
      if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
        result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
        result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable?)
      }
      return result
    }
  }

  /**
   * The global functions forward their arguments, in order, to MainGraphDirections and return its
   * result unchanged. The last three functions build this class's nested data classes, so their
   * directions carry this screen's own action ids.
   */
  companion object {
    /**
     * withError defaults to null, so a no-argument call forwards null.
     */
    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * responseType is forwarded as a plain Int, with no range check here.
     */
    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    /**
     * A no-argument call forwards CcpaPrivacyType.UNKNOWN and false.
     */
    fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * Every parameter is a resource id with a default. A no-argument call forwards the four
     * defaults, and any ids supplied are passed on as plain Int values without checks.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId: Int
        = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * This takes the same parameters and defaults as
     * actionNcrExplainerFragmentToDiscoverOfferDetailsFragment. Its result comes from
     * MainGraphDirections, so it carries the global action rather than this screen's action.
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

    /**
     * goToHistoryFragmentOnClose defaults to false. The rebrand variant below takes the same two
     * parameters.
     */
    fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean =
        false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections
        = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean
        = false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * completionText and ctaText are string resource ids that default to the standard completion
     * text and the finish label. payFtuxParams and dialogSource are required.
     */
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

    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean
        = false): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    /**
     * All three parameters are optional, so a no-argument call forwards false, null and null.
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * Wraps the arguments in ActionNcrExplainerFragmentToError. POSITIVEBUTTONPARAM has no default
     * even though it may be null, so it must always be passed. With only the three required
     * values, the dialog gets no result bundle, negative button or orientation, no close button,
     * and stays cancelable.
     */
    fun actionNcrExplainerFragmentToError(
      TITLE: String,
      MESSAGESTRING: String,
      POSITIVEBUTTONPARAM: Button?,
      RESULTBUNDLEPARAM: Bundle? = null,
      NEGATIVEBUTTONPARAM: Button? = null,
      ORIENTATIONPARAM: ButtonOrientation? = null,
      HASCLOSEBUTTONPARAM: Boolean = false,
      ISCANCELABLEPARAM: Boolean = true
    ): NavDirections = NcrExplainerFragmentDirections.ActionNcrExplainerFragmentToError(TITLE,
        MESSAGESTRING, POSITIVEBUTTONPARAM, RESULTBUNDLEPARAM, NEGATIVEBUTTONPARAM,
        ORIENTATIONPARAM, HASCLOSEBUTTONPARAM, ISCANCELABLEPARAM)

    /**
     * All three arguments are required and passed straight to the nested class without validation.
     */
    fun actionNcrExplainerFragmentToYourGiftCardRebrandFragment(
      pwgcDetailsModel: PayDetailsModel,
      transactionId: String,
      shouldShowNcrHelp: Boolean
    ): NavDirections = NcrExplainerFragmentDirections.ActionNcrExplainerFragmentToYourGiftCardRebrandFragment(pwgcDetailsModel,
        transactionId, shouldShowNcrHelp)

    /**
     * Builds this screen's own offer details directions. descriptorType falls back to
     * OfferDescriptorType.OFFER_UUID, and the nullable extras fall back to null.
     */
    fun actionNcrExplainerFragmentToDiscoverOfferDetailsFragment(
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
    ): NavDirections = NcrExplainerFragmentDirections.ActionNcrExplainerFragmentToDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)
  }
}
