/*
 * Describes the navigation moves from the receipt upload screen as NavDirections values, each
 * pairing a navigation action id with a Bundle of arguments. Two actions are local and have their
 * own data classes, whose arguments getter packs each field into a Bundle under the field's name.
 * The getter picks putParcelable or putSerializable by checking the declared type's class at
 * runtime. The companion object is the only entry point: it builds those two classes directly and
 * forwards every global action to MainGraphDirections, leaving the arguments and their order
 * unchanged.
 */
package com.rallara.consumer.android.receipt.upload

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
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.view.ProgressType
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so callers use the companion functions
 * only.
 */
class ReceiptUploadFragmentDirections private constructor() {
  /**
   * As a data class, two directions built from equal arguments compare equal and share a hash
   * code, so intended navigation can be compared without reading Bundles.
   */
  public data class ActionReceiptUploadFragmentToMomentWidgetsFragment(
    public val momentScreenType: MomentScreenType,
    public val offerUuid: String,
    public val siteUuid: String? = null,
    public val progressType: ProgressType? = null
  ) : NavDirections {
    /**
     * Fixed per class and independent of the arguments; the navigation graph maps this id to the
     * destination.
     */
    public override val actionId: Int =
        R.id.action_receiptUploadFragment_to_momentWidgetsFragment

    /**
     * A fresh Bundle is built on every read, so changing the returned Bundle does not alter this
     * object or later reads.
     */
    public override val arguments: Bundle
      /**
       * Each cast names the interface that the runtime check just before it confirmed, and only
       * the branch whose check passes ever runs, so the warning about impossible casts is
       * silenced.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check is on the type, not the value, so every instance takes the same branch. Enum
        // types extend Enum, which implements Serializable, so an enum lands in the Serializable
        // branch.
        if (Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putParcelable("momentScreenType", this.momentScreenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putSerializable("momentScreenType", this.momentScreenType as Serializable)
        } else {
          // Thrown when arguments is read, not when the object is built, so an unsupported type
          // surfaces only when navigation actually happens.
          throw UnsupportedOperationException(MomentScreenType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("offerUuid", this.offerUuid)
        // A null siteUuid is stored as a null entry under its key rather than left out. For
        // example, calling actionReceiptUploadFragmentToMomentWidgetsFragment(type, "o1") yields
        // momentScreenType, offerUuid "o1" and siteUuid null. It also yields progressType null if
        // ProgressType passes one of the checks below.
        result.putString("siteUuid", this.siteUuid)
        // Unlike the momentScreenType check, this one has no else branch: if ProgressType is
        // neither Parcelable nor Serializable, the key is omitted and no exception is raised. The
        // nullable casts let a null progressType through.
        if (Parcelable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putParcelable("progressType", this.progressType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putSerializable("progressType", this.progressType as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries a single required params object with no default.
   */
  public data class ActionReceiptUploadFragmentToShareUploadSuccessfulFragment(
    public val params: ShareUploadSuccessfulNavigationParams
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_receiptUploadFragment_to_shareUploadSuccessfulFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Same runtime choice as for momentScreenType, stored under the key "params".
        if (Parcelable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareUploadSuccessfulNavigationParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(ShareUploadSuccessfulNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Every function returns the NavDirections interface, so callers cannot tell local actions from
   * forwarded global ones.
   */
  public companion object {
    /**
     * siteUuid and progressType default to null, applied when this function is called and before
     * the data class is built.
     */
    public fun actionReceiptUploadFragmentToMomentWidgetsFragment(
      momentScreenType: MomentScreenType,
      offerUuid: String,
      siteUuid: String? = null,
      progressType: ProgressType? = null
    ): NavDirections =
        ActionReceiptUploadFragmentToMomentWidgetsFragment(momentScreenType, offerUuid, siteUuid,
          progressType)

    /**
     * Each global action forwards to MainGraphDirections with explicit values, so the defaults
     * written in this object are the ones that reach it whenever a caller omits an argument.
     */
    public fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode,
        source)

    public
        /**
         * completionText and ctaText are resource ids typed as Int, and their defaults point at
         * string resources.
         */
        fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams,
        dialogSource: String, completionText: Int = R.string.pay_ftux_completion_text_default,
        ctaText: Int = R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Only the first three parameters are required; the other seven get the defaults written here
     * before forwarding.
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
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
        offerDescriptor, sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel,
        justClaimed, openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * responseType is a plain Int passed straight through, and its range is not checked here.
     */
    public fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public
        fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * Unlike the other goTo...OnClose flags in this object, this default is true, so a call with
     * no arguments forwards true.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * withError defaults to null and is forwarded as-is.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public
        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * All four parameters are resource ids with defaults, so a call with no arguments forwards a
     * complete set of four ids.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int =
          R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper
    ): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * Builds the local data class directly, so its actionId comes from this screen's own action
     * and not from MainGraphDirections.
     */
    public fun actionReceiptUploadFragmentToShareUploadSuccessfulFragment(
      params: ShareUploadSuccessfulNavigationParams
    ): NavDirections = ActionReceiptUploadFragmentToShareUploadSuccessfulFragment(params)
  }
}
