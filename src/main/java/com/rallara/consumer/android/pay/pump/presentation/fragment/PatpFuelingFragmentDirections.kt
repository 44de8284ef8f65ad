/*
 * Supplies NavDirections objects for leaving the PatpFuelingFragment screen, each pairing a
 * navigation action id with an argument Bundle. Callers go through the companion factories. Those
 * named actionGlobal pass their arguments unchanged to MainGraphDirections, while the receipt,
 * canceled and error factories build the three nested data classes below. Each nested class builds
 * its Bundle on every read of arguments, choosing putParcelable or putSerializable by a runtime
 * check of the argument's declared type. NavController.navigate reads actionId and arguments from
 * these objects, so the key strings written here are what the receiving screen gets.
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
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.design.components.alert.UpsideAlertDialogNew
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; all access is through the companion
 * object's factory functions.
 */
class PatpFuelingFragmentDirections private constructor() {
  companion object {
    /**
     * Both arguments may be omitted, giving a receipt action whose Bundle holds a null offerUuid
     * and, when a put branch applies, a null receipt entry.
     */
    public fun actionPatpFuelingFragmentToPumpReceipt(
      offerUuid: String? = null,
      patpReceiptData: PatpReceiptData? = null,
    ): NavDirections = ActionPatpFuelingFragmentToPumpReceipt(
      offerUuid = offerUuid,
      patpReceiptData = patpReceiptData
    )

    /**
     * Every actionGlobal factory from here on returns the shared main-graph action, so this screen
     * can reach those destinations without an action of its own.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType
        = privacyType)

    /**
     * The arguments are passed by position, so ticketNumber, privacyType and responseType must
     * keep this order to match MainGraphDirections.
     */
    public fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    public fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    public
        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * The defaults are resource ids, not text, so callers override the dialog's image, title,
     * description or button label by passing other R ids.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper,
    ): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public
        fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Only the first three arguments are required. The rest fall back to an offer-uuid descriptor,
     * with every flag false and the open action and pay FTUX params null.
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

    public
        fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    /**
     * This factory and actionGlobalHistoryDetailsRebrandFragment take identical arguments but lead
     * to different destinations, so callers pick the screen by the function they call.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null):
        NavDirections = MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * This is the only local action whose argument has no default and no null, which is why its
     * Bundle builder throws rather than skipping the entry.
     */
    public fun actionPatpFuelingToPatpCanceled(params: PatpCanceledParams): NavDirections =
        PatpFuelingFragmentDirections.ActionPatpFuelingToPatpCanceled(params)

