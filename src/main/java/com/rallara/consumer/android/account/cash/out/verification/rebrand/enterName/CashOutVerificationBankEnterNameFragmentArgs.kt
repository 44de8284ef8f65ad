/*
 * Carries the single required navigation argument, a BankCashOutParams stored under the key
 * "params", to and from a Bundle or a SavedStateHandle. Each direction picks the storage form by
 * checking at run time whether BankCashOutParams implements Parcelable, then Serializable, and
 * throws UnsupportedOperationException if it implements neither. Reading back throws
 * IllegalArgumentException when the key is absent or maps to null, since the argument has no
 * default. The fragment obtains its instance through fromBundle on its arguments.
 */
package com.rallara.consumer.android.account.cash.out.verification.rebrand.enterName

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.data.source.cash.out.BankCashOutParams
import java.io.Serializable

data class CashOutVerificationBankEnterNameFragmentArgs(
        val params: BankCashOutParams
) : NavArgs {
    /**
     * The cast warning is suppressed because the interface test in each branch decides which cast
     * runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is always written
        // with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(BankCashOutParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BankCashOutParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(BankCashOutParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BankCashOutParams::class.java)) {
            // Same choice as in toBundle, stored with set so the value can be read back through
            // fromSavedStateHandle.
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BankCashOutParams::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(BankCashOutParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashOutVerificationBankEnterNameFragmentArgs {
            // The class loader is set before reading so a Parcelable value can be rebuilt with
            // this app's classes.
            bundle.setClassLoader(CashOutVerificationBankEnterNameFragmentArgs::class.java.classLoader)
            val __params : BankCashOutParams?
            if (bundle.containsKey("params")) {
                // The interface test is repeated on read, so an unsupported type fails with the
                // same message as on write.
                if (Parcelable::class.java.isAssignableFrom(BankCashOutParams::class.java) || Serializable::class.java.isAssignableFrom(BankCashOutParams::class.java)) {
                    // A key that is present but holds null passes containsKey and is rejected just
                    // below, keeping params non-null.
                    __params = bundle.get("params") as BankCashOutParams?
                    if (__params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(BankCashOutParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return CashOutVerificationBankEnterNameFragmentArgs(__params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashOutVerificationBankEnterNameFragmentArgs {
            val __params : BankCashOutParams?
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(BankCashOutParams::class.java) || Serializable::class.java.isAssignableFrom(BankCashOutParams::class.java)) {
                    // Unlike the Bundle path, no class loader is set here; the value is read with
                    // get and typed by its type parameter.
                    __params = savedStateHandle.get<BankCashOutParams?>("params")
                    if (__params == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(BankCashOutParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return CashOutVerificationBankEnterNameFragmentArgs(__params)
        }
    }
}
