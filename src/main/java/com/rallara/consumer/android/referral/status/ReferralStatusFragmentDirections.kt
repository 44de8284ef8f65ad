/*
 * Builds the navigation actions that lead away from the referral status screen, each returned as a
 * NavDirections value that pairs an action id with a Bundle of arguments. One action, to the
 * invite friends screen, is declared here and packs its single argument into a Bundle itself. The
 * companion's other factories take the same parameters and defaults as the matching
 * MainGraphDirections factories and forward to them, so global actions are reachable under this
 * screen's directions too. The class has a private constructor and is only used through its
 * companion.
 */
package com.rallara.consumer.android.referral.status

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.analytic.ShareViewCameFrom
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
 * The private constructor keeps callers from creating instances, so every action is obtained from
 * a companion factory.
 */
class ReferralStatusFragmentDirections private constructor() {
  /**
   * As a data class, two actions with an equal shareViewCameFrom compare equal and share a hash
   * code.
   */
  data class ActionReferralStatusFragmentToInviteFriendsFragment(
    val shareViewCameFrom: ShareViewCameFrom
  ) : NavDirections {
    /**
     * The resource id the navigation graph uses to find the destination of this action.
     */
    override val actionId: Int =
        R.id.action_referralStatusFragment_to_inviteFriendsFragment

    /**
     * A getter with no backing field, so a new Bundle is built on each read, and changes to the
     * returned Bundle do not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The supported interface is chosen by checking ShareViewCameFrom's class at runtime, with
        // Parcelable tried first. The key must match the argument name the destination reads back.
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putParcelable("shareViewCameFrom", this.shareViewCameFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putSerializable("shareViewCameFrom", this.shareViewCameFrom as Serializable)
        } else {
          // Reached only if ShareViewCameFrom implements neither interface. The check depends on
          // the type and not the value, so every call with that type would then fail when
          // arguments is read.
          throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Only the invite friends action is built in this file; it is returned as NavDirections so
     * callers rely on the interface alone.
     */
    public fun actionReferralStatusFragmentToInviteFriendsFragment(shareViewCameFrom: ShareViewCameFrom): NavDirections =
        ActionReferralStatusFragmentToInviteFriendsFragment(shareViewCameFrom)

    /**
     * Defaults are applied here before forwarding, so a call with no arguments passes false, null
     * and null to MainGraphDirections.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode: WalletFragment.Mode? =
        null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * The source is required, while goToMapFragmentOnClose defaults to false.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * offerUuid is required; goToHistoryFragmentOnClose defaults to false, so a call with only a
     * uuid asks the destination not to return to history on close.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid,
        goToHistoryFragmentOnClose)

    /**
     * Every parameter is a resource id with a default, so a call with no arguments shows a preset
     * image, title, description and button label.
     */
    public fun
        actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int =
        R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId:
        Int = R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * Unlike the other goToMapFragmentOnClose parameters in this file, this one defaults to true.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * Only offerDescriptor, sourceCameFrom and claimOfferSource are required; leaving the rest
     * unset means the descriptor is read as an offer uuid, both open flags are false, and
     * openAction and payFtuxParams are null.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String,
        sourceCameFrom: String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType:
        OfferDescriptorType = OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean =
        false, justClaimed: Boolean = false, openAction: DiscoverOfferDetailsOpenAction? = null,
        exitOnDomainException: Boolean = false, showFtuxCompletionDialog: Boolean = false,
        payFtuxParams: PayFtuxParams? = null): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor, sourceCameFrom,
        claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed, openAction,
        exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections
        = MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * completionText and ctaText are string resource ids; when omitted, the default completion
     * text and finish label are passed on.
     */
    public fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int =
        R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams, dialogSource,
        completionText, ctaText)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * All three arguments are required and forwarded unchanged, including responseType as a plain
     * Int.
     */
    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType:
        CcpaPrivacyType, responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    /**
     * With no arguments the privacy type is UNKNOWN and goToRootOnClose is false.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType,
        goToRootOnClose)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()
  }
}
