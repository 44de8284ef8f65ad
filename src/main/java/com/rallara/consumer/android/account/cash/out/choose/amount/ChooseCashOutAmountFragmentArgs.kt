/*
 * Carries the one required argument of the choose-cash-out-amount screen, a
 * ChooseCashOutAmountParams value, between a Bundle or SavedStateHandle and a typed object. The
 * two instance methods write the value under the key "params", and the two companion readers look
 * it up under that same key, so toBundle pairs with fromBundle and toSavedStateHandle pairs with
 * fromSavedStateHandle. Every path first tries Parcelable, then Serializable, and throws when the
 * type is neither.
 */
package com.rallara.consumer.android.account.cash.out.choose.amount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class ChooseCashOutAmountFragmentArgs(
    val params: ChooseCashOutAmountParams
) : NavArgs {
    /**
     * Builds a new Bundle on each call. The branch is picked from the declared class
     * ChooseCashOutAmountParams, not from the runtime instance, so every call takes the same
     * branch; if the class implements both interfaces, Parcelable wins.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ChooseCashOutAmountParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChooseCashOutAmountParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            // Reached only when the params class implements neither interface; an enum would
            // already pass the Serializable branch, since Java enums are Serializable.
            throw UnsupportedOperationException(ChooseCashOutAmountParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Follows the same rules as toBundle but stores into a fresh SavedStateHandle under the same
     * key, which is what fromSavedStateHandle later reads.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ChooseCashOutAmountParams::class.java)) {
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChooseCashOutAmountParams::class.java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(ChooseCashOutAmountParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragmentArgs {
            // A missing key and a key mapped to null are kept apart: absence fails here, while a
            // stored null passes this check and fails at the null check below, each with its own
            // message.
            if (!com.rallara.consumer.android.account.cash.out.BundleArgumentChecker.containsArgument(bundle, "bundle", com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragmentArgs::class.java, "params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            // Repeats the writers' type rule before the value is read; it fails only when the
            // class implements neither interface.
            if (!Parcelable::class.java.isAssignableFrom(com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams::class.java)) {
                if (!Serializable::class.java.isAssignableFrom(com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams::class.java)) {
                    throw UnsupportedOperationException(com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // The cast to a nullable type lets null through to the next check, but a stored value
            // of any other type throws ClassCastException here.
            val params = bundle.get("params") as com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams?
            if (params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            }
            return com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragmentArgs(params)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragmentArgs {
            // A key that was set to null still counts as present here, so that case is caught by
            // the null check further down.
            if (!savedStateHandle.contains("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams::class.java)) {
                if (!Serializable::class.java.isAssignableFrom(com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams::class.java)) {
                    throw UnsupportedOperationException(com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            // Reads the value as Any and then casts, so a value of the wrong type throws
            // ClassCastException, just as in fromBundle.
            val params = savedStateHandle.get<Any>("params") as com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountParams?
            if (params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
            }
            return com.rallara.consumer.android.account.cash.out.choose.amount.ChooseCashOutAmountFragmentArgs(params)
        }
    }
}
