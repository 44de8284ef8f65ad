/*
 * Builds the navigation requests the gift card screen can make, each pairing an action id with a
 * Bundle of arguments for the target screen. Actions owned by this screen are nested data classes.
 * Each one's arguments getter packs its fields into a new Bundle, choosing putParcelable or
 * putSerializable by a runtime check on the declared type. The companion object is the entry point
 * callers use: its screen-specific factories build those data classes, one parameterless factory
 * returns an ActionOnlyNavDirections, and the graph-wide factories forward to MainGraphDirections.
 * No state is shared between calls, so the factories can be called in any order.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard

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
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.view.ProgressType
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment.Mode
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.design.components.alert.UpsideAlertDialogNew.Button
import com.rallara.design.components.alert.UpsideAlertDialogNew.ButtonOrientation
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers reach everything through
 * the nested classes and the companion object.
 */
class YourGiftCardFragmentDirections private constructor() {
  /**
   * Carries the texts and options for the alert dialog destination. The property names drop the
   * underscores that the Bundle keys below use, so the destination must read keys such as
   * MESSAGE_STRING, not MESSAGESTRING.
   */
  data class ActionYourGiftCardFragmentToUpsideAlertDialogNew(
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
     * actionId is not a constructor parameter, so data-class equals, hashCode and copy ignore it,
     * and every instance reports the same id.
     */
    override val actionId: Int = R.id.action_yourGiftCardFragment_to_upsideAlertDialogNew

    /**
     * The getter runs on every read and builds a fresh Bundle each time, so a caller that changes
     * one returned Bundle does not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("TITLE", this.TITLE)
        // The key MESSAGE_STRING is spelled differently from the property MESSAGESTRING, so
        // renaming either side alone breaks the link with the destination.
        result.putString("MESSAGE_STRING", this.MESSAGESTRING)
        // The test is on the declared class Button, not on the runtime value, so it works even
        // when POSITIVEBUTTONPARAM is null; the null is then stored through the nullable cast.
        // Parcelable is tested first, so a type that implements both interfaces goes through
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(Button::class.java)) {
          result.putParcelable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Button::class.java)) {
          @Suppress("UNCHECKED_CAST")
          result.putSerializable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as
              Serializable?)
        } else {
          // This is thrown only when arguments is read, not when the object is built, so a Button
          // that is neither type fails at navigation time. A Java enum passes the Serializable
          // branch, because all enums are Serializable.
          throw UnsupportedOperationException(Button::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // android.os.Bundle implements Parcelable, so the first branch always runs here; a null
        // RESULTBUNDLEPARAM is stored as a null entry under its key.
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putParcelable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putSerializable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM as Serializable?)
        }
        // This repeats the check made for the positive button, which already threw if Button is
        // neither type. Reaching this line therefore means one branch runs, and
        // NEGATIVE_BUTTON_PARAM is always written, as null when not given.
        if (Parcelable::class.java.isAssignableFrom(Button::class.java)) {
          result.putParcelable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Button::class.java)) {
          result.putSerializable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as
              Serializable?)
        }
        // With no else branch, ORIENTATION_PARAM is written only when ButtonOrientation implements
        // one of the two interfaces.
        if (Parcelable::class.java.isAssignableFrom(ButtonOrientation::class.java)) {
          result.putParcelable("ORIENTATION_PARAM", this.ORIENTATIONPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ButtonOrientation::class.java)) {
          result.putSerializable("ORIENTATION_PARAM", this.ORIENTATIONPARAM as Serializable?)
        }
        // Worked example: a call that passes only TITLE, MESSAGESTRING and a null button gets
        // HAS_CLOSE_BUTTON_PARAM false and IS_CANCELABLE_PARAM true from the constructor defaults.
        result.putBoolean("HAS_CLOSE_BUTTON_PARAM", this.HASCLOSEBUTTONPARAM)
        result.putBoolean("IS_CANCELABLE_PARAM", this.ISCANCELABLEPARAM)
        return result
      }
  }

  /**
   * Carries one string, stored under a key spelled exactly like the property.
   */
  data class ActionYourGiftCardFragmentToTermsAndConditionsFragment(
    val termsAndConditions: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_yourGiftCardFragment_to_termsAndConditionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("termsAndConditions", this.termsAndConditions)
        return result
      }
  }

