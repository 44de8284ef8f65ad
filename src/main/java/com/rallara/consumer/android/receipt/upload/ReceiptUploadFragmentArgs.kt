/*
 * Holds the one required params argument of the receipt upload screen. It writes and reads that
 * argument under the key "params", to and from a Bundle or a SavedStateHandle. Writers choose
 * Parcelable before Serializable by checking the params class at runtime, and throw
 * UnsupportedOperationException if the class is neither. Readers throw IllegalArgumentException
 * when the key is absent or holds null, so an instance is never built without a params value.
 */
package com.rallara.consumer.android.receipt.upload

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.rallara.consumer.android.receipt.upload.navigation.ReceiptUploadNavigationParams

import java.io.Serializable

data class ReceiptUploadFragmentArgs(
    val params: ReceiptUploadNavigationParams
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch; a class that implements both interfaces goes the Parcelable way.
        if (Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, with the same key and the same branch order.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
            result["params"] = this.params as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
            result["params"] = this.params as Serializable
        } else {
            throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptUploadFragmentArgs {
            // The class loader is set before reading, so a Parcelable params can be unparceled
            // with this app's classes.
            bundle.classLoader = ReceiptUploadFragmentArgs::class.java.classLoader
            val __params : ReceiptUploadNavigationParams?
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java) || Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
                    // Bundle.get returns the stored object, and the nullable cast lets a stored
                    // null reach the check below.
                    __params = bundle.get("params") as ReceiptUploadNavigationParams?
                } else {
                    throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            var params: ReceiptUploadNavigationParams? = null
            // Null is rejected because the constructor takes a non-null params.
            if (__params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            } else {
                params = __params
            }
            return ReceiptUploadFragmentArgs(params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReceiptUploadFragmentArgs {
            val __params : ReceiptUploadNavigationParams?
            if (!savedStateHandle.contains("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java) || Serializable::class.java.isAssignableFrom(ReceiptUploadNavigationParams::class.java)) {
                    __params = savedStateHandle["params"]
                } else {
                    throw UnsupportedOperationException(ReceiptUploadNavigationParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            var params: ReceiptUploadNavigationParams? = null
            if (__params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
            } else {
                params = __params
            }
            return ReceiptUploadFragmentArgs(params)
        }
    }
}