    /**
     * The uppercase parameter names are forwarded positionally to the data class. The Bundle keys
     * they end up under are spelled with underscores, for example MESSAGESTRING becomes
     * "MESSAGE_STRING".
     */
    public
        fun actionPatpFuelingToError(TITLE: String, MESSAGESTRING: String, POSITIVEBUTTONPARAM:
        UpsideAlertDialogNew.Button?, RESULTBUNDLEPARAM: Bundle? = null, NEGATIVEBUTTONPARAM:
        UpsideAlertDialogNew.Button? = null, ORIENTATIONPARAM:
        UpsideAlertDialogNew.ButtonOrientation? = null, HASCLOSEBUTTONPARAM: Boolean = false,
        ISCANCELABLEPARAM: Boolean = true): NavDirections =
        PatpFuelingFragmentDirections.ActionPatpFuelingToError(TITLE,
        MESSAGESTRING, POSITIVEBUTTONPARAM, RESULTBUNDLEPARAM, NEGATIVEBUTTONPARAM,
        ORIENTATIONPARAM, HASCLOSEBUTTONPARAM, ISCANCELABLEPARAM)
  }

  /**
   * As a data class, two instances with equal offerUuid and patpReceiptData are equal, which lets
   * tests compare expected and actual directions.
   */
  public data class ActionPatpFuelingFragmentToPumpReceipt(
    val offerUuid: String? = null,
    val patpReceiptData: PatpReceiptData? = null,
  ) : NavDirections {
    /**
     * NavController looks this id up in the navigation graph to find the receipt destination and
     * any options set on the action.
     */
    public override val actionId: Int = R.id.action_patpFuelingFragment_to_pumpReceipt

    public override val arguments: Bundle
      /**
       * The casts below run only after isAssignableFrom has shown the declared class implements
       * the target interface, so the compiler's never-succeeds warning is silenced.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("offerUuid", this.offerUuid)
        // This checks the class, not the value, so a null patpReceiptData still goes through
        // putParcelable and stores the key mapped to null. If neither interface matches, no branch
        // runs and the key is absent, with no exception.
        if (Parcelable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
          result.putParcelable("patpReceiptData", this.patpReceiptData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
          result.putSerializable("patpReceiptData", this.patpReceiptData as Serializable?)
        }
        return result
      }
  }

  /**
   * This wraps a single required PatpCanceledParams. Its arguments getter is the one place in this
   * action that can fail at navigation time.
   */
  public data class ActionPatpFuelingToPatpCanceled(
    val params: PatpCanceledParams,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_patpFueling_to_patpCanceled

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The Parcelable check is tried first, so a params class implementing both interfaces is
        // written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          // Because params is non-null and required, a type that is neither Parcelable nor
          // Serializable stops navigation with this exception instead of sending the destination
          // an empty Bundle.
          throw UnsupportedOperationException(PatpCanceledParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This holds the content of an alert dialog shown as an error from the fueling screen. Only
   * TITLE, MESSAGESTRING and POSITIVEBUTTONPARAM lack defaults, and the positive button may still
   * be null.
   */
  public data class ActionPatpFuelingToError(
    val TITLE: String,
    val MESSAGESTRING: String,
    val POSITIVEBUTTONPARAM: UpsideAlertDialogNew.Button?,
    val RESULTBUNDLEPARAM: Bundle? = null,
    val NEGATIVEBUTTONPARAM: UpsideAlertDialogNew.Button? = null,
    val ORIENTATIONPARAM: UpsideAlertDialogNew.ButtonOrientation? = null,
    val HASCLOSEBUTTONPARAM: Boolean = false,
    val ISCANCELABLEPARAM: Boolean = true,
  ) : NavDirections {
    /**
     * The same id is returned for every combination of dialog arguments; only the Bundle differs.
     */
    public override val actionId: Int = R.id.action_patpFueling_to_error

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Property names lose their underscores while Bundle keys keep them, so TITLE stays
        // "TITLE" but MESSAGESTRING is written as "MESSAGE_STRING".
        result.putString("TITLE", this.TITLE)
        result.putString("MESSAGE_STRING", this.MESSAGESTRING)
        // The positive button alone gets an else that throws, although its value may be null. The
        // type check fails on the Button class itself, whatever value is passed.
        if (Parcelable::class.java.isAssignableFrom(UpsideAlertDialogNew.Button::class.java)) {
          result.putParcelable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UpsideAlertDialogNew.Button::class.java))
            {
          result.putSerializable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as
              Serializable?)
        } else {
          throw UnsupportedOperationException(UpsideAlertDialogNew.Button::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Bundle implements Parcelable, so the caller's result bundle is nested as a Parcelable
        // entry, or as a null entry when none was given.
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putParcelable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putSerializable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM as Serializable?)
        }
        // The negative button shares the Button class with the positive one. If the positive check
        // above has not thrown, one of these two branches applies.
        if (Parcelable::class.java.isAssignableFrom(UpsideAlertDialogNew.Button::class.java)) {
          result.putParcelable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UpsideAlertDialogNew.Button::class.java))
            {
          result.putSerializable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as Serializable?)
        }
        // A null orientation is still written under "ORIENTATION_PARAM" as a null entry when a
        // branch matches, rather than being left out.
        if (Parcelable::class.java.isAssignableFrom(UpsideAlertDialogNew.ButtonOrientation::class.java))
            {
          result.putParcelable("ORIENTATION_PARAM", this.ORIENTATIONPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UpsideAlertDialogNew.ButtonOrientation::class.java))
            {
          result.putSerializable("ORIENTATION_PARAM", this.ORIENTATIONPARAM as Serializable?)
        }
        // The booleans always get stored, so the dialog reads false for the close button and true
        // for cancelable when the caller relied on the defaults.
        result.putBoolean("HAS_CLOSE_BUTTON_PARAM", this.HASCLOSEBUTTONPARAM)
        result.putBoolean("IS_CANCELABLE_PARAM", this.ISCANCELABLEPARAM)
        return result
      }
  }
}
