/*
 * Holds one required PatpCanceledParams argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "params". Writing stores the value as Parcelable if the class
 * allows it, else as Serializable, else throws. Reading requires the key to be present and the
 * value non-null, and throws IllegalArgumentException otherwise. The fragment's navArgs delegate
 * rebuilds this object from its arguments bundle through fromBundle.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpCanceledParams
import java.io.Serializable

data class PatpCanceledFragmentArgs(
    val params: PatpCanceledParams,
) : NavArgs {
    @Suppress("CyclomaticComplexMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, so every instance takes the same branch. Parcelable
        // is tried first, so a type implementing both interfaces is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(
                PatpCanceledParams::class.java.name + " must implement Parcelable or " +
                    "Serializable or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CyclomaticComplexMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-then-Serializable order as toBundle, so both containers hold
        // the value in the same form.
        if (Parcelable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatpCanceledParams::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(
                PatpCanceledParams::class.java.name + " must implement Parcelable or " +
                    "Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PatpCanceledFragmentArgs {
            // Sets the class loader so that unparceling the stored value can resolve this app's
            // classes, such as PatpCanceledParams.
            bundle.classLoader = PatpCanceledFragmentArgs::class.java.classLoader
            val __params: PatpCanceledParams?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(PatpCanceledParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(PatpCanceledParams::class.java)
                ) {
                    // The cast is to a nullable type, so a stored null passes here and is rejected
                    // just below. A value of another type fails with ClassCastException.
                    __params = bundle["params"] as PatpCanceledParams?
                } else {
                    throw UnsupportedOperationException(
                        PatpCanceledParams::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                    )
                }
                // The key exists but holds null, which this non-null argument does not allow.
                if (__params == null) {
                    throw IllegalArgumentException(
                        "Argument \"params\" is marked as non-null but was passed a null " +
                            "value."
                    )
                }
            } else {
                // The key is absent and there is no default, so construction cannot go on.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return PatpCanceledFragmentArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PatpCanceledFragmentArgs {
            val __params: PatpCanceledParams?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(PatpCanceledParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(PatpCanceledParams::class.java)
                ) {
                    // The generic get performs no type check here; the value is simply taken as
                    // PatpCanceledParams.
                    __params = savedStateHandle.get("params")
                } else {
                    throw UnsupportedOperationException(
                        PatpCanceledParams::class.java.name + " must implement Parcelable or " +
                            "Serializable or must be an Enum."
                    )
                }
                // Mirrors fromBundle: a present but null value is rejected the same way.
                if (__params == null) {
                    throw IllegalArgumentException(
                        "Argument \"params\" is marked as non-null but was passed a null " +
                            "value"
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return PatpCanceledFragmentArgs(__params)
        }
    }
}
