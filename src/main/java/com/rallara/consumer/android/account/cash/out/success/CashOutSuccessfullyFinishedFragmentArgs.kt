/*
 * Holds the required params argument for the cash-out success screen and moves it in and out of a
 * Bundle or SavedStateHandle under the single key "params". The write methods store it as
 * Parcelable if the type allows, and otherwise as Serializable. The read methods check three
 * things: that the key is present, that the params type supports one of those forms, and that the
 * stored value is not null. They throw IllegalArgumentException or UnsupportedOperationException
 * when a check fails. toBundle pairs with fromBundle and toSavedStateHandle with
 * fromSavedStateHandle, so the key string must stay identical in all four.
 */
package com.rallara.consumer.android.account.cash.out.success

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.account.cash.out.presentation.navigation.CashOutSuccessfullyFinishedParams
import java.io.Serializable
import androidx.navigation.NavArgs

data class CashOutSuccessfullyFinishedFragmentArgs(
    val params: CashOutSuccessfullyFinishedParams
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every params value takes the
        // same branch. If the type implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(CashOutSuccessfullyFinishedParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
            // Makes the same type-based choice as toBundle, but stores the value in the handle
            // instead of a Bundle.
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(CashOutSuccessfullyFinishedParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashOutSuccessfullyFinishedFragmentArgs {
            // Presence is checked before the type, so a missing key fails with
            // IllegalArgumentException even when the type is also unsupported.
            if (!BundleArgumentChecker.hasArgument(bundle, "bundle", CashOutSuccessfullyFinishedFragmentArgs::class.java, "params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java) && !Serializable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
                throw UnsupportedOperationException(CashOutSuccessfullyFinishedParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val params: CashOutSuccessfullyFinishedParams?
                params = bundle.get("params") as CashOutSuccessfullyFinishedParams?
                if (params == null) {
                    // A key stored with a null value passes the presence check but is rejected
                    // here, because the constructor takes a non-null params.
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                } else {
                    return CashOutSuccessfullyFinishedFragmentArgs(params)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashOutSuccessfullyFinishedFragmentArgs {
            // Unlike fromBundle, presence is tested with contains directly on the handle.
            if (!savedStateHandle.contains("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java) && !Serializable::class.java.isAssignableFrom(CashOutSuccessfullyFinishedParams::class.java)) {
                throw UnsupportedOperationException(CashOutSuccessfullyFinishedParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                val params: CashOutSuccessfullyFinishedParams?
                params = savedStateHandle.get<Any>("params") as CashOutSuccessfullyFinishedParams?
                if (params == null) {
                    // A stored value of some other type makes the cast above throw
                    // ClassCastException, so only a real null reaches this branch.
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                } else {
                    return CashOutSuccessfullyFinishedFragmentArgs(params)
                }
            }
        }
    }
}
