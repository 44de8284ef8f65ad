/*
 * Carries the gift card screen's three navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "pwgcDetailsModel", "transactionId" and
 * "shouldShowNcrHelp". The writers choose Parcelable or Serializable storage by checking at
 * runtime which interface PayDetailsModel implements, and the readers run the same check before
 * reading. The readers check each key in field order and throw IllegalArgumentException at the
 * first value that is missing or null. So only a bundle or handle holding all three values yields
 * an instance.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel

import java.io.Serializable

/**
 * All three fields are non-null and have no defaults, so every reader must find each one present.
 */
data class YourGiftCardFragmentArgs(
    val pwgcDetailsModel: PayDetailsModel,
    val transactionId: String,
    val shouldShowNcrHelp: Boolean,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The branch depends only on the declared type PayDetailsModel, not on the value, so one
        // build always takes the same branch, and the cast cannot fail once the check passes.
        if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
            result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
            result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else {
            // Reached only when PayDetailsModel implements neither interface, in which case the
            // model cannot be stored in a Bundle at all.
            throw UnsupportedOperationException(PayDetailsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // These key strings must match the ones fromBundle looks up, or fromBundle will reject the
        // bundle as missing a required argument.
        result.putString("transactionId", this.transactionId)
        result.putBoolean("shouldShowNcrHelp", this.shouldShowNcrHelp)
        return result
    }

    /**
     * Stores the same three keys as toBundle, but as SavedStateHandle entries, so
     * fromSavedStateHandle can read them back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
            result.set("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
            result.set("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else {
            throw UnsupportedOperationException(PayDetailsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.set("transactionId", this.transactionId)
        result.set("shouldShowNcrHelp", this.shouldShowNcrHelp)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): YourGiftCardFragmentArgs {
            val pwgcDetailsModel: PayDetailsModel?
            val transactionId: String?
            if (!BundleArgumentChecker.hasArgument(bundle, "bundle", YourGiftCardFragmentArgs::class.java, "pwgcDetailsModel")) {
                throw IllegalArgumentException("Required argument \"pwgcDetailsModel\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java) && !Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                throw UnsupportedOperationException(PayDetailsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A value of some other type under this key makes the cast throw
                // ClassCastException instead of IllegalArgumentException.
                pwgcDetailsModel = bundle.get("pwgcDetailsModel") as PayDetailsModel?
                if (pwgcDetailsModel == null) {
                    throw IllegalArgumentException("Argument \"pwgcDetailsModel\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("transactionId")) {
                    throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
                } else {
                    transactionId = bundle.getString("transactionId")
                    if (transactionId == null) {
                        throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("shouldShowNcrHelp")) {
                        throw IllegalArgumentException("Required argument \"shouldShowNcrHelp\" is missing and does not have an android:defaultValue")
                    } else {
                        // getBoolean returns false rather than null, so this field needs no null
                        // check after the presence check.
                        val shouldShowNcrHelp: Boolean = bundle.getBoolean("shouldShowNcrHelp")
                        return YourGiftCardFragmentArgs(pwgcDetailsModel, transactionId, shouldShowNcrHelp)
                    }
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): YourGiftCardFragmentArgs {
            val pwgcDetailsModel: PayDetailsModel?
            val transactionId: String?
            if (!savedStateHandle.contains("pwgcDetailsModel")) {
                throw IllegalArgumentException("Required argument \"pwgcDetailsModel\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java) && !Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                throw UnsupportedOperationException(PayDetailsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The typed get does not verify the stored type, so a wrong type shows up only
                // when the value is used as a PayDetailsModel.
                pwgcDetailsModel = savedStateHandle.get<PayDetailsModel>("pwgcDetailsModel")
                if (pwgcDetailsModel == null) {
                    throw IllegalArgumentException("Argument \"pwgcDetailsModel\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("transactionId")) {
                    throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
                } else {
                    transactionId = savedStateHandle.get<String>("transactionId")
                    if (transactionId == null) {
                        throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value")
                    } else if (!savedStateHandle.contains("shouldShowNcrHelp")) {
                        throw IllegalArgumentException("Required argument \"shouldShowNcrHelp\" is missing and does not have an android:defaultValue")
                    } else {
                        // The handle gives back a nullable Boolean, so a stored null is rejected
                        // here instead of being read as false.
                        val shouldShowNcrHelp: Boolean = savedStateHandle.get<Boolean>("shouldShowNcrHelp")
                            ?: throw IllegalArgumentException("Argument \"shouldShowNcrHelp\" of type boolean does not support null values")
                        return YourGiftCardFragmentArgs(pwgcDetailsModel, transactionId, shouldShowNcrHelp)
                    }
                }
            }
        }
    }
}