  /**
   * All three fields are required, and pwgcDetailsModel is non-null, which is why its casts below
   * use non-nullable types.
   */
  data class ActionYourGiftCardFragmentToPwgcIssueFaqFragment(
    val isOriginHistoryView: Boolean,
    val isVoidable: Boolean,
    val pwgcDetailsModel: PayDetailsModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_yourGiftCardFragment_to_pwgcIssueFaqFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isOriginHistoryView", this.isOriginHistoryView)
        result.putBoolean("isVoidable", this.isVoidable)
        // Same runtime check as for the dialog buttons, applied to PayDetailsModel.
        if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
          result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
          result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else {
          // Throws on reading arguments when PayDetailsModel is neither Parcelable nor
          // Serializable, so this screen's arguments can never be built without the model.
          throw UnsupportedOperationException(PayDetailsModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * momentScreenType and offerUuid are required; siteUuid and progressType default to null.
   */
  data class ActionYourGiftCardFragmentToMomentWidgetsFragment(
    val momentScreenType: MomentScreenType,
    val offerUuid: String,
    val siteUuid: String? = null,
    val progressType: ProgressType? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_yourGiftCardFragment_to_momentWidgetsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // momentScreenType is required, so a type that is neither Parcelable nor Serializable
        // throws here rather than silently losing the value.
        if (Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putParcelable("momentScreenType", this.momentScreenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putSerializable("momentScreenType", this.momentScreenType as Serializable)
        } else {
          throw UnsupportedOperationException(MomentScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("offerUuid", this.offerUuid)
        // A null siteUuid still writes the key, holding a null value.
        result.putString("siteUuid", this.siteUuid)
        // With no else branch, progressType is written only when ProgressType implements one of
        // the two interfaces.
        if (Parcelable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putParcelable("progressType", this.progressType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putSerializable("progressType", this.progressType as Serializable?)
        }
        return result
      }
  }

  /**
   * Its fields and Bundle layout match ActionYourGiftCardFragmentToMomentWidgetsFragment exactly;
   * only actionId differs, so the destination depends solely on which class the caller builds.
   */
  data class ActionYourGiftCardFragmentToMomentWidgetsRebrandedFragment(
    val momentScreenType: MomentScreenType,
    val offerUuid: String,
    val siteUuid: String? = null,
    val progressType: ProgressType? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_yourGiftCardFragment_to_momentWidgetsRebrandedFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putParcelable("momentScreenType", this.momentScreenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putSerializable("momentScreenType", this.momentScreenType as Serializable)
        } else {
          throw UnsupportedOperationException(MomentScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("offerUuid", this.offerUuid)
        result.putString("siteUuid", this.siteUuid)
        if (Parcelable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putParcelable("progressType", this.progressType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putSerializable("progressType", this.progressType as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries one message string for the expiration dialog, stored under the key message.
   */
  data class ActionYourGiftCardFragmentToGiftCardExpirationFragmentDialog(
    val message: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_yourGiftCardFragment_to_giftCardExpirationFragmentDialog

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("message", this.message)
        return result
      }
  }

  /**
   * Callers go through these factories rather than the constructors. Each factory returns the
   * plain NavDirections type, so callers never depend on the concrete classes.
   */
  companion object {
    /**
     * Global actions forward unchanged to MainGraphDirections. Every argument is passed on
     * explicitly, so the defaults declared in this file are the ones that take effect.
     */
    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * Omitting both arguments requests CcpaPrivacyType.UNKNOWN and leaves goToRootOnClose false.
     */
    fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * All four defaults are resource ids, so a caller can override any one image or string and
     * keep the rest.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * Both history detail factories take the same arguments and differ only in the
     * MainGraphDirections method they call.
     */
    fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean
        = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams,
        dialogSource, completionText, ctaText)

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * Unlike the profile and wallet factories, this one defaults goToMapFragmentOnClose to true.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * mode and source are both nullable and default to null, so a bare call forwards false, null,
     * null.
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean = false): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * The ten parameters are forwarded by position, and four of them are Booleans. Swapping two of
     * them in either signature would still compile but would pass the wrong flags.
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

    /**
     * Takes no arguments, so the result carries only the action id and an empty Bundle.
     */
    fun actionYourGiftCardFragmentToNcrHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_yourGiftCardFragment_to_ncrHelpFragment)

    /**
     * Parameters are forwarded in constructor order, and the defaults match the data class, so
     * omitting an argument here gives the same value as omitting it on the constructor.
     */
    fun actionYourGiftCardFragmentToUpsideAlertDialogNew(
      TITLE: String,
      MESSAGESTRING: String,
      POSITIVEBUTTONPARAM: Button?,
      RESULTBUNDLEPARAM: Bundle? = null,
      NEGATIVEBUTTONPARAM: Button? = null,
      ORIENTATIONPARAM: ButtonOrientation? = null,
      HASCLOSEBUTTONPARAM: Boolean = false,
      ISCANCELABLEPARAM: Boolean = true
    ): NavDirections = ActionYourGiftCardFragmentToUpsideAlertDialogNew(TITLE, MESSAGESTRING,
        POSITIVEBUTTONPARAM, RESULTBUNDLEPARAM, NEGATIVEBUTTONPARAM, ORIENTATIONPARAM,
        HASCLOSEBUTTONPARAM, ISCANCELABLEPARAM)

    /**
     * A thin wrapper; the resulting Bundle holds only the termsAndConditions key.
     */
    fun actionYourGiftCardFragmentToTermsAndConditionsFragment(termsAndConditions: String):
        NavDirections = ActionYourGiftCardFragmentToTermsAndConditionsFragment(termsAndConditions)

    /**
     * No parameter has a default, so callers must always supply the origin flag, the voidable flag
     * and the model.
     */
    fun actionYourGiftCardFragmentToPwgcIssueFaqFragment(
      isOriginHistoryView: Boolean,
      isVoidable: Boolean,
      pwgcDetailsModel: PayDetailsModel
    ): NavDirections = ActionYourGiftCardFragmentToPwgcIssueFaqFragment(isOriginHistoryView,
        isVoidable, pwgcDetailsModel)

    /**
     * Defaults match the data class, so passing only momentScreenType and offerUuid leaves
     * siteUuid and progressType null in the Bundle.
     */
    fun actionYourGiftCardFragmentToMomentWidgetsFragment(
      momentScreenType: MomentScreenType,
      offerUuid: String,
      siteUuid: String? = null,
      progressType: ProgressType? = null
    ): NavDirections = ActionYourGiftCardFragmentToMomentWidgetsFragment(momentScreenType, offerUuid,
        siteUuid, progressType)

    /**
     * Takes the same arguments as the non-rebranded factory above; the caller chooses between the
     * two destinations by which factory it calls.
     */
    fun actionYourGiftCardFragmentToMomentWidgetsRebrandedFragment(
      momentScreenType: MomentScreenType,
      offerUuid: String,
      siteUuid: String? = null,
      progressType: ProgressType? = null
    ): NavDirections = ActionYourGiftCardFragmentToMomentWidgetsRebrandedFragment(momentScreenType,
        offerUuid, siteUuid, progressType)

    /**
     * Wraps the single message string for the expiration dialog action.
     */
    fun actionYourGiftCardFragmentToGiftCardExpirationFragmentDialog(message: String):
        NavDirections = ActionYourGiftCardFragmentToGiftCardExpirationFragmentDialog(message)
  }
}
