/*
 * Carries the single required LegacyOfferDetailsParams argument and converts it to and from a
 * Bundle and a SavedStateHandle, always under the key "params". When writing, each method checks
 * the declared params class and stores it as Parcelable if it is one, otherwise as Serializable.
 * If it is neither, it throws UnsupportedOperationException. When reading, a missing key or a
 * stored null throws IllegalArgumentException, so any instance built here always holds a non-null
 * params. The key string must stay the same in all four methods, or a round trip will fail.
 */
package com.rallara.consumer.android.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.navigation.LegacyOfferDetailsParams
import java.io.Serializable

data class OfferDetailsFragmentArgs(
    val params: LegacyOfferDetailsParams,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check tests the declared class rather than the runtime object, so it takes the same
        // branch on every call. If the type is both Parcelable and Serializable, the Parcelable
        // branch wins.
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

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(LegacyOfferDetailsParams::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OfferDetailsFragmentArgs {
            // Sets the class loader on the bundle so it can find this app's classes when it
            // unparcels the stored value.
            bundle.setClassLoader(OfferDetailsFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("params")) {
                val params: LegacyOfferDetailsParams?
                if (Parcelable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java)) {
                    // Whatever is stored under the key is cast to the nullable params type. A
                    // value of some other type fails with ClassCastException rather than with the
                    // checks below.
                    params = bundle.get("params") as LegacyOfferDetailsParams?
                } else {
                    throw UnsupportedOperationException(LegacyOfferDetailsParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just as a missing key is.
                if (params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
                return OfferDetailsFragmentArgs(params)
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OfferDetailsFragmentArgs {
            // Declared without a value. Every path that skips the assignment throws, so the return
            // below is only reached once params has been set.
            val params : LegacyOfferDetailsParams?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(LegacyOfferDetailsParams::class.java)) {
                    // The typed get trusts the stored value to be LegacyOfferDetailsParams; a
                    // mismatch is not caught here.
                    params = savedStateHandle["params"]
                } else {
                    throw UnsupportedOperationException(LegacyOfferDetailsParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            // By this point params has been checked for null and is smart-cast to a non-null
            // value.
            return OfferDetailsFragmentArgs(params)
        }
    }
}
