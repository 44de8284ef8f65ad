/*
 * Carries the screen's two required arguments, a payment method and an entry point, and converts
 * them to and from a Bundle and a SavedStateHandle under keys named after the properties. Neither
 * has a default, so every path either stores or reads both values or throws. The to-methods throw
 * UnsupportedOperationException when a class implements neither Parcelable nor Serializable. The
 * from-methods throw IllegalArgumentException when a key is missing or holds null. paymentMethod
 * is handled before source, so when both are missing the error names paymentMethod.
 */
package com.rallara.consumer.android.wallet.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.wallet.domain.model.PaymentMethodModel
import com.rallara.consumer.android.wallet.presentation.model.WalletEntryPoint
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Both properties are non-null with no defaults, so there is no empty instance.
 */
data class WalletVerifyCardFragmentArgs(
    val paymentMethod: PaymentMethodModel,
    val source: WalletEntryPoint
) : NavArgs {
    /**
     * Unlike WalletFragmentArgs.toBundle, a class implementing neither interface throws instead of
     * leaving its key out. The casts are non-null because the properties cannot hold null.
     */
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class. Parcelable wins when both interfaces apply, and
        // an enum takes the Serializable path through java.lang.Enum.
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
            result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
            result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Runs only after paymentMethod was written, so a throw here means no Bundle is returned
        // at all.
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branches and exceptions as toBundle, in the same order. SavedStateHandle.set
     * accepts any type, so the casts only fix the static type.
     */
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
            result.set("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
            result.set("paymentMethod", this.paymentMethod as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentMethodModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
            result.set("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
            result.set("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(WalletEntryPoint::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        /**
         * The presence of paymentMethod is tested through BundleArgumentChecker, while source uses
         * containsKey. Either way, a missing key throws the "is missing" error and a present null
         * throws the "marked as non-null" error. Example: a Bundle holding only paymentMethod
         * passes the first block and throws at source.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): WalletVerifyCardFragmentArgs {
            val __paymentMethod : PaymentMethodModel?
            if (BundleArgumentChecker.containsArgument(bundle, "bundle", WalletVerifyCardFragmentArgs::class.java, "paymentMethod")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java) ||
                      Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
                  // bundle.get returns an untyped value. The class check does not cover the stored
                  // value, so a value of another type under this key fails the cast with
                  // ClassCastException.
                  __paymentMethod = bundle.get("paymentMethod") as PaymentMethodModel?
                } else {
                    throw UnsupportedOperationException(PaymentMethodModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The local is nullable only so the cast can accept a stored null. This check
                // turns that case into IllegalArgumentException before the non-null constructor is
                // reached.
                if (__paymentMethod == null) {
                    throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
            }
            val __source : WalletEntryPoint?
            if (bundle.containsKey("source")) {
                if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java) ||
                      Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                  __source = bundle.get("source") as WalletEntryPoint?
                } else {
                    throw UnsupportedOperationException(WalletEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            // Smart casts from the null checks let the nullable locals pass to the non-null
            // parameters.
            return WalletVerifyCardFragmentArgs(__paymentMethod, __source)
        }

        /**
         * Follows the same rules as fromBundle, but uses the handle's contains for both keys. The
         * null check sits inside the class-check branch, with the same outcome.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WalletVerifyCardFragmentArgs {
            val __paymentMethod : PaymentMethodModel?
            if (savedStateHandle.contains("paymentMethod")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentMethodModel::class.java) ||
                      Serializable::class.java.isAssignableFrom(PaymentMethodModel::class.java)) {
                  __paymentMethod = savedStateHandle["paymentMethod"]
                  if (__paymentMethod == null) {
                      throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentMethodModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
            }
            val __source : WalletEntryPoint?
            if (savedStateHandle.contains("source")) {
                if (Parcelable::class.java.isAssignableFrom(WalletEntryPoint::class.java) ||
                      Serializable::class.java.isAssignableFrom(WalletEntryPoint::class.java)) {
                  __source = savedStateHandle["source"]
                  if (__source == null) {
                      throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(WalletEntryPoint::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            return WalletVerifyCardFragmentArgs(__paymentMethod, __source)
        }
    }
}
