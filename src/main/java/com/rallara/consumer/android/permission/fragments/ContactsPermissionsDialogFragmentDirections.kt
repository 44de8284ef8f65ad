/*
 * Builds the navigation directions that can be followed from the contacts-permissions dialog, as
 * NavDirections objects holding an action ID and a Bundle of arguments. One action is declared
 * here and packs a ShareViewCameFrom value into its Bundle itself. Every other action is global
 * and forwards its arguments, in the same order and with the same defaults, to
 * MainGraphDirections. The class cannot be instantiated, so callers go through the companion
 * functions. No state is shared: each call returns a new object.
 */
package com.rallara.consumer.android.permission.fragments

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
 * The private constructor leaves the companion object as the only entry point.
 */
class ContactsPermissionsDialogFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their shareViewCameFrom values are equal, and
   * the action ID is the same for all instances.
   */
  public data class ActionContactsPermissionsDialogToInviteFriendsFragment(
    public val shareViewCameFrom: ShareViewCameFrom
  ) : NavDirections {
    /**
     * The navigation controller looks up this resource ID to find the destination and any options
     * attached to the action.
     */
    public override val actionId: Int =
        R.id.action_contactsPermissionsDialog_to_inviteFriendsFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the runtime object, and Parcelable is
        // tried first. If ShareViewCameFrom is an enum, it falls to the Serializable branch
        // because Java enums are Serializable.
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          // The key "shareViewCameFrom" must match the argument name the destination reads, or the
          // value arrives missing.
          result.putParcelable("shareViewCameFrom", this.shareViewCameFrom as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          result.putSerializable("shareViewCameFrom", this.shareViewCameFrom as Serializable)
        } else {
          // This error is raised only when arguments is read, not when the direction is
          // constructed.
          throw UnsupportedOperationException(ShareViewCameFrom::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each function returns a fresh NavDirections, and the defaults written here are what callers
   * get when they omit an argument.
   */
  public companion object {
    /**
     * origin defaults to null and is passed through unchanged.
     */
    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
      MainGraphDirections.actionGlobalToPromoScreenFragment(
        origin
        )

    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(
          withError
        )

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(
      params
    )

    public fun
        /**
         * All four parameters are resource IDs for an image and three strings. Any argument not
         * given falls back to the default drawable or string resource shown here.
         */
        actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        R.drawable.logo_upside_round, titleStringResId: Int = R.string.connected_exclamation,
        descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app, okayButtonStringResId: Int =
        R.string.continue_upper): NavDirections =
        MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId, titleStringResId, descriptionStringResId, okayButtonStringResId
    )

    /**
     * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. For example, a call
     * with just those three sends OFFER_UUID as the descriptor type, false for all four flags, and
     * null for openAction and payFtuxParams.
     */
    public fun actionGlobalDiscoverOfferDetailsFragment(offerDescriptor: String,
        sourceCameFrom: String, claimOfferSource: DiscoverClaimSourceScreen, descriptorType:
        OfferDescriptorType = OfferDescriptorType.OFFER_UUID, isOpenedFromCarousel: Boolean = false,
        justClaimed: Boolean = false, openAction: DiscoverOfferDetailsOpenAction? = null,
        exitOnDomainException: Boolean = false, showFtuxCompletionDialog: Boolean = false,
        payFtuxParams: PayFtuxParams? = null): NavDirections =
        MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
      offerDescriptor, sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel,
          justClaimed, openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams
    )

    /**
     * completionText and ctaText are string resource IDs, defaulting to the standard completion
     * text and finish button text.
     */
    public fun actionGlobalPayFtuxCompletion(payFtuxParams: PayFtuxParams, dialogSource: String,
        completionText: Int = R.string.pay_ftux_completion_text_default, ctaText: Int
        = R.string.pay_ftux_completion_cta_finish): NavDirections =
        MainGraphDirections.actionGlobalPayFtuxCompletion(
      payFtuxParams, dialogSource, completionText, ctaText
    )

    /**
     * When no argument is given, the destination receives TopLevelNavigation.DISCOVERY.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(
      topLevelNavigation
    )

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * This is the only function that builds the locally declared action instead of delegating to
     * MainGraphDirections, so its argument goes through the Bundle packing above.
     */
    public fun actionContactsPermissionsDialogToInviteFriendsFragment(shareViewCameFrom: ShareViewCameFrom):
        NavDirections =
        ActionContactsPermissionsDialogToInviteFriendsFragment(shareViewCameFrom)

    /**
     * All three parameters are optional: mode and source default to null and
     * goToMapFragmentOnClose to false.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode:
        WalletFragment.Mode? = null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(
      goToMapFragmentOnClose, mode, source
    )

    /**
     * Without arguments, the privacy type passed on is CcpaPrivacyType.UNKNOWN and goToRootOnClose
     * is false.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(
      preselectedPrivacyType, goToRootOnClose
    )

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(
      privacyType
    )

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(
      params
    )

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections
        = MainGraphDirections.actionGlobalProfileFragment(
      goToMapFragmentOnClose
    )

    /**
     * responseType is a plain Int passed through without checks; all three arguments are required.
     */
    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType:
        CcpaPrivacyType, responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(
      ticketNumber, privacyType, responseType
    )

    /**
     * This shares its parameters and defaults with actionGlobalHistoryDetailsFragment below but
     * leads to a different global action.
     */
    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
      offerUuid, goToHistoryFragmentOnClose
    )

    public fun actionGlobalHistoryDetailsFragment(offerUuid: String, goToHistoryFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(
      offerUuid, goToHistoryFragmentOnClose
    )

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(
      params
    )

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(
      purpose
    )

    /**
     * source is required here, unlike in actionGlobalWalletFragment, where it may be null.
     */
    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint, goToMapFragmentOnClose:
        Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(
      source, goToMapFragmentOnClose
    )

    /**
     * Unlike the other goTo…OnClose flags in this class, this one defaults to true.
     */
    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(
      goToMapFragmentOnClose
    )
  }
}
