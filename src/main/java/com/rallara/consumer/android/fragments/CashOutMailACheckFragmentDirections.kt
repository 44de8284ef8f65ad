/*
 * Builds the NavDirections objects used to leave the cash-out mail-a-check screen. One local
 * action stores ChooseCashOutAmountParams in a Bundle under the key "params", choosing Parcelable
 * or Serializable storage. Every other companion function forwards its arguments unchanged to
 * MainGraphDirections, so the default values declared here are filled in before that call. Callers
 * get directions only through the companion functions, because the outer class has a private
 * constructor.
 */
package com.rallara.consumer.android.fragments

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
 * The private constructor blocks instances, so this class serves only as a namespace for the
 * nested action and the companion factories.
 */
class CashOutMailACheckFragmentDirections private constructor() {
  /**
   * Because this is a data class, equals and hashCode depend only on params. Two actions built
   * from equal params therefore compare equal.
   */
  data class ActionCashOutMailACheckFragmentToChooseCashOutAmountFragment(
    val params: ChooseCashOutAmountParams
  ) : NavDirections {
    /**
     * This resource id names the local action from this screen. It is different from the global
     * action that actionGlobalChooseCashOutAmountFragment reaches through MainGraphDirections.
     */
    override val actionId: Int = R.id.action_cashOutMailACheckFragment_to_chooseCashOutAmountFragment

    /**
     * The getter builds a new Bundle on every access. Changes a caller makes to a returned Bundle
     * are not seen by later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs against the declared class ChooseCashOutAmountParams, not the runtime
        // instance, so every call takes the same branch. Parcelable is tested first, so a type
        // that implements both interfaces is stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ChooseCashOutAmountParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChooseCashOutAmountParams::class.java)) {
          // This branch is reached only when the type is not Parcelable. Storing the value under
          // the same "params" key means a reader does not need to know which form was used.
          result.putSerializable("params", this.params as Serializable)
        } else {
          // The exception is raised when arguments is read, not when the action is constructed.
          // Creating the directions object succeeds, and the failure appears later when the Bundle
          // is requested.
          throw UnsupportedOperationException(ChooseCashOutAmountParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The returned Bundle holds exactly one entry, "params". No other arguments are attached
        // for this action.
        return result
      }
  }

  /**
   * These are the only entry points for building directions from this screen. Each one returns the
   * NavDirections interface rather than a concrete type.
   */
  companion object {
    /**
     * This returns the local action class defined above. It does not delegate to
     * MainGraphDirections.
     */
    fun actionCashOutMailACheckFragmentToChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = ActionCashOutMailACheckFragmentToChooseCashOutAmountFragment(params)

    /**
     * If no argument is passed, null is forwarded as withError.
     */
    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * All three arguments are required and are passed on in the same order.
     */
    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    /**
     * Calling with no arguments forwards CcpaPrivacyType.UNKNOWN and false.
     */
    fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * Each default is a resource id taken from R, so calling with no arguments forwards the four
     * resources named here.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * If no argument is given, TopLevelNavigation.DISCOVERY is forwarded.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * The ten arguments are forwarded positionally in this order, so any reordering must match
     * MainGraphDirections. Only the first three are required; the rest default to OFFER_UUID,
     * false, null, or false as declared.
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
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom,
        claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction, exitOnDomainException,
        showFtuxCompletionDialog, payFtuxParams)

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean =
        false): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean = false):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * completionText and ctaText are string resource ids. When omitted, they default to the two
     * pay_ftux_completion strings.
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

    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean =
        false): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(source,
        goToMapFragmentOnClose)

    /**
     * Calling with no arguments forwards false, null and null.
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    /**
     * This takes no arguments and returns whatever MainGraphDirections builds for this action.
     */
    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
  }
}
