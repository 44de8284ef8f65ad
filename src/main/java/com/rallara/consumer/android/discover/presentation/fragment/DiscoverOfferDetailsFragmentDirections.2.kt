package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceState
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import com.rallara.consumer.android.moment.presentation.fragment.MomentScreenType
import com.rallara.consumer.android.view.ProgressType
import java.io.Serializable

/**
 * Holds one NavDirections type per navigation action leaving the offer details screen; the private
 * constructor keeps it from being instantiated, so it serves only as a namespace.
 */
class DiscoverOfferDetailsFragmentDirections private constructor() {
  data class ActionDiscoverOfferDetailsFragmentToMomentWidgetsFragment(
    public val momentScreenType: MomentScreenType,
    public val offerUuid: String,
    public val siteUuid: String? = null,
    public val progressType: ProgressType? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_momentWidgetsFragment

    /**
     * The warning is suppressed because the compiler cannot prove these casts succeed; the
     * isAssignableFrom guard makes sure the cast matches the branch taken.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changes made by a caller to one result never
        // reach later reads.
        val result = Bundle()
        // The type check runs by reflection on the class, not on the value, so the same branch is
        // taken on every call and for every value of this argument.
        if (Parcelable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putParcelable("momentScreenType", this.momentScreenType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MomentScreenType::class.java)) {
          result.putSerializable("momentScreenType", this.momentScreenType as Serializable)
        } else {
          // Reached only when the argument type is neither Parcelable nor Serializable; the
          // exception surfaces when arguments is read, not when the action object is built.
          throw UnsupportedOperationException(MomentScreenType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("offerUuid", this.offerUuid)
        // A null siteUuid is put as a null String, so the key is present even when no site was
        // given.
        result.putString("siteUuid", this.siteUuid)
        // The nullable argument has no else branch, unlike the required one above it, so an
        // unsupported type leaves this key out of the bundle instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(ProgressType::class.java)) {
          // A null value is still stored under the key, and the cast to a nullable type lets null
          // through without an exception.
          result.putParcelable("progressType", this.progressType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProgressType::class.java)) {
          result.putSerializable("progressType", this.progressType as Serializable?)
        }
        return result
      }
  }

  data class ActionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteDialog(
    public val uiModel: DiscoverNotAtSiteUiModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_discoverNotAtSiteDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          result.putParcelable("uiModel", this.uiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          result.putSerializable("uiModel", this.uiModel as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionDiscoverOfferDetailsFragmentToDiscoverNotAtSiteRebrandDialog(
    public val uiModel: DiscoverNotAtSiteUiModel
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_discoverNotAtSiteRebrandDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          result.putParcelable("uiModel", this.uiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
          result.putSerializable("uiModel", this.uiModel as Serializable)
        } else {
          throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningRebrandDialog(
    public val offerRedemptionState: OfferRedemptionState,
    public val claimEventAnalyticParams: ClaimEventAnalyticParams?,
    public val recentlyClaimedTime: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_claimedRecentlyWarningRebrandDialog

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putParcelable("offerRedemptionState", this.offerRedemptionState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putSerializable("offerRedemptionState", this.offerRedemptionState as Serializable)
        } else {
          throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Though the argument is nullable, this branch still throws on an unsupported type, which
        // is stricter than the optional arguments elsewhere in this class.
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          // A null claimEventAnalyticParams is stored as an explicit null under the key rather
          // than being left out.
          result.putParcelable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putSerializable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Serializable?)
        } else {
          throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Written last; the order of keys does not matter to a Bundle, but every key must match
        // the argument name the destination reads.
        result.putString("recentlyClaimedTime", this.recentlyClaimedTime)
        return result
      }
  }

  data class ActionDiscoverOfferDetailsFragmentToDiscoverEditFuelPriceFragment(
    public val state: DiscoverEditFuelPriceState? = null
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_discoverEditFuelPriceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The state defaults to null, so the action can be built without arguments and the bundle
        // then holds a null "state" entry.
        if (Parcelable::class.java.isAssignableFrom(DiscoverEditFuelPriceState::class.java)) {
          result.putParcelable("state", this.state as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverEditFuelPriceState::class.java)) {
          result.putSerializable("state", this.state as Serializable?)
        }
        return result
      }
  }
}
