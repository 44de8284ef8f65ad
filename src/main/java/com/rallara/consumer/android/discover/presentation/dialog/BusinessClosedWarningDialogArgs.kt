/*
 * Carries the four required arguments of the closed-business warning dialog and converts them to
 * and from a Bundle and a SavedStateHandle under the keys offerName, dialogCopy,
 * offerRedemptionState and claimEventAnalyticParams. The two object arguments are stored as
 * Parcelable when their class implements it, otherwise as Serializable, and a class implementing
 * neither makes every conversion throw UnsupportedOperationException. Reading is strict: each key
 * must be present and non-null, or an IllegalArgumentException naming the argument is thrown. Each
 * writer and its matching reader must keep identical keys for a round trip to work.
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
 * All four properties are required and non-null; the readers below have no defaults to fall back
 * on.
 */
data class BusinessClosedWarningDialogArgs(
    val offerName: String,
    val dialogCopy: String,
    val offerRedemptionState: OfferRedemptionState,
    val claimEventAnalyticParams: ClaimEventAnalyticParams
) : NavArgs {
    /**
     * Writes the two strings directly and the two object arguments by whichever serialisation
     * their class supports.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerName", this.offerName)
        result.putString("dialogCopy", this.dialogCopy)
        // The check is on the declared class, not the runtime value, so every instance takes the
        // same branch; a class that is both Parcelable and Serializable goes through putParcelable
        // because this test comes first.
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
            result.putParcelable("offerRedemptionState", this.offerRedemptionState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
            result.putSerializable("offerRedemptionState", this.offerRedemptionState as Serializable)
        } else {
            // An enum never reaches this throw: java.lang.Enum implements Serializable, so enums
            // take the branch above.
            throw UnsupportedOperationException(OfferRedemptionState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // Same choice as for offerRedemptionState, made independently, so the two objects may be
        // stored in different ways.
        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
            result.putParcelable("claimEventAnalyticParams", this.claimEventAnalyticParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
            result.putSerializable("claimEventAnalyticParams", this.claimEventAnalyticParams as Serializable)
        } else {
            throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Mirrors toBundle key for key so fromSavedStateHandle can read the result back; the casts
     * only fix the static type of the stored object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["offerName"] = this.offerName
        result["dialogCopy"] = this.dialogCopy
        if (Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
            result["offerRedemptionState"] = this.offerRedemptionState as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(OfferRedemptionState::class.java)) {
            result["offerRedemptionState"] = this.offerRedemptionState as Serializable
        } else {
            throw UnsupportedOperationException(OfferRedemptionState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
            result["claimEventAnalyticParams"] = this.claimEventAnalyticParams as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java)) {
            result["claimEventAnalyticParams"] = this.claimEventAnalyticParams as Serializable
        } else {
            throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        /**
         * JvmStatic matters here: the navArgs delegate looks up fromBundle reflectively and calls
         * it as a static method on this class.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BusinessClosedWarningDialogArgs {
            // Setting this class's loader lets the Parcelable or Serializable values be rebuilt
            // with the app's classes when the bundle is read.
            bundle.setClassLoader(BusinessClosedWarningDialogArgs::class.java.classLoader)
            val __offerName: String?
            if (bundle.containsKey("offerName")) {
                __offerName = bundle.getString("offerName")
                if (__offerName == null) {
                    throw IllegalArgumentException("Argument \"offerName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerName\" is missing and does not have an android:defaultValue")
            }

            val __dialogCopy: String?
            if (bundle.containsKey("dialogCopy")) {
                __dialogCopy = bundle.getString("dialogCopy")
                if (__dialogCopy == null) {
                    throw IllegalArgumentException("Argument \"dialogCopy\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialogCopy\" is missing and does not have an android:defaultValue")
            }

            val __offerRedemptionState: OfferRedemptionState?
            if (bundle.containsKey("offerRedemptionState")) {
                // Fails on an unsupported declared type before reading, matching the check in
                // toBundle.
                if (!Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java) && !Serializable::class.java.isAssignableFrom(
                        OfferRedemptionState::class.java)) {
                    throw UnsupportedOperationException(OfferRedemptionState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // get returns the stored object untyped; a value of another type under this key
                // throws ClassCastException here, while a null passes the cast and is rejected
                // just below.
                __offerRedemptionState = bundle.get("offerRedemptionState") as OfferRedemptionState?
                if (__offerRedemptionState == null) {
                    throw IllegalArgumentException("Argument \"offerRedemptionState\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerRedemptionState\" is missing and does not have an android:defaultValue")
            }

            val __claimEventAnalyticParams: ClaimEventAnalyticParams?
            if (bundle.containsKey("claimEventAnalyticParams")) {
                if (!Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java) && !Serializable::class.java.isAssignableFrom(
                        ClaimEventAnalyticParams::class.java)) {
                    throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                __claimEventAnalyticParams = bundle.get("claimEventAnalyticParams") as ClaimEventAnalyticParams?
                if (__claimEventAnalyticParams == null) {
                    throw IllegalArgumentException("Argument \"claimEventAnalyticParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"claimEventAnalyticParams\" is missing and does not have an android:defaultValue")
            }

            // Arguments are read in declaration order and the first failure stops the read, so a
            // bundle missing both offerName and dialogCopy reports only offerName.
            return BusinessClosedWarningDialogArgs(__offerName, __dialogCopy, __offerRedemptionState, __claimEventAnalyticParams)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BusinessClosedWarningDialogArgs {
            val __offerName: String?
            if (savedStateHandle.contains("offerName")) {
                __offerName = savedStateHandle["offerName"]
                if (__offerName == null) {
                    throw IllegalArgumentException("Argument \"offerName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerName\" is missing and does not have an android:defaultValue")
            }

            val __dialogCopy: String?
            if (savedStateHandle.contains("dialogCopy")) {
                __dialogCopy = savedStateHandle["dialogCopy"]
                if (__dialogCopy == null) {
                    throw IllegalArgumentException("Argument \"dialogCopy\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dialogCopy\" is missing and does not have an android:defaultValue")
            }

            val __offerRedemptionState: OfferRedemptionState?
            if (savedStateHandle.contains("offerRedemptionState")) {
                // Same declared-type guard as in fromBundle, run before the value is fetched.
                if (!Parcelable::class.java.isAssignableFrom(OfferRedemptionState::class.java) && !Serializable::class.java.isAssignableFrom(
                        OfferRedemptionState::class.java)) {
                    throw UnsupportedOperationException(OfferRedemptionState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The value type comes from the declared variable through the generic get, with no
                // explicit cast as in fromBundle.
                __offerRedemptionState = savedStateHandle["offerRedemptionState"]
                if (__offerRedemptionState == null) {
                    throw IllegalArgumentException("Argument \"offerRedemptionState\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerRedemptionState\" is missing and does not have an android:defaultValue")
            }

            val __claimEventAnalyticParams: ClaimEventAnalyticParams?
            if (savedStateHandle.contains("claimEventAnalyticParams")) {
                if (!Parcelable::class.java.isAssignableFrom(ClaimEventAnalyticParams::class.java) && !Serializable::class.java.isAssignableFrom(
                        ClaimEventAnalyticParams::class.java)) {
                    throw UnsupportedOperationException(ClaimEventAnalyticParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                __claimEventAnalyticParams = savedStateHandle["claimEventAnalyticParams"]
                if (__claimEventAnalyticParams == null) {
                    throw IllegalArgumentException("Argument \"claimEventAnalyticParams\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"claimEventAnalyticParams\" is missing and does not have an android:defaultValue")
            }

            // Reached only when all four values were present and non-null.
            return BusinessClosedWarningDialogArgs(__offerName, __dialogCopy, __offerRedemptionState, __claimEventAnalyticParams)
        }
    }
}
