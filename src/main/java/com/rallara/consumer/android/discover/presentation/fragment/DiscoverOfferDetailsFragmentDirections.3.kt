package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.patp.domain.model.PatpReceiptData
import com.rallara.consumer.android.pay.ncr.presentation.navigation.param.NcrExplainerParams
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpConfirmParams
import com.rallara.consumer.android.view.ProgressType
import java.io.Serializable

// Navigation direction classes for the discover offer details screen,
// each building its arguments bundle and reporting its action id.
class DiscoverOfferDetailsFragmentDirections private constructor() {
  /**
   * siteUuid and progressType default to null and may be omitted by callers.
   */
  public fun actionDiscoverOfferDetailsFragmentToMomentWidgetsRebrandedFragment(
    momentScreenType: MomentScreenType,
    offerUuid: String,
    siteUuid: String? = null,
    progressType: ProgressType? = null
  ): NavDirections = ActionDiscoverOfferDetailsFragmentToMomentWidgetsRebrandedFragment(
      momentScreenType = momentScreenType,
      offerUuid = offerUuid,
      siteUuid = siteUuid,
      progressType = progressType
    )

  public fun actionDiscoverOfferDetailsFragmentToPatpFuelingFragment(
    offerUuid: String,
    siteUuid: String,
    pumpOptionModel: PumpOptionUiModel
  ): NavDirections = ActionDiscoverOfferDetailsFragmentToPatpFuelingFragment(
      offerUuid = offerUuid,
      siteUuid = siteUuid,
      pumpOptionModel = pumpOptionModel
    )

  public fun actionDiscoverOfferDetailsFragmentToNcrExplainerFragment(params: NcrExplainerParams):
      NavDirections = ActionDiscoverOfferDetailsFragmentToNcrExplainerFragment(params)

  /**
   * Both parameters are optional and pass through unchanged to the action object.
   */
  public fun actionDiscoverOfferDetailsFragmentToPatpReceiptFragment(
    offerUuid: String? = null,
    patpReceiptData: PatpReceiptData? = null
  ): NavDirections = ActionDiscoverOfferDetailsFragmentToPatpReceiptFragment(
      offerUuid = offerUuid,
      patpReceiptData = patpReceiptData
    )

  public fun actionDiscoverOfferDetailsFragmentToPayAtPump(params: PatpConfirmParams): NavDirections
      = ActionDiscoverOfferDetailsFragmentToPayAtPump(params)

  /**
   * Equality of this data class covers all four arguments, so two directions with the same values
   * compare equal.
   */
  public data class ActionDiscoverOfferDetailsFragmentToMomentWidgetsRebrandedFragment(
    public val momentScreenType: MomentScreenType,
    public val offerUuid: String,
    public val siteUuid: String? = null,
    public val progressType: ProgressType? = null
  ) : NavDirections {
    // The id must match the action declared in the navigation graph, and the bundle keys below
    // must match that action's argument names.
    public override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_momentWidgetsRebrandedFragment

    // The cast only runs in the branch whose isAssignableFrom check passed, so it succeeds at run
    // time even when the compiler cannot see that.
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so later changes to one bundle do
        // not reach another.
        val result = Bundle()
        // The check runs on the declared class at each read of arguments, so a type that is
        // neither Parcelable nor Serializable compiles and only fails with
        // UnsupportedOperationException when the bundle is built.
        if (Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putParcelable("momentScreenType", this.momentScreenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putSerializable("momentScreenType", this.momentScreenType as Serializable)
        } else {
          throw UnsupportedOperationException(MomentScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Keys are plain strings shared with the destination; renaming one here without the graph
        // breaks argument lookup there.
        result.putString("offerUuid", this.offerUuid)
        // A null siteUuid is still stored under its key, so the receiving screen sees the key
        // present with a null value.
        result.putString("siteUuid", this.siteUuid)
        // With no else branch here, a ProgressType that is neither Parcelable nor Serializable
        // leaves "progressType" out of the bundle instead of throwing, since the argument is
        // nullable.
        if (Parcelable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putParcelable("progressType", this.progressType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putSerializable("progressType", this.progressType as Serializable?)
        }
        return result
      }
  }

  public data class ActionDiscoverOfferDetailsFragmentToPatpFuelingFragment(
    public val offerUuid: String,
    public val siteUuid: String,
    public val pumpOptionModel: PumpOptionUiModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_patpFuelingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("offerUuid", this.offerUuid)
        result.putString("siteUuid", this.siteUuid)
        // Parcelable is tried before Serializable, so a type implementing both is always stored
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
          result.putParcelable("pumpOptionModel", this.pumpOptionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
          result.putSerializable("pumpOptionModel", this.pumpOptionModel as Serializable)
        } else {
          throw UnsupportedOperationException(PumpOptionUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionDiscoverOfferDetailsFragmentToNcrExplainerFragment(
    public val params: NcrExplainerParams
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_ncrExplainerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NcrExplainerParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(NcrExplainerParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Both arguments default to null, so this action can be built with no arguments.
   */
  public data class ActionDiscoverOfferDetailsFragmentToPatpReceiptFragment(
    public val offerUuid: String? = null,
    public val patpReceiptData: PatpReceiptData? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_patpReceiptFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // offerUuid is optional here, unlike the other actions, and is written even when null.
        result.putString("offerUuid", this.offerUuid)
        // As with progressType, an unsupported PatpReceiptData type drops the key silently rather
        // than throwing, because the argument may be null.
        if (Parcelable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
          result.putParcelable("patpReceiptData", this.patpReceiptData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PatpReceiptData::class.java)) {
          result.putSerializable("patpReceiptData", this.patpReceiptData as Serializable?)
        }
        return result
      }
  }

  public data class ActionDiscoverOfferDetailsFragmentToPayAtPump(
    public val params: PatpConfirmParams
  ) : NavDirections {
    public override val actionId: Int = R.id.action_discoverOfferDetailsFragment_to_payAtPump

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PatpConfirmParams::class.java)) {
          result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatpConfirmParams::class.java)) {
          result.putSerializable("params", this.params as Serializable)
        } else {
          throw UnsupportedOperationException(PatpConfirmParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
