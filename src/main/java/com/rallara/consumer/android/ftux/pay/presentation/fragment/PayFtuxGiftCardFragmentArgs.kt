/*
 * Holds the required PayFtuxParams argument for the gift-card screen and moves it into and out of
 * a Bundle or SavedStateHandle under the fixed key "payFtuxParams". The writers pick Parcelable
 * before Serializable by inspecting the declared class. The companion readers accept either form
 * and throw if the key is absent or its value is null. Each writer pairs with the reader of the
 * same container, so changing the key in one method breaks the round trip.
 */
package com.rallara.consumer.android.ftux.pay.presentation.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.ftux.pay.analytics.PayFtuxParams
import java.io.Serializable

data class PayFtuxGiftCardFragmentArgs(
    val payFtuxParams: PayFtuxParams
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Because the check is on the type rather than the instance, the branch is the same for
        // every call. Parcelable is preferred when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
            result.putParcelable("payFtuxParams", this.payFtuxParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
            result.putSerializable("payFtuxParams", this.payFtuxParams as Serializable)
        } else {
            // This is thrown only if PayFtuxParams implements neither interface, so toBundle
            // cannot produce a Bundle at all.
            throw UnsupportedOperationException(PayFtuxParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @SuppressLint("RestrictedApi")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
            // The SavedStateHandle path follows the same Parcelable-first order as toBundle.
            result.set("payFtuxParams", this.payFtuxParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
            result.set("payFtuxParams", this.payFtuxParams as Serializable)
        } else {
            throw UnsupportedOperationException(PayFtuxParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayFtuxGiftCardFragmentArgs {
            // The class's own loader is installed before any read so that a custom Parcelable in
            // the bundle can be instantiated.
            bundle.setClassLoader(PayFtuxGiftCardFragmentArgs::class.java.getClassLoader())
            val __payFtuxParams : PayFtuxParams?
            if (bundle.containsKey("payFtuxParams")) {
                if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
                    // The untyped get is cast to the nullable type. A wrong type under this key
                    // surfaces as a ClassCastException, not as one of the argument errors below.
                    __payFtuxParams = bundle.get("payFtuxParams") as PayFtuxParams?
                } else {
                    throw UnsupportedOperationException(PayFtuxParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null gets its own message, distinct from the missing-key
                // error further down.
                if (__payFtuxParams == null) {
                    throw IllegalArgumentException("Argument \"payFtuxParams\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payFtuxParams\" is missing and does not have an android:defaultValue")
            }
            return PayFtuxGiftCardFragmentArgs(__payFtuxParams)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PayFtuxGiftCardFragmentArgs {
            // The checks match fromBundle, but no class loader is set before the typed read.
            val __payFtuxParams : PayFtuxParams?
            if (savedStateHandle.contains("payFtuxParams")) {
                if (Parcelable::class.java.isAssignableFrom(PayFtuxParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(PayFtuxParams::class.java)) {
                    __payFtuxParams = savedStateHandle.get<PayFtuxParams>("payFtuxParams")
                } else {
                    throw UnsupportedOperationException(PayFtuxParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__payFtuxParams == null) {
                    throw IllegalArgumentException("Argument \"payFtuxParams\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payFtuxParams\" is missing and does not have an android:defaultValue")
            }
            return PayFtuxGiftCardFragmentArgs(__payFtuxParams)
        }
    }
}
