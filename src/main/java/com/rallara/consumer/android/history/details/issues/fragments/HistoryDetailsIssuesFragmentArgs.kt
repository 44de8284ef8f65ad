/*
 * Carries the one required HistoryDetailsIssuesParams argument for the issues fragment and moves
 * it in and out of a Bundle or a SavedStateHandle under the key "params". When writing, the code
 * checks the params class at runtime to choose Parcelable or Serializable storage. When reading,
 * it casts the value back and throws IllegalArgumentException if the key is missing or holds null.
 * Writers and readers must therefore use the same "params" key.
 */
package com.rallara.consumer.android.history.details.issues.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import java.io.Serializable
import androidx.navigation.NavArgs

data class HistoryDetailsIssuesFragmentArgs(
    val params: HistoryDetailsIssuesParams
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the instance, so every call takes the same
        // branch. If the type implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(HistoryDetailsIssuesParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Works like toBundle but stores the value under the same key in a new SavedStateHandle, so
     * fromSavedStateHandle can read it back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(HistoryDetailsIssuesParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryDetailsIssuesFragmentArgs {
            // The class loader is set before reading so the Bundle can rebuild the app's own
            // Parcelable or Serializable class when it unmarshals the value.
            bundle.setClassLoader(HistoryDetailsIssuesFragmentArgs::class.java.classLoader)
            val __params : HistoryDetailsIssuesParams?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java) || Serializable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
                    // Bundle.get returns an untyped value. If a different type was stored under
                    // "params", this cast throws ClassCastException.
                    __params = bundle.get("params") as HistoryDetailsIssuesParams?
                } else {
                    throw UnsupportedOperationException(HistoryDetailsIssuesParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // If the key is present but its value is null, for example after
                // putParcelable("params", null), the method throws here instead of returning null
                // params.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so the caller must always put it in before the
                // fragment reads it.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return HistoryDetailsIssuesFragmentArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryDetailsIssuesFragmentArgs {
            val __params : HistoryDetailsIssuesParams?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java) || Serializable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
                    __params = savedStateHandle.get("params")
                } else {
                    throw UnsupportedOperationException(HistoryDetailsIssuesParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            // __params is smart-cast to non-null here because every null path above throws first.
            return HistoryDetailsIssuesFragmentArgs(__params)
        }
    }
}
