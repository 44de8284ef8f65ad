/*
 * Converts the three arguments of the claimed-recently warning dialog between a typed value object
 * and the two key-value containers, Bundle and SavedStateHandle. The writers store each property
 * under a key equal to its property name, and the readers look up those same keys to rebuild the
 * object. The key strings must therefore match across all four methods, or a round trip fails with
 * a missing-argument exception. Both model types are stored as Parcelable or Serializable, chosen
 * by a runtime check of which interface the class implements. The readers need all three keys
 * present, and only claimEventAnalyticParams may hold null.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.discover.presentation.model.ClaimEventAnalyticParams
import com.rallara.consumer.android.discover.presentation.model.OfferRedemptionState
import java.io.Serializable
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs
/**
 * Implementing NavArgs marks this class as an argument holder for androidx.navigation.
 */
data class ClaimedRecentlyWarningDialogArgs(
    val offerRedemptionState: OfferRedemptionState,
    val claimEventAnalyticParams: ClaimEventAnalyticParams?,
    val recentlyClaimedTime: String
) : NavArgs {
    /**
     * Writes all three properties into a new Bundle, which fromBundle can read back into an equal
     * object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is made on the class and not on the value, so every call takes the same branch.
        // Parcelable is tested first, so a class that implements both interfaces is written as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
            result.putParcelable("offerRedemptionState", offerRedemptionState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
            result.putSerializable("offerRedemptionState", offerRedemptionState as Serializable)
        } else {
            throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null claimEventAnalyticParams is still written, as a null entry, so the key exists and
        // fromBundle accepts it.
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
            result.putParcelable("claimEventAnalyticParams", claimEventAnalyticParams)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
            result.putSerializable("claimEventAnalyticParams", claimEventAnalyticParams as
                    Serializable?)
        } else {
            throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // No check is made on the text, so an empty string is stored and read back unchanged.
        result.putString("recentlyClaimedTime", this.recentlyClaimedTime)
        return result
    }

    /**
     * Uses the same keys and branch order as toBundle, so fromSavedStateHandle can rebuild the
     * object from the result.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
            result.set("offerRedemptionState", offerRedemptionState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
            result.set("offerRedemptionState", offerRedemptionState as Serializable)
        } else {
            throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
            result.set("claimEventAnalyticParams", claimEventAnalyticParams)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
            result.set("claimEventAnalyticParams", claimEventAnalyticParams as Serializable?)
        } else {
            throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("recentlyClaimedTime", this.recentlyClaimedTime)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClaimedRecentlyWarningDialogArgs {
            // Setting the class loader before any read lets the Bundle find the app's own
            // Parcelable classes when it unmarshals them.
            bundle.setClassLoader(ClaimedRecentlyWarningDialogArgs::class.java.classLoader)
            val __offerRedemptionState : OfferRedemptionState?
            if (bundle.containsKey("offerRedemptionState")) {
                if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java) ||
                    Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
                    // The cast is to a nullable type, so a stored null gets past it and is caught
                    // by the explicit check below rather than failing in the cast.
                    __offerRedemptionState = bundle.get("offerRedemptionState") as OfferRedemptionState?
                } else {
                    throw UnsupportedOperationException(OfferRedemptionState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected here. This is a different error from a
                // missing key, which is caught in the else branch.
                if (__offerRedemptionState == null) {
                    throw IllegalArgumentException("Argument \"offerRedemptionState\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerRedemptionState\" is missing and does not have an android:defaultValue")
            }
            val __claimEventAnalyticParams : ClaimEventAnalyticParams?
            if (bundle.containsKey("claimEventAnalyticParams")) {
                if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
                    // Unlike offerRedemptionState, there is no null check here. A bundle holding
                    // claimEventAnalyticParams = null gives an object with a null field, while a
                    // bundle without that key throws.
                    __claimEventAnalyticParams = bundle.get("claimEventAnalyticParams") as ClaimEventAnalyticParams?
                } else {
                    throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"claimEventAnalyticParams\" is missing and does not have an android:defaultValue")
            }
            val __recentlyClaimedTime : String?
            if (bundle.containsKey("recentlyClaimedTime")) {
                // getString returns null both for a stored null and for a value that is not a
                // String, and the check below rejects both cases.
                __recentlyClaimedTime = bundle.getString("recentlyClaimedTime")
                if (__recentlyClaimedTime == null) {
                    throw IllegalArgumentException("Argument \"recentlyClaimedTime\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recentlyClaimedTime\" is missing and does not have an android:defaultValue")
            }
            // By this point the earlier null checks have narrowed the two required locals to
            // non-null types, so they fit the constructor.
            return ClaimedRecentlyWarningDialogArgs(__offerRedemptionState, __claimEventAnalyticParams, __recentlyClaimedTime)
        }

        /**
         * Mirrors fromBundle key for key, but needs no class-loader step, because a
         * SavedStateHandle holds objects that are already built.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ClaimedRecentlyWarningDialogArgs {
            val __offerRedemptionState : OfferRedemptionState?
            if (savedStateHandle.contains("offerRedemptionState")) {
                if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java) ||
                    Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
                    // The type argument is not checked at runtime, so a stored value of another
                    // class is not caught by this get call.
                    __offerRedemptionState = savedStateHandle.get<OfferRedemptionState?>("offerRedemptionState")
                } else {
                    throw UnsupportedOperationException(OfferRedemptionState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The message for a null value here has no trailing period, unlike the one in
                // fromBundle. Callers that match on the exception text can tell the two sources
                // apart.
                if (__offerRedemptionState == null) {
                    throw IllegalArgumentException("Argument \"offerRedemptionState\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerRedemptionState\" is missing and does not have an android:defaultValue")
            }
            val __claimEventAnalyticParams : ClaimEventAnalyticParams?
            if (savedStateHandle.contains("claimEventAnalyticParams")) {
                if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
                    __claimEventAnalyticParams =
                        savedStateHandle.get<ClaimEventAnalyticParams?>("claimEventAnalyticParams")
                } else {
                    throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"claimEventAnalyticParams\" is missing and does not have an android:defaultValue")
            }
            val __recentlyClaimedTime : String?
            if (savedStateHandle.contains("recentlyClaimedTime")) {
                // The indexing operator infers String? from the declared type. As in fromBundle, a
                // missing key and a null value throw different exceptions.
                __recentlyClaimedTime = savedStateHandle["recentlyClaimedTime"]
                if (__recentlyClaimedTime == null) {
                    throw IllegalArgumentException("Argument \"recentlyClaimedTime\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recentlyClaimedTime\" is missing and does not have an android:defaultValue")
            }
            // Constructs the result the same way fromBundle does, so both readers yield equal
            // objects for the same stored values.
            return ClaimedRecentlyWarningDialogArgs(__offerRedemptionState,
                __claimEventAnalyticParams, __recentlyClaimedTime)
        }
    }
}
