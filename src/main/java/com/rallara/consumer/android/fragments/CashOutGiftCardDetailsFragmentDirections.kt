/*
 * Builds the navigation requests that lead away from the gift-card cash-out details screen. The
 * single screen-specific route wraps a CashOutSummaryParams value in a data class whose arguments
 * Bundle is built only when it is read. Every other companion function is a global route that
 * passes its arguments straight to MainGraphDirections and returns what it builds. Callers use
 * only the companion functions, and each returns a NavDirections for a NavController to navigate
 * with.
 */
package com.rallara.consumer.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.cash.out.summary.navigation.CashOutSummaryParams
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
 * The private constructor means no instance of the outer class can be made, so the companion
 * functions are the only way in.
 */
class CashOutGiftCardDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two instances built from equal params are equal and have equal hash codes.
   */
  public data class ActionCashOutGiftCardDetailsFragmentToCashOutSummaryFragment(
    public val params: CashOutSummaryParams
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_cashOutGiftCardDetailsFragment_to_cashOutSummaryFragment

    /**
     * The getter has no backing field, so each read builds a new Bundle, and changes made to a
     * returned Bundle never reach later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a params type that implements both is
        // stored with putParcelable and never with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(CashOutSummaryParams::class.java)) {
          // The check above has just passed, so this cast succeeds, and the value is stored under
          // the key "params".
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashOutSummaryParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          // This throws only when arguments is read, not when the direction is built, so a params
          // type that is neither Parcelable nor Serializable fails at navigation time.
          throw UnsupportedOperationException(CashOutSummaryParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public
        /**
         * Hides the concrete data class behind the NavDirections type, so callers depend only on
         * actionId and arguments.
         */
        fun actionCashOutGiftCardDetailsFragmentToCashOutSummaryFragment(params: CashOutSummaryParams):
        NavDirections = ActionCashOutGiftCardDetailsFragmentToCashOutSummaryFragment(params)

    /**
     * Calling this with no argument passes withError = null on to MainGraphDirections, and the
     * same holds for each defaulted parameter in the global routes below.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    public
        /**
         * All three parameters are required here, and responseType is passed on unchanged as an
         * Int.
         */
        fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType: CcpaPrivacyType,
        responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    public
        /**
         * With no arguments this forwards CcpaPrivacyType.UNKNOWN and goToRootOnClose = false.
         */
        fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    public
        fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * Unlike most close flags in this object, this one defaults to true.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public
        /**
         * Each of the four parameters defaults to a resource id, so a caller can override one by
         * name and keep the other three defaults; for example, passing only titleStringResId
         * leaves the image, description and button ids as they are.
         */
        fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation, descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId: Int =
        R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public
        fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Only offerDescriptor, sourceCameFrom and claimOfferSource are required, and the ten
     * arguments are forwarded in declaration order, so callers should name any optional argument
     * they set.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String,
        sourceCameFrom: String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType:
        OfferDescriptorType = OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean =
        false, justClaimed: Boolean = false, openAction: DiscoverOfferDetailsOpenAction? = null,
        exitOnDomainException: Boolean = false, showFtuxCompletionDialog: Boolean = false,
        payFtuxParams: PayFtuxParams? = null): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    public
        fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public
        fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public
        /**
         * completionText and ctaText are Int parameters that default to string resource ids, while
         * payFtuxParams and dialogSource must always be given.
         */
        fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int =
        R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false):
        NavDirections = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    public
        /**
         * source is required here, while the wallet route below lets it be null.
         */
        fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun
        /**
         * With no arguments this forwards goToMapFragmentOnClose = false together with a null mode
         * and a null source.
         */
        actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: WalletFragment.Mode? =
        null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    /**
     * Takes no arguments, so the route it returns carries only what MainGraphDirections supplies.
     */
    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()
  }
}
