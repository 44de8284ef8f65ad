/*
 * Builds the navigation requests that start from the map screen, each one pairing a navigation
 * action id with a Bundle of arguments for the destination. Nested data classes hold typed
 * arguments and copy them into a Bundle under fixed string keys whenever `arguments` is read. The
 * companion object is the entry point callers use. Its global actions are passed straight through
 * to MainGraphDirections. Its map-only actions either wrap a bare action id in
 * ActionOnlyNavDirections when there are no arguments, or construct one of the nested classes. The
 * destination reads each value back by its key string, so a key changed here alone breaks that
 * hand-off.
 */
package com.rallara.consumer.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rallara.consumer.android.MainGraphDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationPurpose
import com.rallara.consumer.android.bonus.expiring.analytic.ExpiringBonusAnalyticLocation
import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.data.source.offer.category.OfferCategory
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
 * The private constructor means this class is never instantiated; it only groups the nested action
 * types and the companion factories.
 */
public class MapFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same referralValue and flag are equal, which
   * matters wherever directions are compared or deduplicated.
   */
  public data class ActionMapFragmentToReferralCtaDialog(
    public val referralValue: String?,
    public val isNavigateToInviteFriends: Boolean = true
  ) : NavDirections {
    /**
     * Each nested class has exactly one action id, fixed at construction and never derived from
     * its arguments.
     */
    public override val actionId: Int = R.id.action_mapFragment_to_referralCtaDialog

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * the next read or the data class's own fields.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // A null referralValue is still stored under the key, so the key is present with a null
        // value rather than missing.
        result.putString("referralValue", this.referralValue)
        result.putBoolean("isNavigateToInviteFriends", this.isNavigateToInviteFriends)
        return result
      }
  }

  /**
   * Both arguments have defaults, so a call with no arguments yields goToMapOnResult false and an
   * empty, non-null source.
   */
  public data class ActionMapFragmentToGasSelectorFragment(
    public val goToMapOnResult: Boolean = false,
    public val source: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mapFragment_to_gasSelectorFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("goToMapOnResult", this.goToMapOnResult)
        result.putString("source", this.source)
        return result
      }
  }

  /**
   * The argument type is not a platform Bundle type, so the getter decides at read time how to
   * store it.
   */
  public data class ActionMapFragmentToRequestStationsFragment(
    public val selectedOfferCategory: OfferCategory
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mapFragment_to_requestStationsFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check looks at the declared class, not the instance, so for a given OfferCategory
        // type the same branch is taken on every read. Parcelable is tried first and wins if a
        // type implements both. An enum class, which always implements Serializable, takes the
        // second branch.
        if (Parcelable::class.java.isAssignableFrom(OfferCategory::class.java)) {
          result.putParcelable("selectedOfferCategory", this.selectedOfferCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferCategory::class.java)) {
          result.putSerializable("selectedOfferCategory",
              this.selectedOfferCategory as Serializable)
        } else {
          // Because this throws inside the getter, an unsupported type fails only when `arguments`
          // is read, for example during navigation, not when the object is constructed.
          throw UnsupportedOperationException(OfferCategory::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Stores cameFromLocation through the same Parcelable-then-Serializable check used for
   * OfferCategory, under the key "cameFromLocation".
   */
  public data class ActionMapFragmentToExpiringBonusDetailsFragment(
    public val cameFromLocation: ExpiringBonusAnalyticLocation
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mapFragment_to_expiringBonusDetailsFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // As with the other typed arguments, the branch depends only on
        // ExpiringBonusAnalyticLocation's class, so it stays the same from one read to the next.
        if (Parcelable::class.java.isAssignableFrom(ExpiringBonusAnalyticLocation::class.java)) {
          result.putParcelable("cameFromLocation", this.cameFromLocation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExpiringBonusAnalyticLocation::class.java)) {
          result.putSerializable("cameFromLocation", this.cameFromLocation as Serializable)
        } else {
          throw UnsupportedOperationException(ExpiringBonusAnalyticLocation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * bonusStr is non-null here, so unlike withError or referralValue the stored string is never
   * null.
   */
  public data class ActionMapFragmentToExpiringBonusModalDialog(
    public val bonusStr: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mapFragment_to_expiringBonusModalDialog

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("bonusStr", this.bonusStr)
        return result
      }
  }

  /**
   * The whole LegacyOfferDetailsParams object travels as one value under the key "params", rather
   * than as separate fields.
   */
  public data class ActionMapFragmentToLegacyOfferDetailsFragment(
    public val params: LegacyOfferDetailsParams
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mapFragment_to_legacyOfferDetailsFragment

    @Suppress("UNCHECKED_CAST")
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // If LegacyOfferDetailsParams implements neither interface, the else branch below throws
        // as soon as the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(LegacyOfferDetailsParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * withError defaults to null, and null is still written under the "withError" key by the getter.
   */
  public data class ActionMapFragmentToCashOutFragment(
    public val withError: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_mapFragment_to_cashOutFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("withError", this.withError)
        return result
      }
  }

  /**
   * Every factory returns the NavDirections interface rather than a concrete class, so callers
   * depend only on the action id and arguments.
   */
  public companion object {
    /**
     * Global factories add no logic and return MainGraphDirections' result unchanged, which lets
     * map-screen code reach graph-wide destinations through this one class.
     */
    public fun actionGlobalToPromoScreenFragment(origin: String? = null): NavDirections =
        MainGraphDirections.actionGlobalToPromoScreenFragment(origin)

    /**
     * completionText and ctaText are string resource ids, not text, and each defaults to a fixed
     * resource when omitted.
     */
    public fun actionGlobalPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = com.rallara.consumer.android.R.string.pay_ftux_completion_text_default,
      ctaText: Int = com.rallara.consumer.android.R.string.pay_ftux_completion_cta_finish
    ): NavDirections = MainGraphDirections.actionGlobalPayFtuxCompletion(payFtuxParams,
        dialogSource, completionText, ctaText)

    public fun actionGlobalEmailVerificationFragment(purpose: EmailVerificationPurpose):
        NavDirections = MainGraphDirections.actionGlobalEmailVerificationFragment(purpose)

    public fun actionGlobalVoluntarySignOutPrompt(): NavDirections =
        MainGraphDirections.actionGlobalVoluntarySignOutPrompt()

    /**
     * With no arguments, the privacy type is CcpaPrivacyType.UNKNOWN and goToRootOnClose is false.
     */
    public fun actionGlobalCcpaSupportFragment(preselectedPrivacyType: CcpaPrivacyType =
        CcpaPrivacyType.UNKNOWN, goToRootOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalCcpaSupportFragment(preselectedPrivacyType, goToRootOnClose)

    public fun actionGlobalCcpaConfirmationDialogFragment(privacyType: CcpaPrivacyType):
        NavDirections = MainGraphDirections.actionGlobalCcpaConfirmationDialogFragment(privacyType)

    public fun actionGlobalClaimedOffers(goToMapFragmentOnClose: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalClaimedOffers(goToMapFragmentOnClose)

    public fun actionGlobalProfileFragment(goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalProfileFragment(goToMapFragmentOnClose)

    public fun actionGlobalNetworkIssueFragment(): NavDirections =
        MainGraphDirections.actionGlobalNetworkIssueFragment()

    public fun actionGlobalHistoryDetailsIssuesFragment(params: HistoryDetailsIssuesParams):
        NavDirections = MainGraphDirections.actionGlobalHistoryDetailsIssuesFragment(params)

    public fun actionGlobalLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = MainGraphDirections.actionGlobalLegacyOfferDetailsFragment(params)

    /**
     * Only offerUuid is required; goToHistoryFragmentOnClose is false unless the caller sets it.
     */
    public fun actionGlobalHistoryDetailsFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsFragment(offerUuid, goToHistoryFragmentOnClose)

    /**
     * All four parameters are resource ids with defaults, so a bare call gets a full set of image,
     * title, description and button resources.
     */
    public fun actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId: Int =
        com.rallara.consumer.android.R.drawable.logo_upside_round, titleStringResId: Int =
        com.rallara.consumer.android.R.string.connected_exclamation, descriptionStringResId: Int =
        com.rallara.consumer.android.R.string.your_external_account_has_been_connected_to_your_upside_app,
        okayButtonStringResId: Int = com.rallara.consumer.android.R.string.continue_upper):
        NavDirections = MainGraphDirections.actionGlobalCoBrandTokenAppliedConfirmationDialog(imageDrawableResId,
        titleStringResId, descriptionStringResId, okayButtonStringResId)

    /**
     * mode and source are nullable and default to null; they are passed on as null, not replaced
     * with fallback values.
     */
    public fun actionGlobalWalletFragment(goToMapFragmentOnClose: Boolean = false, mode:
        WalletFragment.Mode? = null, source: WalletEntryPoint? = null): NavDirections =
        MainGraphDirections.actionGlobalWalletFragment(goToMapFragmentOnClose, mode, source)

    public fun actionGlobalWalletAddCardFragment(source: WalletEntryPoint,
        goToMapFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalWalletAddCardFragment(source, goToMapFragmentOnClose)

    public fun actionGlobalWalletVerifyCardFaqFragment(): NavDirections =
        MainGraphDirections.actionGlobalWalletVerifyCardFaqFragment()

    /**
     * Takes the same parameters as actionGlobalHistoryDetailsFragment but goes through a different
     * MainGraphDirections action.
     */
    public fun actionGlobalHistoryDetailsRebrandFragment(offerUuid: String,
        goToHistoryFragmentOnClose: Boolean = false): NavDirections =
        MainGraphDirections.actionGlobalHistoryDetailsRebrandFragment(offerUuid,
        goToHistoryFragmentOnClose)

    public fun actionGlobalChooseCashOutAmountFragment(params: ChooseCashOutAmountParams):
        NavDirections = MainGraphDirections.actionGlobalChooseCashOutAmountFragment(params)

    /**
     * This global cash-out action and actionMapFragmentToCashOutFragment below both take
     * withError, but they use different actions: the global one comes from MainGraphDirections,
     * the other uses the map-specific action id.
     */
    public fun actionGlobalCashOutFragment(withError: String? = null): NavDirections =
        MainGraphDirections.actionGlobalCashOutFragment(withError)

    public fun actionGlobalCcpaConfirmationFragment(ticketNumber: String, privacyType:
        CcpaPrivacyType, responseType: Int): NavDirections =
        MainGraphDirections.actionGlobalCcpaConfirmationFragment(ticketNumber, privacyType,
        responseType)

    /**
     * Only offerDescriptor, sourceCameFrom and claimOfferSource are required. Every argument is
     * forwarded by position, so the order here must keep matching MainGraphDirections' parameter
     * list, or values of the same type could silently land in the wrong place.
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
    ): NavDirections = MainGraphDirections.actionGlobalDiscoverOfferDetailsFragment(offerDescriptor,
        sourceCameFrom, claimOfferSource, descriptorType, isOpenedFromCarousel, justClaimed,
        openAction, exitOnDomainException, showFtuxCompletionDialog, payFtuxParams)

    /**
     * Defaults topLevelNavigation to TopLevelNavigation.DISCOVERY when the caller passes nothing.
     */
    public fun actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation: TopLevelNavigation =
        TopLevelNavigation.DISCOVERY): NavDirections =
        MainGraphDirections.actionGlobalDiscoverLegacyLoadingDialog(topLevelNavigation)

    /**
     * Destinations without arguments use ActionOnlyNavDirections, whose arguments are an empty
     * Bundle, so no nested class is needed.
     */
    public fun actionMapFragmentToFiltersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_filtersFragment)

    /**
     * Default values here repeat those of the nested class's constructor, so a change to one
     * default has to be made in both places to keep them in line.
     */
    public fun actionMapFragmentToReferralCtaDialog(referralValue: String?,
        isNavigateToInviteFriends: Boolean = true): NavDirections =
        ActionMapFragmentToReferralCtaDialog(referralValue, isNavigateToInviteFriends)

    public fun actionMapFragmentToGasSelectorFragment(goToMapOnResult: Boolean = false, source:
        String = ""): NavDirections = ActionMapFragmentToGasSelectorFragment(goToMapOnResult, source)

    public fun actionMapFragmentToRequestRestaurantFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_requestRestaurantFragment)

    public fun actionMapFragmentToNetworkIssueFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_networkIssueFragment)

    public fun actionMapFragmentToNoOffersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapFragment_to_noOffersFragment)

    /**
     * Construction never fails here; an OfferCategory that cannot be stored makes the returned
     * object throw only when its arguments are read.
     */
    public fun actionMapFragmentToRequestStationsFragment(selectedOfferCategory: OfferCategory):
        NavDirections = ActionMapFragmentToRequestStationsFragment(selectedOfferCategory)

    public fun actionMapFragmentToExpiringBonusDetailsFragment(cameFromLocation:
        ExpiringBonusAnalyticLocation): NavDirections =
        ActionMapFragmentToExpiringBonusDetailsFragment(cameFromLocation)

    public fun actionMapFragmentToExpiringBonusModalDialog(bonusStr: String): NavDirections =
        ActionMapFragmentToExpiringBonusModalDialog(bonusStr)

    public fun actionMapFragmentToLegacyOfferDetailsFragment(params: LegacyOfferDetailsParams):
        NavDirections = ActionMapFragmentToLegacyOfferDetailsFragment(params)

    /**
     * Returns the map-specific cash-out directions, whose getter stores withError (null by
     * default) under the "withError" key.
     */
    public fun actionMapFragmentToCashOutFragment(withError: String? = null): NavDirections =
        ActionMapFragmentToCashOutFragment(withError)
  }
}
