/*
 * Holds the one required navigation argument, params, for the receipt upload fragment and converts
 * it to and from a Bundle or a SavedStateHandle under the key "params". The write methods pick
 * Parcelable before Serializable by testing the declared params class. The read methods demand
 * that the key is present and holds a non-null value, and throw IllegalArgumentException
 * otherwise. Because both directions use the same key, the output of toBundle can be passed to
 * fromBundle.
 */
package com.rallara.consumer.android.receipt.upload.rebrand

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams
import java.io.Serializable
import androidx.navigation.NavArgs

data class ReceiptUploadRebrandFragmentArgs(
    val params: ReceiptUploadNavigationParams
): NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the runtime value, so every instance takes the
        // same branch, and Parcelable wins if the type implements both interfaces.
        if(Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            // Reached only when the params type implements neither Parcelable nor Serializable.
            throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if(Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptUploadRebrandFragmentArgs {
            // The class loader is set before reading so that a parcelled params value can be
            // rebuilt with this app's classes.
            bundle.setClassLoader(ReceiptUploadRebrandFragmentArgs::class.java.classLoader)
            val __params : ReceiptUploadNavigationParams?
            if (bundle.containsKey("params")) {
                if (Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
                    // Bundle.get returns an untyped value, so this cast throws ClassCastException
                    // if the key holds some other type.
                    __params = bundle.get("params") as ReceiptUploadNavigationParams?
                } else {
                    throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with an explicit null passes containsKey yet fails here, so a
                // present-but-null value counts as an error, not a default.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Example: an empty Bundle has no "params" key and ends here, because this
                // argument has no default value.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ReceiptUploadRebrandFragmentArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiptUploadRebrandFragmentArgs {
            val __params : ReceiptUploadNavigationParams?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java) ||
                    Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
                    __params = savedStateHandle.get<ReceiptUploadNavigationParams>("params")
                } else {
                    throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same rule as fromBundle: contains is true for a key set to null, and that case
                // fails at this check.
                if (__params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return ReceiptUploadRebrandFragmentArgs(__params)
        }
    }
}
