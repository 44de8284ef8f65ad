/*
 * Builds the navigation directions used to leave the cash-out summary screen. There is one local
 * action that carries a cash-out result to the success screen, and a set of global actions that
 * pass their arguments unchanged to MainGraphDirections. A caller hands the returned NavDirections
 * to a NavController, which reads actionId to find the destination and reads arguments to get the
 * Bundle. Nothing is stored between calls, and each factory call returns a new object.
 */
package com.rallara.consumer.android.account.cash.out.summary.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutSuccessfullyFinishedParams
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
 * The private constructor means this class is never instantiated. Callers use only the companion
 * factories and the nested action class.
 */
class CashOutSummaryFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal params are equal and have the same hash code. This
   * lets the action be compared or deduplicated by its payload.
   */
  data class ActionCashOutSummaryRebrandFragmentToCashOutSuccessfullyFinishedRebrandFragment(
    val params: CashOutSuccessfullyFinishedParams
  ) : NavDirections {
    /**
     * The NavController looks up this id from its current destination. The action therefore
     * resolves only while the summary screen defined for it is current.
     */
    override val actionId: Int =
        R.id.action_cashOutSummaryRebrandFragment_to_cashOutSuccessfullyFinishedRebrandFragment

    /**
     * This is a getter with no backing field, so every read builds a fresh Bundle from params.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared params class, not on the runtime object. Because
        // Parcelable is tested first, a type that implements both interfaces is stored with
        // putParcelable under the key "params".
        if (Parcelable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
          // This branch is reached only when the type is Serializable but not Parcelable. The
          // receiving side must then read the value back as a Serializable under the same key.
          result.putSerializable("params", this.params as Serializable)
        } else {
          // The failure happens each time arguments is read, not when the action is constructed. A
          // bad params type therefore surfaces only when navigation starts.
          throw UnsupportedOperationException(CashOutSuccessfullyFinishedParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface rather than a concrete type. Defaults set
   * here are applied before forwarding, so callers may omit those arguments.
   */
  companion object {
    /**
     * Unlike most flags in this object, goToMapFragmentOnClose defaults to true here. Callers must
     * pass false explicitly to turn it off.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true):
        NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    /**
     * If no type is given, CcpaPrivacyType.UNKNOWN is forwarded as the preselected value.
     */
    fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
            goToRootOnClose)

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * All three arguments are required and are forwarded as they are. responseType is a plain Int
     * with no check on its range.
     */
    fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType: CcpaPrivacyType,
        responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
            responseType)

    /**
     * Both mode and source default to null and are passed on as null. How a null value is treated
     * is left to the target screen.
     */
    fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: WalletFragment.Mode? = null,
        source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose: Boolean
        = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose: Boolean =
        false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
            goToHistoryFragmentOnClose)

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * Each of the four defaults is a resource id. Overriding one leaves the others at their
     * defaults, so a custom title still shows the default image and button text.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId:
        Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
            titleStringResId, descriptionStringResId, okayButtonStringResId)

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. The seven other
     * arguments are forwarded in the same order with the defaults shown.
     */
    fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String, sourceCameFrom: String,
        claimOfferSource: DiscoverClaimSourceScreen, descriptorType: OfferDescriptorType =
        OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false, justClaimed: Boolean =
        false, openAction: DiscoverOfferDetailsOpenAction? = null, exitOnDomainException: Boolean =
        false, showFtuxCompletionDialog: Boolean = false, payFtuxParams: PayFtuxParams? = null):
        NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
            sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
            openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * completionText and ctaText are string resource ids, not literal text.
     */
    fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int =
        R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource, completionText,
            ctaText)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * withError defaults to null, and that null is what the cash-out screen receives when no error
     * is passed.
     */
    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * This is the only factory that builds the local action rather than delegating to
     * MainGraphDirections. It returns the action typed as NavDirections, so callers who need
     * params back must cast.
     */
    fun actionCashOutSummaryRebrandFragmentToCashOutSuccessfullyFinishedRebrandFragment(params:
        CashOutSuccessfullyFinishedParams): NavDirections =
        ActionCashOutSummaryRebrandFragmentToCashOutSuccessfullyFinishedRebrandFragment(params)
  }
}
