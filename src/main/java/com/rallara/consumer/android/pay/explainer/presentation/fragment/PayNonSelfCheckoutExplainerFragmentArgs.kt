/*
 * Carries the single required navigation argument `source`, of type PwGCClaim, and converts it to
 * and from a Bundle and a SavedStateHandle under the same "source" key. The writers choose the
 * Parcelable or Serializable form by checking at runtime which interface PwGCClaim implements. The
 * readers accept either form before casting back. Reading throws IllegalArgumentException when the
 * key is absent or maps to null, so a round trip through toBundle then fromBundle, or
 * toSavedStateHandle then fromSavedStateHandle, yields an equal instance.
 */
package com.rallara.consumer.android.pay.explainer.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint.PwGCClaim
import java.io.Serializable

public data class PayNonSelfCheckoutExplainerFragmentArgs(
    public val source: PwGCClaim,
) : NavArgs {
    /**
     * Returns a bundle holding exactly one entry, "source"; it throws rather than return an empty
     * bundle when neither interface matches.
     */
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(PwGCClaim::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PwGCClaim::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(PwGCClaim::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PwGCClaim::class.java)) {
            result.set("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PwGCClaim::class.java)) {
            result.set("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(PwGCClaim::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): PayNonSelfCheckoutExplainerFragmentArgs {
            // The class loader is set before reading so that a Parcelable value of an app-defined
            // class can be unmarshalled from the bundle.
            bundle.setClassLoader(PayNonSelfCheckoutExplainerFragmentArgs::class.java.classLoader)
            val __source : PwGCClaim?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(PwGCClaim::class.java) ||
                        Serializable::class.java.isAssignableFrom(PwGCClaim::class.java)) {
                    __source = bundle.get("source") as PwGCClaim?
                } else {
                    throw UnsupportedOperationException(PwGCClaim::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected separately from a missing key,
                // so the two cases give different messages.
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return PayNonSelfCheckoutExplainerFragmentArgs(__source)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PayNonSelfCheckoutExplainerFragmentArgs {
            val __source : PwGCClaim?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(PwGCClaim::class.java) ||
                        Serializable::class.java.isAssignableFrom(PwGCClaim::class.java)) {
                    // The value type is inferred from the declared PwGCClaim? type of __source,
                    // and unlike fromBundle no class loader is set first.
                    __source = savedStateHandle["source"]
                } else {
                    throw UnsupportedOperationException(PwGCClaim::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return PayNonSelfCheckoutExplainerFragmentArgs(__source)
        }
    }
}
