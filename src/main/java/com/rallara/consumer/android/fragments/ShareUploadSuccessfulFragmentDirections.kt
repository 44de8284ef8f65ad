/*
 * Builds the NavDirections objects that the navigation controller uses to leave the
 * share-upload-success screen. Three nested data classes each pair a fixed action resource id with
 * a Bundle that is built on demand from a single typed argument. The companion object has factory
 * functions for those three, and it forwards every global action to MainGraphDirections with the
 * arguments unchanged and in the same order. No Bundle is cached, so the only stored state is each
 * data class's constructor field.
 */
package com.rallara.consumer.android.fragments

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
import com.rallara.consumer.android.main.permissions.LocationPermissionType
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import com.rallara.consumer.android.root.TopLevelNavigation
import com.rallara.consumer.android.wallet.presentation.fragment.WalletFragment
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

/**
 * The private constructor means callers never create this class and only use the companion
 * functions.
 */
class ShareUploadSuccessfulFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal shareViewCameFrom values compare equal and have the
   * same hash.
   */
  data class ActionShareUploadSuccessfulFragmentToInviteFriendsFragment(
    val shareViewCameFrom: ShareViewCameFrom
  ) : NavDirections {
    /**
     * The id is fixed for every instance, and only the argument Bundle changes between instances.
     */
    override val actionId: Int = R.id.action_shareUploadSuccessfulFragment_to_inviteFriendsFragment

    /**
     * The getter builds a new Bundle on every read, so changes made to a returned Bundle are never
     * seen by later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is made on the declared class, not the runtime value, so the branch is the
        // same for every instance. Parcelable is tried first and Serializable second. A Java enum
        // is Serializable, so an enum type goes to the second branch. The key "shareViewCameFrom"
        // has to match the argument name that the destination reads.
        if (Parcelable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          val `value` = shareViewCameFrom
          result.putParcelable("shareViewCameFrom", value as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShareViewCameFrom::class.java)) {
          val `value` = shareViewCameFrom
          result.putSerializable("shareViewCameFrom", value as Serializable)
        } else {
          // A type that is neither Parcelable nor Serializable fails here when the arguments are
          // read, not when the direction is built. So a bad type only shows up once navigation
          // runs.
          throw UnsupportedOperationException("${ShareViewCameFrom::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class
      ActionShareUploadSuccessfulFragmentToLocationBackgroundPermissionDialogFragment(
          val permissionParams: LocationPermissionType
      ) : NavDirections {
    override val actionId: Int =
        R.id.action_shareUploadSuccessfulFragment_to_locationBackgroundPermissionDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This uses the same class-level dispatch as the invite-friends action, storing the value
        // under the key "permissionParams".
        if (Parcelable::class.java.isAssignableFrom(LocationPermissionType::class.java)) {
          result.putParcelable("permissionParams", this.permissionParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocationPermissionType::class.java)) {
          result.putSerializable("permissionParams", this.permissionParams as Serializable)
        } else {
          // This exception is thrown lazily, on reading the arguments, just as in the
          // invite-friends action.
          throw UnsupportedOperationException("${LocationPermissionType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The params are stored under the plain key "params". This local action uses its own action id,
   * while actionGlobalLegacyOfferDetailsFragment below takes the same params type but delegates to
   * MainGraphDirections.
   */
  data class ActionShareUploadSuccessfulFragmentToLegacyOfferDetailsFragment(
    val params: LegacyOfferDetailsParams
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_shareUploadSuccessfulFragment_to_legacyOfferDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException("${LegacyOfferDetailsParams::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, which hides the concrete data class. Callers therefore
     * pass the result straight to navigation and do not read its fields.
     */
    fun actionShareUploadSuccessfulFragmentToInviteFriendsFragment(shareViewCameFrom: ShareViewCameFrom):
        NavDirections = ActionShareUploadSuccessfulFragmentToInviteFriendsFragment(shareViewCameFrom)

    fun actionShareUploadSuccessfulFragmentToLocationBackgroundPermissionDialogFragment(permissionParams: LocationPermissionType):
        NavDirections =
        ActionShareUploadSuccessfulFragmentToLocationBackgroundPermissionDialogFragment(permissionParams)

    fun actionShareUploadSuccessfulFragmentToLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = ActionShareUploadSuccessfulFragmentToLegacyOfferDetailsFragment(params)

    /**
     * Only the first three arguments are required. The defaults are OFFER_UUID, false for each
     * flag, and null for openAction and payFtuxParams. The arguments are forwarded by position, so
     * this order has to stay in step with MainGraphDirections' parameter order.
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
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(
        offerDescriptor,
        sourceCameFrom,
        claimOfferSource,
        descriptorType,
        isOpenedFromCarousel,
        justClaimed,
        openAction,
        exitOnDomainException,
        showFtuxCompletionDialog,
        payFtuxParams
    )

    fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose): NavDirections =
        MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams): NavDirections =
        MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * Both history-details variants take the same offerUuid and close flag. The caller chooses
     * which destination to use.
     */
    fun actionGlobalHistoryDetailsFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsFragment(
        offerUuid,
        goToHistoryFragmentOnClose
    )

    fun actionGlobalHistoryDetailsRebrandFragment(
      offerUuid: String,
      goToHistoryFragmentOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(
        offerUuid,
        goToHistoryFragmentOnClose
    )

    fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    /**
     * With the default of false, the profile screen receives goToMapFragmentOnClose=false unless
     * the caller asks otherwise.
     */
    fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    /**
     * mode and source are nullable and default to null, so actionGlobalWalletFragment() forwards
     * (false, null, null).
     */
    fun actionGlobalWalletFragment(
      goToMapFragmentOnClose: Boolean = false,
      mode: WalletFragment.Mode? = null,
      source: WalletEntryPoint? = null
    ): NavDirections = MainGraphDirections.actionGlobalWalletFragment(
        goToMapFragmentOnClose,
        mode,
        source
    )

    /**
     * source is required here, unlike in the wallet action, and the close flag still defaults to
     * false.
     */
    fun actionGlobalWalletAddCardFragment(
      source: WalletEntryPoint,
      goToMapFragmentOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalWalletAddCardFragment(
        source,
        goToMapFragmentOnClose
    )

    fun actionGlobalWalletVerifyCardFaqFragment():
        NavDirections = MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    /**
     * withError defaults to null, so a plain call passes no error text on to the cash-out screen.
     */
    fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    /**
     * The default here is true, unlike the false default of the other goTo...OnClose flags. A call
     * with no arguments therefore forwards true.
     */
    fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams): NavDirections =
        MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * A call without arguments forwards TopLevelNavigation.DISCOVERY.
     */
    fun actionGlobalDiscoverLegacyLoadingDialog(
      topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(
        topLevelNavigation
    )

    /**
     * None of the three arguments has a default. responseType is a plain Int and is forwarded
     * unchecked.
     */
    fun actionGlobalCcpaConfirmationFragment(
      ticketNumber: String,
      privacyType: CcpaPrivacyType,
      responseType: Int
    ): NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationFragment(
        ticketNumber,
        privacyType,
        responseType
    )

    fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    /**
     * The defaults CcpaPrivacyType.UNKNOWN and false mean a call with no arguments opens support
     * with no privacy type preselected.
     */
    fun actionGlobalCcpaSupportFragment(
      preselectedPrivacyType: CcpaPrivacyType = CcpaPrivacyType.UNKNOWN,
      goToRootOnClose: Boolean = false
    ): NavDirections = MainGraphDirections.actionGlobalCcpaSupportFragment(
        preselectedPrivacyType,
        goToRootOnClose
    )

    /**
     * completionText and ctaText are string resource ids, not literal text. When they are left
     * out, the default completion and finish resources are forwarded.
     */
    fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(
        payFtuxParams,
        dialogSource,
        completionText,
        ctaText
    )

    /**
     * origin is nullable and defaults to null when the caller has no origin to report.
     */
    fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * All four parameters are drawable or string resource ids with defaults. A call with no
     * arguments therefore forwards the default image, title, description and button resources in
     * this order.
     */
    fun actionGlobalCoBrandTokenAppliedConfirmationDialog(
      imageDrawableResId: Int = R.drawable.logo_upside_round,
      titleStringResId: Int = R.string.connected_exclamation,
      descriptionStringResId: Int = R.string.your_external_account_has_been_connected_to_your_upside_app,
      okayButtonStringResId: Int = R.string.continue_upper
    ): NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(
        imageDrawableResId,
        titleStringResId,
        descriptionStringResId,
        okayButtonStringResId
    )
  }
}
