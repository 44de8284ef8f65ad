/*
 * Carries the two required navigation arguments of the gift-card amount-entry screen, a
 * PwGCDetailsModel and a DiscoverPaymentUIModel, and converts them to and from a Bundle or a
 * SavedStateHandle. The writers store each value under the key "pwgcDetailsModel" or
 * "paymentMethod", and the readers look up the same keys, so those strings must stay identical in
 * all four methods. Each value's declared type is tested at runtime for Parcelable, then
 * Serializable, and the first match picks how it is stored. A missing key, a null value or a type
 * that is neither ends in an exception rather than a default.
 */
package com.rallara.consumer.android.pay.giftcard.enteramount

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.discover.presentation.model.DiscoverPaymentUIModel

import java.io.Serializable

import androidx.navigation.NavArgs

/**
 * Both properties are non-null, so an instance always holds a details model and a payment method;
 * equality and copy come from the data class.
 */
data class PayGiftCardEnterAmountFragmentArgs(
    val pwgcDetailsModel: PwGCDetailsModel,
    val paymentMethod: DiscoverPaymentUIModel
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the declared class, not on the runtime instance, and Parcelable is tried
        // first, so a type implementing both interfaces is stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
            result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
            result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else {
            throw UnsupportedOperationException(PwGCDetailsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // If the first argument threw above, this is never reached and no partial Bundle is
        // returned.
        if (Parcelable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
            result.putParcelable("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
            result.putSerializable("paymentMethod", this.paymentMethod as Serializable)
        } else {
            throw UnsupportedOperationException(DiscoverPaymentUIModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Uses the same Parcelable-then-Serializable branching as toBundle, so values written here
     * read back through fromSavedStateHandle under the same keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
            result.set("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
            result.set("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else {
            throw UnsupportedOperationException(PwGCDetailsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
            result.set("paymentMethod", this.paymentMethod as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
            result.set("paymentMethod", this.paymentMethod as Serializable)
        } else {
            throw UnsupportedOperationException(DiscoverPaymentUIModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayGiftCardEnterAmountFragmentArgs {
            val detailsModel: PwGCDetailsModel
            // Whether the first argument is present is decided by
            // BundleArgumentChecker.hasRequiredArgument, given the bundle, the label "bundle",
            // this class and the key; a false result leads to the missing-argument exception
            // below.
            if (BundleArgumentChecker.hasRequiredArgument(bundle, "bundle", PayGiftCardEnterAmountFragmentArgs::class.java, "pwgcDetailsModel")) {
                val pwGCDetailsModel: PwGCDetailsModel?
                if (Parcelable::class.java.isAssignableFrom(PwGCDetailsModel::class.java) || Serializable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
                    // bundle.get returns an untyped value that is cast to the nullable model type:
                    // a stored null passes the cast and is rejected just below, while a value of
                    // another type fails the cast itself.
                    pwGCDetailsModel = bundle.get("pwgcDetailsModel") as PwGCDetailsModel?
                    if (pwGCDetailsModel == null) {
                        throw IllegalArgumentException("Argument \"pwgcDetailsModel\" is marked as non-null but was passed a null value.")
                    }

                    // detailsModel is a val assigned on this path only; every other branch throws,
                    // which satisfies Kotlin's definite-assignment rule before it is used.
                    detailsModel = pwGCDetailsModel
                } else {
                    throw UnsupportedOperationException(PwGCDetailsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pwgcDetailsModel\" is missing and does not have an android:defaultValue")
            }

            val paymentMethod: DiscoverPaymentUIModel
            // The second argument is checked with containsKey directly; a key present with a null
            // value passes this test and is caught by the null check further down.
            if (!bundle.containsKey("paymentMethod")) {
                throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
            } else {
                val discoverPaymentUIModel: DiscoverPaymentUIModel?
                if (Parcelable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java) || Serializable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
                    discoverPaymentUIModel = bundle.get("paymentMethod") as DiscoverPaymentUIModel?
                    if (discoverPaymentUIModel == null) {
                        throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.")
                    }

                    paymentMethod = discoverPaymentUIModel
                } else {
                    throw UnsupportedOperationException(DiscoverPaymentUIModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Reached only when both keys were present and both values non-null, so the
                // constructor always receives two real objects.
                return PayGiftCardEnterAmountFragmentArgs(detailsModel, paymentMethod)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayGiftCardEnterAmountFragmentArgs {
            val detailsModel: PwGCDetailsModel
            if (savedStateHandle.contains("pwgcDetailsModel")) {
                val pwGCDetailsModel: PwGCDetailsModel?
                if (Parcelable::class.java.isAssignableFrom(PwGCDetailsModel::class.java) || Serializable::class.java.isAssignableFrom(PwGCDetailsModel::class.java)) {
                    // The typed get returns null both for a stored null and for an absent key;
                    // since contains was checked above, null here means the key held null.
                    pwGCDetailsModel = savedStateHandle.get<PwGCDetailsModel>("pwgcDetailsModel")
                    if (pwGCDetailsModel == null) {
                        throw IllegalArgumentException("Argument \"pwgcDetailsModel\" is marked as non-null but was passed a null value")
                    }

                    detailsModel = pwGCDetailsModel
                } else {
                    throw UnsupportedOperationException(PwGCDetailsModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pwgcDetailsModel\" is missing and does not have an android:defaultValue")
            }

            val paymentMethod: DiscoverPaymentUIModel
            // As in fromBundle, the payment method is looked up only after the details model
            // succeeded, so a handle missing both keys reports the details model first.
            if (!savedStateHandle.contains("paymentMethod")) {
                throw IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue")
            } else {
                val discoverPaymentUIModel: DiscoverPaymentUIModel?
                if (Parcelable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java) || Serializable::class.java.isAssignableFrom(DiscoverPaymentUIModel::class.java)) {
                    discoverPaymentUIModel = savedStateHandle.get<DiscoverPaymentUIModel>("paymentMethod")
                    if (discoverPaymentUIModel == null) {
                        throw IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value")
                    }

                    paymentMethod = discoverPaymentUIModel
                } else {
                    throw UnsupportedOperationException(DiscoverPaymentUIModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // Both values are non-null here, so the returned arguments match what
                // toSavedStateHandle would write back.
                return PayGiftCardEnterAmountFragmentArgs(detailsModel, paymentMethod)
            }
        }
    }
}
