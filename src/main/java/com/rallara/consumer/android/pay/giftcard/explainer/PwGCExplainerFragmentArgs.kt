/*
 * Carries the one required navigation argument, a WalletEntryPoint.PwGCClaim under the key
 * "source", between a Bundle or SavedStateHandle and a typed data class. The write methods pick
 * Parcelable or Serializable storage by checking the claim class at runtime, and they throw
 * UnsupportedOperationException if it is neither. The read methods first confirm the key is
 * present, repeat the same type check, and reject a stored null with IllegalArgumentException.
 * Writing with toBundle and reading with fromBundle, or using the SavedStateHandle pair,
 * round-trips through the same "source" key.
 */
package com.rallara.consumer.android.pay.giftcard.explainer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable

data class PwGCExplainerFragmentArgs(
    val source: WalletEntryPoint.PwGCClaim,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable; the test is on the declared class, not on the runtime instance.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            // This branch is reached only if PwGCClaim implements neither interface, so the
            // failure would happen on every call, not just for some values.
            throw UnsupportedOperationException(WalletEntryPoint.PwGCClaim::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle but writes into a fresh SavedStateHandle under the same key, which
     * PwGCExplainerViewModel reads back with get("source").
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
            result.set("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
            result.set("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(WalletEntryPoint.PwGCClaim::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PwGCExplainerFragmentArgs {
            // Presence is checked before reading, so an absent key gives the "missing" error
            // rather than the null-value error further down.
            val __sourceExists = BundleArgumentChecker.hasArgument(bundle, "bundle",
                PwGCExplainerFragmentArgs::class.java, "source")
            if (!__sourceExists) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java) &&
                    !Serializable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
                throw UnsupportedOperationException(WalletEntryPoint.PwGCClaim::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast to a nullable type plus the elvis turns a stored null into
            // IllegalArgumentException; a value of another type would instead fail the cast with
            // ClassCastException.
            val source = bundle.get("source") as WalletEntryPoint.PwGCClaim?
                    ?: throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            return PwGCExplainerFragmentArgs(source)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PwGCExplainerFragmentArgs {
            // contains is true even when the key maps to null, so the separate null check below is
            // still needed.
            val __sourceExists = savedStateHandle.contains("source")
            if (!__sourceExists) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java) &&
                    !Serializable::class.java.isAssignableFrom(WalletEntryPoint.PwGCClaim::class.java)) {
                throw UnsupportedOperationException(WalletEntryPoint.PwGCClaim::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val source = savedStateHandle.get<WalletEntryPoint.PwGCClaim?>("source")
            if (source == null) {
                throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
            }
            return PwGCExplainerFragmentArgs(source)
        }
    }
}
