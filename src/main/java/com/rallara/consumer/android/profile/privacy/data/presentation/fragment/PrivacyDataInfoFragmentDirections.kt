/*
 * Builds the NavDirections objects used to leave the privacy data info screen, each pairing a
 * navigation action id with a Bundle of arguments. Two actions belong to this screen and are built
 * from the nested data classes below, which fill their Bundle from their own fields. Every other
 * function forwards its arguments unchanged to MainGraphDirections, so those destinations are
 * reached through the main graph's global actions. The returned objects can be handed to a
 * NavController navigate call.
 */
package com.rallara.consumer.android.profile.privacy.data.presentation.fragment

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
 * The private constructor leaves the companion functions and the nested classes as the only way
 * in.
 */
class PrivacyDataInfoFragmentDirections private constructor() {
  companion object {
    /**
     * Differs from actionGlobalCcpaSupportFragment only in the action it fires: this one uses the
     * screen's own action id, the global one uses the main graph's id.
     */
    fun actionPrivacyDataInfoFragmentToCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false,
    ): NavDirections =
        ActionPrivacyDataInfoFragmentToCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    /**
     * The URL is stored as given, with no check here, so an empty or malformed string reaches the
     * browser screen unchanged.
     */
    fun actionPrivacyDataInfoFragmentToBrowserFragment(urlStr: String,
        isOverrideWebClient: Boolean = false): NavDirections =
        ActionPrivacyDataInfoFragmentToBrowserFragment(urlStr, isOverrideWebClient)

    /**
     * This and every function below pass each argument explicitly to MainGraphDirections, so the
     * defaults declared here are the ones that apply, never the defaults of the main graph
     * functions.
     */
    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    fun actionGlobalWalletAddCardFragment(
      source: WalletEntryPoint,
      goToMapFragmentOnClose: Boolean = false,
    ): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * These are resource ids, not literal text or images; any Int is accepted and passed on
     * without a check that it names a real resource.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int =
          R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper,
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
        imageDrawableResId, titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * Unlike the other close flags in this object, this one defaults to true, so a call with no
     * arguments asks to return to the map on close.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * The ten values are forwarded by position, so the order must match the main graph function;
     * swapping isOpenedFromCarousel and justClaimed would still compile, since both are Boolean,
     * but would set the wrong flags.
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
      payFtuxParams: PayFtuxParams? = null,
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(
            payFtuxParams, dialogSource, completionText, ctaText)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * With no argument the loading dialog is told to use TopLevelNavigation.DISCOVERY.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    fun actionGlobalHistoryDetailsFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false,
    ): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * The params object is passed whole; its fields are not read here.
     */
    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections
        = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    fun actionGlobalHistoryDetailsRebrandFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false,
    ): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false,
    ): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null,
    ): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    /**
     * responseType is an untyped Int carried through as is.
     */
    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int,
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber,
        privacyType, responseType)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()
  }

  /**
   * As a data class, two instances with the same privacy type and flag compare equal and share a
   * hash code.
   */
  data class ActionPrivacyDataInfoFragmentToCcpaSupportFragment(
    val preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
    val goToRootOnClose: Boolean = false,
  ) : NavDirections {
    /**
     * The id is fixed for the class and does not depend on the field values.
     */
    override val actionId: Int = R.id.action_privacyDataInfoFragment_to_ccpaSupportFragment

    /**
     * The getter builds a new Bundle on every read, so changes made to one returned Bundle never
     * show up in the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage call is chosen from the class of CcpaPrivacyType, not the value: Parcelable
        // wins over Serializable, and a type that is neither leaves the key out of the Bundle
        // entirely.
        if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
          result.putParcelable("preselectedPrivacyType", this.preselectedPrivacyType as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
          result.putSerializable("preselectedPrivacyType", this.preselectedPrivacyType as
              Serializable)
        }
        // The key strings must match the argument names the destination reads, or it falls back to
        // its own defaults.
        result.putBoolean("goToRootOnClose", this.goToRootOnClose)
        return result
      }
  }

  /**
   * Equality covers both the URL and the flag, so two directions differing only in
   * isOverrideWebClient are unequal.
   */
  data class ActionPrivacyDataInfoFragmentToBrowserFragment(
    val urlStr: String,
    val isOverrideWebClient: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_privacyDataInfoFragment_to_browserFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // urlStr is non-null, so the key is always present in the Bundle.
        result.putString("urlStr", this.urlStr)
        result.putBoolean("isOverrideWebClient", this.isOverrideWebClient)
        return result
      }
  }
}
