package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.rallara.consumer.android.R
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import java.io.Serializable

// Navigation actions from the discover offer details screen; each one carries its arguments
// into a bundle.
class DiscoverOfferDetailsFragmentDirections private constructor() {
  public data class ActionDiscoverOfferDetailsFragmentToBusinessClosedWarningDialog(
    public val offerName: String,
    public val dialogCopy: String,
    public val offerRedemptionState: OfferRedemptionState,
    public val claimEventAnalyticParams: ClaimEventAnalyticParams,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_businessClosedWarningDialog

    /**
     * A fresh Bundle is built on every read of this property, so callers never share or mutate one
     * instance between navigations.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // The string keys must match the argument names declared for the destination dialog, since
        // it reads them back by the same names.
        result.putString("offerName", this.offerName)
        result.putString("dialogCopy", this.dialogCopy)
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putParcelable("offerRedemptionState", this.offerRedemptionState as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putSerializable("offerRedemptionState", this.offerRedemptionState as
              Serializable)
        } else {
          // This fails at runtime when the bundle is built, not at compile time, so changing
          // OfferRedemptionState to drop both interfaces only surfaces when this action is
          // navigated.
          throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putParcelable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putSerializable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Serializable)
        } else {
          throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries the same four arguments with the same keys as the non-rebrand dialog action; only the
   * destination id differs, so both dialogs can read their arguments identically.
   */
  public data class ActionDiscoverOfferDetailsFragmentToBusinessClosedWarningRebrandDialog(
    public val offerName: String,
    public val dialogCopy: String,
    public val offerRedemptionState: OfferRedemptionState,
    public val claimEventAnalyticParams: ClaimEventAnalyticParams,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_businessClosedWarningRebrandDialog

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        result.putString("offerName", this.offerName)
        result.putString("dialogCopy", this.dialogCopy)
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putParcelable("offerRedemptionState", this.offerRedemptionState as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putSerializable("offerRedemptionState", this.offerRedemptionState as
              Serializable)
        } else {
          throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putParcelable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          result.putSerializable("claimEventAnalyticParams", this.claimEventAnalyticParams as
              Serializable)
        } else {
          throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the two business-closed actions, claimEventAnalyticParams is optional here and
   * recentlyClaimedTime is passed as an already formatted string.
   */
  public data class ActionDiscoverOfferDetailsFragmentToClaimedRecentlyWarningDialog(
    public val offerRedemptionState: OfferRedemptionState,
    public val claimEventAnalyticParams: ClaimEventAnalyticParams?,
    public val recentlyClaimedTime: String,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_discoverOfferDetailsFragment_to_claimedRecentlyWarningDialog

    public override val arguments: Bundle
      @SuppressWarnings("CyclomaticComplexMethod")
      get() {
        val result = Bundle()
        // The Parcelable check runs before the Serializable one, so a type implementing both is
        // stored as a Parcelable; the receiving side must read it with the matching getter.
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putParcelable("offerRedemptionState", this.offerRedemptionState as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          result.putSerializable("offerRedemptionState", this.offerRedemptionState as
              Serializable)
        } else {
          throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          // The property is nullable here, so the cast uses Parcelable? and a null value is stored
          // under the key instead of throwing; the receiver must accept a missing or null entry.
          result.putParcelable("claimEventAnalyticParams",
              this.claimEventAnalyticParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          // Same nullable handling as the Parcelable branch: a null claimEventAnalyticParams is
          // put as a null Serializable rather than failing the cast.
          result.putSerializable("claimEventAnalyticParams",
              this.claimEventAnalyticParams as Serializable?)
        } else {
          throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Put after the state and analytics params, so it is only written if neither serialization
        // check throws.
        result.putString("recentlyClaimedTime", this.recentlyClaimedTime)
        return result
      }
  }
}
