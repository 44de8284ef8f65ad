/*
 * Holds a dialog's three arguments and moves them into and out of an Android Bundle or a
 * SavedStateHandle under fixed string keys. toBundle pairs with fromBundle, and toSavedStateHandle
 * pairs with fromSavedStateHandle. Each pair uses the same keys, "offerRedemptionState",
 * "claimEventAnalyticParams" and "recentlyClaimedTime", so what one side writes the other finds.
 * Writers pick a Parcelable or Serializable slot by checking the declared class at run time, and
 * readers reject missing keys and nulls in the two non-null fields.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import java.io.Serializable

/**
 * Marked as navigation arguments through NavArgs; offerRedemptionState and recentlyClaimedTime
 * must be non-null, while claimEventAnalyticParams may be null but its key must still be present
 * when read back.
 */
data class ClaimedRecentlyWarningRebrandDialogArgs(
  val offerRedemptionState: OfferRedemptionState,
  val claimEventAnalyticParams: ClaimEventAnalyticParams?,
  val recentlyClaimedTime: String
) : NavArgs {
  /**
   * Builds a fresh Bundle with one entry per property, in the layout fromBundle expects.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not the value, so the Parcelable branch wins whenever
    // OfferRedemptionState implements Parcelable, even if it is also Serializable; a class
    // implementing neither throws UnsupportedOperationException before anything is written.
    if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
      result.putParcelable("offerRedemptionState", this.offerRedemptionState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
      result.putSerializable("offerRedemptionState", this.offerRedemptionState as Serializable)
    } else {
      throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null claimEventAnalyticParams is still put under its key, so the key exists with a null
    // value; fromBundle accepts that and returns null, whereas an absent key would make it throw.
    if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
      result.putParcelable("claimEventAnalyticParams",
          this.claimEventAnalyticParams as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
      result.putSerializable("claimEventAnalyticParams",
          this.claimEventAnalyticParams as Serializable?)
    } else {
      throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name + " must" +
          " implement Parcelable or Serializable or must be an Enum.")
    }
    // The time travels as a plain String, so no type check is needed.
    result.putString("recentlyClaimedTime", this.recentlyClaimedTime)
    return result
  }

  /**
   * Mirrors toBundle with the same keys and the same Parcelable-first order, storing each value
   * through set on a new SavedStateHandle that fromSavedStateHandle can read back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
      result.set("offerRedemptionState", this.offerRedemptionState as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
      result.set("offerRedemptionState", this.offerRedemptionState as Serializable)
    } else {
      throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
      result.set("claimEventAnalyticParams", this.claimEventAnalyticParams as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
      result.set("claimEventAnalyticParams", this.claimEventAnalyticParams as Serializable?)
    } else {
      throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name + " must" +
          " implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("recentlyClaimedTime", this.recentlyClaimedTime)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ClaimedRecentlyWarningRebrandDialogArgs {
      // A Bundle needs a class loader that knows the app's classes to unparcel custom types such
      // as OfferRedemptionState; setting it before the first read avoids class lookup failures
      // when the Bundle was rebuilt from a parcel.
      bundle.setClassLoader(ClaimedRecentlyWarningRebrandDialogArgs::class.java.classLoader)
      // Fields are read in declaration order, so a Bundle missing several keys reports
      // offerRedemptionState first; an empty Bundle, for example, throws IllegalArgumentException
      // naming offerRedemptionState.
      val __offerRedemptionState : OfferRedemptionState?
      if (bundle.containsKey("offerRedemptionState")) {
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          // One untyped get plus a cast serves both the Parcelable and the Serializable way of
          // storing; a value of another class under this key fails the cast with
          // ClassCastException.
          __offerRedemptionState = bundle.get("offerRedemptionState") as OfferRedemptionState?
        } else {
          throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key holding null and a missing key both end in IllegalArgumentException, but with
        // different messages.
        if (__offerRedemptionState == null) {
          throw IllegalArgumentException("Argument \"offerRedemptionState\" is marked as non-null" +
              " but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerRedemptionState\" is missing and" +
            " does not have an android:defaultValue")
      }
      val __claimEventAnalyticParams : ClaimEventAnalyticParams?
      if (bundle.containsKey("claimEventAnalyticParams")) {
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java) ||
            Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          __claimEventAnalyticParams = bundle.get("claimEventAnalyticParams") as
              ClaimEventAnalyticParams?
        } else {
          throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name + " must" +
              " implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"claimEventAnalyticParams\" is missing" +
            " and does not have an android:defaultValue")
      }
      val __recentlyClaimedTime : String?
      if (bundle.containsKey("recentlyClaimedTime")) {
        // getString returns null both for a stored null and for a non-String value under this key,
        // so either case fails the following check.
        __recentlyClaimedTime = bundle.getString("recentlyClaimedTime")
        if (__recentlyClaimedTime == null) {
          throw IllegalArgumentException("Argument \"recentlyClaimedTime\" is marked as" +
              " non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recentlyClaimedTime\" is missing and" +
            " does not have an android:defaultValue")
      }
      return ClaimedRecentlyWarningRebrandDialogArgs(__offerRedemptionState,
          __claimEventAnalyticParams, __recentlyClaimedTime)
    }

    /**
     * Applies the same required-key and null rules as fromBundle to a SavedStateHandle, with no
     * class loader step before reading.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ClaimedRecentlyWarningRebrandDialogArgs {
      val __offerRedemptionState : OfferRedemptionState?
      if (savedStateHandle.contains("offerRedemptionState")) {
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java) ||
            Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
          __offerRedemptionState =
              savedStateHandle.get<OfferRedemptionState?>("offerRedemptionState")
        } else {
          throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__offerRedemptionState == null) {
          throw IllegalArgumentException("Argument \"offerRedemptionState\" is marked as non-null" +
              " but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offerRedemptionState\" is missing and" +
            " does not have an android:defaultValue")
      }
      // As in fromBundle, only presence of this key is required; a stored null passes through.
      val __claimEventAnalyticParams : ClaimEventAnalyticParams?
      if (savedStateHandle.contains("claimEventAnalyticParams")) {
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java) ||
            Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
          __claimEventAnalyticParams =
              savedStateHandle.get<ClaimEventAnalyticParams?>("claimEventAnalyticParams")
        } else {
          throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name + " must" +
              " implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"claimEventAnalyticParams\" is missing" +
            " and does not have an android:defaultValue")
      }
      val __recentlyClaimedTime : String?
      if (savedStateHandle.contains("recentlyClaimedTime")) {
        // A stored null here is rejected below even though the key exists.
        __recentlyClaimedTime = savedStateHandle.get<String?>("recentlyClaimedTime")
        if (__recentlyClaimedTime == null) {
          throw IllegalArgumentException("Argument \"recentlyClaimedTime\" is marked as" +
              " non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"recentlyClaimedTime\" is missing and" +
            " does not have an android:defaultValue")
      }
      // Reached only after all three checks pass, so the non-null constructor parameters receive
      // smart-cast values.
      return ClaimedRecentlyWarningRebrandDialogArgs(__offerRedemptionState,
          __claimEventAnalyticParams, __recentlyClaimedTime)
    }
  }
}
