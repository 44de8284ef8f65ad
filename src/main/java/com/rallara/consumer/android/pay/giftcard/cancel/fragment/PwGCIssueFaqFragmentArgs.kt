/*
 * Holds three navigation arguments, two flags and a PayDetailsModel, and converts them to and from
 * a Bundle or a SavedStateHandle under fixed string keys. The to- methods write each value under
 * its property name, and the from- factories read the same keys back, so a key renamed on one side
 * must be renamed on the other or every read fails. Every argument is required: the factories
 * throw IllegalArgumentException when a key is absent or holds null, because none has a default.
 * Whether the model is stored as Parcelable or Serializable is decided at runtime from its class,
 * with Parcelable tried first.
 */
package com.rallara.consumer.android.pay.giftcard.cancel.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.pay.giftcard.enteramount.PayDetailsModel
import java.io.Serializable
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

/**
 * All three properties are non-null and have no defaults, which is why each factory rejects a
 * missing or null entry instead of substituting a value.
 */
data class PwGCIssueFaqFragmentArgs(
    val isOriginHistoryView: Boolean,
    val isVoidable: Boolean,
    val pwgcDetailsModel: PayDetailsModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Keys equal the property names; fromBundle looks up exactly these strings.
        result.putBoolean("isOriginHistoryView", this.isOriginHistoryView)
        result.putBoolean("isVoidable", this.isVoidable)
        // The branch follows the declared class PayDetailsModel, not the runtime object, and
        // Parcelable wins when both interfaces apply; if neither applies, the method throws before
        // any Bundle is returned.
        if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
            result.putParcelable("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
            result.putSerializable("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else throw UnsupportedOperationException(PayDetailsModel::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle with the same keys, so fromSavedStateHandle can
     * rebuild the object; the casts only change the static type that set receives.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isOriginHistoryView", this.isOriginHistoryView)
        result.set("isVoidable", this.isVoidable)
        if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
            result.set("pwgcDetailsModel", this.pwgcDetailsModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
            result.set("pwgcDetailsModel", this.pwgcDetailsModel as Serializable)
        } else throw UnsupportedOperationException(PayDetailsModel::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PwGCIssueFaqFragmentArgs {
            val __isOriginHistoryView : Boolean
            // Shared helper that checks the bundle and whether it holds the first argument
            if (BundleArgumentChecker.containsArgument(bundle, "bundle", PwGCIssueFaqFragmentArgs::class.java,
                    "isOriginHistoryView")) {
                __isOriginHistoryView = bundle.getBoolean("isOriginHistoryView")
            } else {
                throw IllegalArgumentException("Required argument \"isOriginHistoryView\" is missing and does not have an android:defaultValue")
            }
            val __isVoidable : Boolean
            // containsKey is checked first because getBoolean returns false for a missing key,
            // which would quietly turn an absent flag into false.
            if (bundle.containsKey("isVoidable")) {
                __isVoidable = bundle.getBoolean("isVoidable")
            } else {
                throw IllegalArgumentException("Required argument \"isVoidable\" is missing and does not have an android:defaultValue")
            }
            val __pwgcDetailsModel : PayDetailsModel?
            if (bundle.containsKey("pwgcDetailsModel")) {
                if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                    // The raw value is cast to PayDetailsModel?; a value of another type under
                    // this key throws ClassCastException here, while a stored null passes the cast
                    // and is rejected just below.
                    __pwgcDetailsModel = bundle.get("pwgcDetailsModel") as PayDetailsModel?
                } else {
                    throw UnsupportedOperationException(PayDetailsModel::class.java.getName() +
				            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pwgcDetailsModel == null) {
                    throw IllegalArgumentException("Argument \"pwgcDetailsModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pwgcDetailsModel\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all three checks pass, so the model has been smart-cast to
            // non-null.
            return PwGCIssueFaqFragmentArgs(__isOriginHistoryView,__isVoidable, __pwgcDetailsModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            PwGCIssueFaqFragmentArgs {
            val __isOriginHistoryView : Boolean?
            if (savedStateHandle.contains("isOriginHistoryView")) {
                // The read is typed Boolean?, so a key that is present but holds null is rejected
                // rather than defaulted, unlike the Bundle path, where getBoolean cannot return
                // null.
                __isOriginHistoryView = savedStateHandle["isOriginHistoryView"]
                if (__isOriginHistoryView == null) {
                    throw IllegalArgumentException("Argument \"isOriginHistoryView\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isOriginHistoryView\" is missing and does not have an android:defaultValue")
            }
            val __isVoidable : Boolean?
            if(savedStateHandle.contains("isVoidable")) {
                // Same pattern as the first flag: presence is checked with contains, then the
                // value must be non-null.
                __isVoidable = savedStateHandle["isVoidable"]
                if (__isVoidable == null) {
                    throw IllegalArgumentException(
                        "Argument \"isVoidable\" of type boolean does not support null values"
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"isVoidable\" is missing and does not have an android:defaultValue")
            }
            val __pwgcDetailsModel : PayDetailsModel?
            if (savedStateHandle.contains("pwgcDetailsModel")) {
                if (Parcelable::class.java.isAssignableFrom(PayDetailsModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(PayDetailsModel::class.java)) {
                    // The model is read with an inferred PayDetailsModel? type; a stored null
                    // passes here and is caught by the check that follows.
                    __pwgcDetailsModel = savedStateHandle["pwgcDetailsModel"]
                } else {
                    throw UnsupportedOperationException(PayDetailsModel::class.java.getName() +
				            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pwgcDetailsModel == null) {
                    throw IllegalArgumentException("Argument \"pwgcDetailsModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pwgcDetailsModel\" is missing and does not have an android:defaultValue")
            }
            // Both flags were smart-cast from Boolean? after their null checks, so the constructor
            // receives plain Booleans, for example true and false taken straight from the handle.
            return PwGCIssueFaqFragmentArgs(__isOriginHistoryView,__isVoidable, __pwgcDetailsModel)
        }
    }
}
