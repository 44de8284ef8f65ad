/*
 * Holds the two required navigation arguments of the cash-out verify screen, a CashOutDestination
 * and an email, and converts them to and from a Bundle or a SavedStateHandle under the fixed keys
 * "cashOutDestination" and "email". Arguments are written by toBundle or toSavedStateHandle and
 * read back by the companion's fromBundle or fromSavedStateHandle, so all four must keep using the
 * same keys. The destination is stored as a Parcelable when its class implements Parcelable,
 * otherwise as a Serializable; any other class makes each method throw
 * UnsupportedOperationException. The readers reject a missing key or a null value with
 * IllegalArgumentException, so every built instance has both values non-null.
 */
package com.rallara.consumer.android.account.cash.out.verification.verify

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.data.source.cash.out.CashOutDestination
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Implements NavArgs so the type can be used as the argument holder for this screen's navigation
 * arguments.
 */
data class VerifyCashOutFragmentArgs(
    val cashOutDestination: CashOutDestination,
    val email: String
) : NavArgs {
    /**
     * Builds a new Bundle; the Parcelable check runs first, so a class that implements both
     * interfaces is stored with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class CashOutDestination, not on the runtime object,
        // so every instance takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(CashOutDestination::class.java)) {
            result.putParcelable("cashOutDestination", this.cashOutDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashOutDestination::class.java)) {
            result.putSerializable("cashOutDestination", this.cashOutDestination as Serializable)
        } else {
            // Reached only when CashOutDestination implements neither interface; the email is then
            // never written either.
            throw UnsupportedOperationException("${CashOutDestination::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("email", this.email)
        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, so a handle built here can be read
     * back by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CashOutDestination::class.java)) {
            result.set("cashOutDestination", this.cashOutDestination as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashOutDestination::class.java)) {
            result.set("cashOutDestination", this.cashOutDestination as Serializable)
        } else {
            throw UnsupportedOperationException("${CashOutDestination::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifyCashOutFragmentArgs {
            // Sets the class loader before any read so the app's own CashOutDestination class can
            // be unmarshalled from the bundle.
            bundle.classLoader = VerifyCashOutFragmentArgs::class.java.classLoader
            // Key presence is checked before the type check, so a missing key is reported as
            // missing even when the type is unsupported.
            if (!bundle.containsKey("cashOutDestination")) {
                throw IllegalArgumentException("Required argument \"cashOutDestination\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(CashOutDestination::class.java) && !Serializable::class.java.isAssignableFrom(
                    CashOutDestination::class.java)) {
                throw UnsupportedOperationException("${CashOutDestination::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The cast is to the nullable type so a stored null reaches the explicit null
                // check below; a value of another type fails here with ClassCastException.
                val cashOutDestination = bundle.get("cashOutDestination") as CashOutDestination?
                if (cashOutDestination == null) {
                    throw IllegalArgumentException("Argument \"cashOutDestination\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("email")) {
                    throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
                } else {
                    // Bundle.getString returns null both for a stored null and for a non-String
                    // value under the key, and both cases are rejected below.
                    val email = bundle.getString("email")
                    if (email == null) {
                        throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                    }
                    return VerifyCashOutFragmentArgs(cashOutDestination, email)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifyCashOutFragmentArgs {
            // Same order as fromBundle: presence, then type support, then null checks for each
            // value.
            if (!savedStateHandle.contains("cashOutDestination")) {
                throw IllegalArgumentException("Required argument \"cashOutDestination\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(CashOutDestination::class.java) && !Serializable::class.java.isAssignableFrom(
                    CashOutDestination::class.java)) {
                throw UnsupportedOperationException("${CashOutDestination::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // Reads the value untyped and casts it to the nullable type, so a stored null is
                // reported by the check below rather than by the cast.
                val cashOutDestination = savedStateHandle.get<Any?>("cashOutDestination") as CashOutDestination?
                if (cashOutDestination == null) {
                    throw IllegalArgumentException("Argument \"cashOutDestination\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("email")) {
                    throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
                } else {
                    val email = savedStateHandle.get<String>("email")
                    if (email == null) {
                        throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
                    }
                    return VerifyCashOutFragmentArgs(cashOutDestination, email)
                }
            }
        }
    }
}
