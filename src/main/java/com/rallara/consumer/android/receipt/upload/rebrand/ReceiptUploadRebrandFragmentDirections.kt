/*
 * Builds the navigation requests that leave the receipt upload rebrand screen. Four nested data
 * classes each pair a fixed action resource id with a Bundle that is built on demand from their
 * constructor values. The companion factories either create those data classes or forward
 * graph-wide actions to MainGraphDirections. NavController.navigate(NavDirections) reads actionId
 * and then arguments. Each arguments getter builds a fresh Bundle on every read, so the values
 * passed to the constructor are what ends up in the Bundle.
 */
package com.rallara.consumer.android.receipt.upload.rebrand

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
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.offer.upload.successful.ShareUploadSuccessfulNavigationParams
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.AddReceiptQuestionnaireHintType
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.view.ProgressType
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment.Mode
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import com.rallara.design.components.alert.UpsideAlertDialogNew.Button
import com.rallara.design.components.alert.UpsideAlertDialogNew.ButtonOrientation
import java.io.Serializable

/**
 * The private constructor means no instance is ever created; everything is reached through the
 * nested types and the companion object.
 */
class ReceiptUploadRebrandFragmentDirections private constructor() {
  /**
   * Carries the arguments for the alert dialog action. The property names are upper-case without
   * underscores, while the Bundle keys below use underscores, so the dialog must read
   * "MESSAGE_STRING", "POSITIVE_BUTTON_PARAM" and so on, not the property names.
   * POSITIVEBUTTONPARAM is nullable but has no default, so every caller must pass it, possibly as
   * null.
   */
  data class ActionReceiptUploadRebrandFragmentToUpsideAlertDialogNew(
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
     * NavController resolves the destination from this resource id, so it must match an action
     * declared from this fragment in the navigation graph.
     */
    override val actionId: Int =
        R.id.action_receiptUploadRebrandFragment_to_upsideAlertDialogNew

    /**
     * The isAssignableFrom tests below check the casts to Parcelable or Serializable at run time
     * rather than the compiler checking them, which is why the cast warning is silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle, so a receiver that changes one Bundle does
        // not affect later reads.
        val result = Bundle()
        result.putString("TITLE", this.TITLE)
        result.putString("MESSAGE_STRING", this.MESSAGESTRING)
        // Chooses how to store the button by asking at run time which interface Button implements,
        // trying Parcelable first and then Serializable. A null button is still written under the
        // key as a null entry in either branch.
        if (Parcelable::class.java.isAssignableFrom(Button::class.java)) {
          result.putParcelable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Button::class.java)) {
          result.putSerializable("POSITIVE_BUTTON_PARAM", this.POSITIVEBUTTONPARAM as Serializable?)
        } else {
          // This required argument must be storable, so a Button type that is neither Parcelable
          // nor Serializable fails here when arguments is read, not when the object is
          // constructed.
          throw UnsupportedOperationException(Button::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // android.os.Bundle implements Parcelable, so this first branch is the one taken, and a
        // null RESULTBUNDLEPARAM is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putParcelable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
          result.putSerializable("RESULT_BUNDLE_PARAM", this.RESULTBUNDLEPARAM as Serializable?)
        }
        // Optional arguments have no else branch: if the type implemented neither interface, the
        // key would simply be absent instead of an exception being thrown.
        if (Parcelable::class.java.isAssignableFrom(Button::class.java)) {
          result.putParcelable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Button::class.java)) {
          result.putSerializable("NEGATIVE_BUTTON_PARAM", this.NEGATIVEBUTTONPARAM as
              Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(ButtonOrientation::class.java)) {
          result.putParcelable("ORIENTATION_PARAM", this.ORIENTATIONPARAM as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ButtonOrientation::class.java)) {
          result.putSerializable("ORIENTATION_PARAM", this.ORIENTATIONPARAM as Serializable?)
        }
        // Both booleans are always written, so the receiver sees false and true respectively when
        // the caller keeps the defaults.
        result.putBoolean("HAS_CLOSE_BUTTON_PARAM", this.HASCLOSEBUTTONPARAM)
        result.putBoolean("IS_CANCELABLE_PARAM", this.ISCANCELABLEPARAM)
        return result
      }
  }

  /**
   * Carries the single required params object for the upload success screen, stored under the key
   * "params".
   */
  data class ActionReceiptUploadRebrandFragmentToShareUploadSuccessfulFragment(
    val params: ShareUploadSuccessfulNavigationParams
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_receiptUploadRebrandFragment_to_shareUploadSuccessfulFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same run-time type test as the dialog, but here the casts are non-null because
        // params cannot be null.
        if (Parcelable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java)
            ) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java)
            ) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(ShareUploadSuccessfulNavigationParams::class.java.name
              + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Holds the arguments for the moment widgets screen: the screen type and offer id are required,
   * while the site id and progress type are optional.
   */
  data class ActionReceiptUploadRebrandFragmentToMomentWidgetsRebrandFragment(
    val momentScreenType: MomentScreenType,
    val offerUuid: String,
    val siteUuid: String? = null,
    val progressType: ProgressType? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_receiptUploadRebrandFragment_to_momentWidgetsRebrandFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // momentScreenType is required, so an unstorable type throws like the dialog's positive
        // button.
        if (Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putParcelable("momentScreenType", this.momentScreenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putSerializable("momentScreenType", this.momentScreenType as Serializable)
        } else {
          throw UnsupportedOperationException(MomentScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("offerUuid", this.offerUuid)
        // putString accepts null, so a missing siteUuid is written as a null entry rather than
        // left out.
        result.putString("siteUuid", this.siteUuid)
        // The progress type is optional, so it is written only when ProgressType is Parcelable or
        // Serializable, and a null value passes through the nullable cast.
        if (Parcelable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putParcelable("progressType", this.progressType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putSerializable("progressType", this.progressType as Serializable?)
        }
        return result
      }
  }

  /**
   * Holds the arguments for the checkbox questionnaire. Because this data class holds arrays, its
   * equals and hashCode compare the two arrays by reference, so two instances with arrays of equal
   * contents are not equal.
   */
  data class ActionReceiptUploadRebrandFragmentToAddReceiptCheckboxQuestionnaireRebrandFragment(
    val hintType: AddReceiptQuestionnaireHintType,
    val allSelectedTypes: Array<ReceiptUploadConfigReceiptMetadataModel>,
    val allTypes: Array<ReceiptUploadConfigReceiptMetadataModel>,
    val title: String? = null,
    val receipt: ReceiptModel? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_receiptUploadRebrandFragment_to_addReceiptCheckboxQuestionnaireRebrandFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The title is written before the hint type, but readers look values up by key, so the
        // order of puts does not matter.
        result.putString("title", this.title)
        if (Parcelable::class.java.isAssignableFrom(AddReceiptQuestionnaireHintType::class.java)) {
          result.putParcelable("hintType", this.hintType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddReceiptQuestionnaireHintType::class.java)
            ) {
          result.putSerializable("hintType", this.hintType as Serializable)
        } else {
          throw UnsupportedOperationException(AddReceiptQuestionnaireHintType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The receipt is optional and nullable, so the questionnaire may receive a null entry
        // under "receipt".
        if (Parcelable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
          result.putParcelable("receipt", this.receipt as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptModel::class.java)) {
          result.putSerializable("receipt", this.receipt as Serializable?)
        }
        // putParcelableArray takes an array of Parcelable, so these lines compile only because
        // ReceiptUploadConfigReceiptMetadataModel is Parcelable, and no run-time type test is
        // needed. Empty arrays are stored as empty, not null.
        result.putParcelableArray("allSelectedTypes", this.allSelectedTypes)
        result.putParcelableArray("allTypes", this.allTypes)
        return result
      }
  }

  /**
   * Provides the factories that callers use instead of the constructors. The actionGlobal ones
   * pass every argument explicitly to MainGraphDirections, so the defaults written here apply when
   * they are called through this class. Changing a default only in MainGraphDirections would not
   * change the result here.
   */
  companion object {
    public fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    /**
     * Both history details factories take the same arguments and differ only in the
     * MainGraphDirections action they forward to. goToHistoryFragmentOnClose defaults to false in
     * both.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid, goToHistoryFragmentOnClose)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    public fun actionGlobalWalletAddCardFragment(
      source: WalletEntryPoint,
      goToMapFragmentOnClose: Boolean = false,
    ): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * All three values are required. responseType is forwarded unchanged as a plain Int, with no
     * check on its range.
     */
    public fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * Unlike the other close flags in this object, this one defaults to true.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * All four values are resource ids with defaults, so a call with no arguments builds the
     * dialog entirely from these default resources.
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
     * payFtuxParams and dialogSource are required, while both text values are string resource ids
     * that fall back to the defaults shown.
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
     * Only the first three arguments are required. descriptorType defaults to
     * OfferDescriptorType.OFFER_UUID, the flags default to false, and the remaining objects
     * default to null.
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

    /**
     * When no target is given, the loading dialog receives TopLevelNavigation.DISCOVERY.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * By default this passes CcpaPrivacyType.UNKNOWN as the preselection and false for the close
     * flag.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * The four factories below construct the nested data classes directly instead of going through
     * MainGraphDirections, because their action ids are defined from this fragment.
     */
    public
        fun actionReceiptUploadRebrandFragmentToAddReceiptCheckboxQuestionnaireRebrandFragment(hintType: AddReceiptQuestionnaireHintType,
        allSelectedTypes: Array<ReceiptUploadConfigReceiptMetadataModel>,
        allTypes: Array<ReceiptUploadConfigReceiptMetadataModel>, title: String? = null,
        receipt: ReceiptModel? = null): NavDirections =
        ActionReceiptUploadRebrandFragmentToAddReceiptCheckboxQuestionnaireRebrandFragment(hintType,
        allSelectedTypes, allTypes, title, receipt)

    public
        fun actionReceiptUploadRebrandFragmentToMomentWidgetsRebrandFragment(momentScreenType: MomentScreenType,
        offerUuid: String, siteUuid: String? = null, progressType: ProgressType? = null):
        NavDirections =
        ActionReceiptUploadRebrandFragmentToMomentWidgetsRebrandFragment(momentScreenType,
        offerUuid, siteUuid, progressType)

    public
        fun actionReceiptUploadRebrandFragmentToShareUploadSuccessfulFragment(params: ShareUploadSuccessfulNavigationParams):
        NavDirections =
        ActionReceiptUploadRebrandFragmentToShareUploadSuccessfulFragment(params)

    /**
     * The parameter names match the dialog's upper-case property names, so named arguments line
     * up, and the defaults repeat those of the data class.
     */
    public
        fun actionReceiptUploadRebrandFragmentToUpsideAlertDialogNew(TITLE: String,
        MESSAGESTRING: String, POSITIVEBUTTONPARAM: Button?, RESULTBUNDLEPARAM: Bundle? = null,
        NEGATIVEBUTTONPARAM: Button? = null, ORIENTATIONPARAM: ButtonOrientation? = null,
        HASCLOSEBUTTONPARAM: Boolean = false, ISCANCELABLEPARAM: Boolean = true): NavDirections =
        ActionReceiptUploadRebrandFragmentToUpsideAlertDialogNew(TITLE, MESSAGESTRING,
        POSITIVEBUTTONPARAM, RESULTBUNDLEPARAM, NEGATIVEBUTTONPARAM, ORIENTATIONPARAM,
        HASCLOSEBUTTONPARAM, ISCANCELABLEPARAM)
  }
}
