package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceState
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpConfirmParams
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams
import com.rallara.consumer.android.view.ProgressType
import java.io.Serializable

/**
 * Holds the navigation actions leaving the offer details screen; each factory pairs an action id
 * with the arguments that action needs.
 */
public class DiscoverOfferDetailsFragmentDirections() {
  /**
   * Built directly rather than through a companion factory, so callers construct it with both
   * values themselves.
   */
  public data class ActionOfferDetailsToPatpNotSiteBottomSheetFragment(
    public val uiModel: DiscoverNotAtSiteUiModel,
    public val params: PatpNotAtSiteParams,
  ) : NavDirections {
    /**
     * Tied to the action id in the navigation graph; the destination it leads to is set there, not
     * here.
     */
    public override val actionId: Int =
        R.id.action_offerDetails_to_patpNotSiteBottomSheetFragment

    /**
     * The casts in the branch not taken can never succeed for this type, so the warning is
     * silenced; only the branch matching the class check ever runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes made to a returned Bundle are not seen
        // by later reads.
        val result = Bundle()
        // The check is on the declared class, not the runtime value, so one branch is fixed per
        // type; Parcelable is tried first, so a type implementing both is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          // The key must match the argument name the destination reads back, so renaming it here
          // alone breaks the receiving screen.
          result.putParcelable("uiModel", this.uiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          result.putSerializable("uiModel", this.uiModel as Serializable)
        } else {
          // Reached only when the declared type is neither Parcelable nor Serializable, and then
          // on every read of arguments, not at construction.
          throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both arguments are required and non-null, so each is always written; the second check
        // runs only after the first succeeded.
        if (Parcelable::class.java.isAssignableFrom(PatpNotAtSiteParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatpNotAtSiteParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(PatpNotAtSiteParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Each factory returns the plain NavDirections interface so callers hand it straight to a
   * navigation controller.
   */
  public companion object {
    public fun actionDiscoverOfferDetailsFragmentToBusinessClosedWarningDialog(
      offerName: String,
      dialogCopy: String,
      offerRedemptionState: OfferRedemptionState,
      claimEventAnalyticParams: ClaimEventAnalyticParams,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToBusinessClosedWarningDialog(
      offerName,
      dialogCopy,
      offerRedemptionState,
      claimEventAnalyticParams,
    )

    public fun actionDiscoverOfferDetailsFragmentToBusinessClosedWarningRebrandDialog(
      offerName: String,
      dialogCopy: String,
      offerRedemptionState: OfferRedemptionState,
      claimEventAnalyticParams: ClaimEventAnalyticParams,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToBusinessClosedWarningRebrandDialog(
      offerName,
      dialogCopy,
      offerRedemptionState,
      claimEventAnalyticParams,
    )

    /**
     * Here the analytics params may be null, unlike the business-closed dialogs, which require
     * them.
     */
    public fun actionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningDialog(
      offerRedemptionState: OfferRedemptionState,
      claimEventAnalyticParams: ClaimEventAnalyticParams?,
      recentlyClaimedTime: String,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningDialog(
      offerRedemptionState,
      claimEventAnalyticParams,
      recentlyClaimedTime,
    )

    public fun actionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningRebrandDialog(
      offerRedemptionState: OfferRedemptionState,
      claimEventAnalyticParams: ClaimEventAnalyticParams?,
      recentlyClaimedTime: String,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningRebrandDialog(
      offerRedemptionState,
      claimEventAnalyticParams,
      recentlyClaimedTime,
    )

    /**
     * With no state given, null is passed, so the destination must accept a missing state.
     */
    public fun actionDiscoverOfferDetailsFragmentToDiscoverEditFuelPriceFragment(state:
        DiscoverEditFuelPriceState? = null): NavDirections =
        ActionDiscoverOfferDetailsFragmentToDiscoverEditFuelPriceFragment(state)

    public fun actionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteDialog(uiModel:
        DiscoverNotAtSiteUiModel): NavDirections =
        ActionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteDialog(uiModel)

    public fun actionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteRebrandDialog(uiModel:
        DiscoverNotAtSiteUiModel): NavDirections =
        ActionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteRebrandDialog(uiModel)

    /**
     * Actions with no arguments use ActionOnlyNavDirections, whose arguments Bundle is empty.
     */
    public fun actionDiscoverOfferDetailsFragmentToLocationPermissionsRebrandedRationaleDialog():
        NavDirections = ActionOnlyNavDirections(R.id.action_discoverOfferDetailsFragment_to_locationPermissionsRebrandedRationaleDialog)

    /**
     * siteUuid and progressType default to null, so only the screen type and offer id are
     * required.
     */
    public fun actionDiscoverOfferDetailsFragmentToMomentWidgetsFragment(
      momentScreenType: MomentScreenType,
      offerUuid: String,
      siteUuid: String? = null,
      progressType: ProgressType? = null,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToMomentWidgetsFragment(momentScreenType,
        offerUuid, siteUuid, progressType)

    public fun actionDiscoverOfferDetailsFragmentToMomentWidgetsRebrandedFragment(
      momentScreenType: MomentScreenType,
      offerUuid: String,
      siteUuid: String? = null,
      progressType: ProgressType? = null,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToMomentWidgetsRebrandedFragment(momentScreenType,
        offerUuid, siteUuid, progressType)

    public fun actionDiscoverOfferDetailsFragmentToNcrExplainerFragment(params: NcrExplainerParams):
        NavDirections = ActionDiscoverOfferDetailsFragmentToNcrExplainerFragment(params)

    public fun actionDiscoverOfferDetailsFragmentToNcrHelpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_discoverOfferDetailsFragment_to_ncrHelpFragment)

    public fun actionDiscoverOfferDetailsFragmentToPatpExplainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_discoverOfferDetailsFragment_to_patpExplainerFragment)

    public fun actionDiscoverOfferDetailsFragmentToPatpFuelingFragment(
      offerUuid: String,
      siteUuid: String,
      pumpOptionModel: PumpOptionUiModel,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToPatpFuelingFragment(offerUuid, siteUuid,
        pumpOptionModel)

    /**
     * Both values default to null, so this can be called with no arguments; the destination has to
     * cope with either or both missing.
     */
    public fun actionDiscoverOfferDetailsFragmentToPatpReceiptFragment(
      offerUuid: String? = null,
      patpReceiptData: PatpReceiptData? = null,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToPatpReceiptFragment(offerUuid,
        patpReceiptData)

    public fun actionDiscoverOfferDetailsFragmentToPayAtPump(params: PatpConfirmParams):
        NavDirections = ActionDiscoverOfferDetailsFragmentToPayAtPump(params)

    /**
     * The two text values are string resource ids, not literal text; left out, the default
     * completion and finish-button strings are used.
     */
    public fun actionDiscoverOfferDetailsFragmentToPayFtuxCompletion(
      payFtuxParams: PayFtuxParams,
      dialogSource: String,
      completionText: Int = R.string.pay_ftux_completion_text_default,
      ctaText: Int = R.string.pay_ftux_completion_cta_finish,
    ): NavDirections = ActionDiscoverOfferDetailsFragmentToPayFtuxCompletion(payFtuxParams,
        dialogSource, completionText, ctaText)
  }
}
