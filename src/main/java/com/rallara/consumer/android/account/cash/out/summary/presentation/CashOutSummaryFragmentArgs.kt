/*
 * Wraps a CashOutSummaryParams as navigation arguments under the single key "params" and converts
 * it to and from a Bundle or a SavedStateHandle. Every method first checks whether
 * CashOutSummaryParams is Parcelable or Serializable. It implements Parcelable, so the first
 * branch is taken and the UnsupportedOperationException branches are not reached for this type.
 * params is non-null by its type, and both readers reject a stored null with
 * IllegalArgumentException.
 */
package com.rallara.consumer.android.account.cash.out.summary.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.account.cash.out.summary.navigation.CashOutSummaryParams
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class CashOutSummaryFragmentArgs(
    val params: CashOutSummaryParams
) : NavArgs {
    /**
     * Stores params with putParcelable under "params", the key fromBundle reads, so the two must
     * change together.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CashOutSummaryParams::class.java)) {
            result.putParcelable("params", this.params)
        } else if (Serializable::class.java.isAssignableFrom(CashOutSummaryParams::class.java)) {
            result.putSerializable("params", this.params as Serializable?)
        } else {
            throw UnsupportedOperationException(CashOutSummaryParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Works like toBundle but fills a new SavedStateHandle, which fromSavedStateHandle reads back
     * with contains and get on the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CashOutSummaryParams::class.java)) {
            result.set("params", this.params)
        } else if (Serializable::class.java.isAssignableFrom(CashOutSummaryParams::class.java)) {
            result.set("params", this.params as Serializable?)
        } else {
            throw UnsupportedOperationException(CashOutSummaryParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashOutSummaryFragmentArgs {
            // Presence is decided by BundleArgumentChecker.hasArgument, given the bundle, a label,
            // this class and the key. When it returns false, the missing-argument exception below
            // is thrown.
            if (BundleArgumentChecker.hasArgument(bundle,"bundle",CashOutSummaryFragmentArgs::class.java,"params")) {
                if (Parcelable::class.java.isAssignableFrom(CashOutSummaryParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(CashOutSummaryParams::class.java)) {
                    // bundle.get returns the value untyped. The nullable cast lets a stored null
                    // reach the explicit check below, while a value of another type throws
                    // ClassCastException.
                    val paramsVal = bundle.get("params") as CashOutSummaryParams?
                    if (paramsVal == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
                    }
                    return CashOutSummaryFragmentArgs(paramsVal)
                } else {
                    throw UnsupportedOperationException(CashOutSummaryParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashOutSummaryFragmentArgs {
            // Presence is checked with SavedStateHandle.contains, so a key set to null counts as
            // present and falls through to the null check.
            if (savedStateHandle.contains("params")) {
                if (Parcelable::class.java.isAssignableFrom(CashOutSummaryParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(CashOutSummaryParams::class.java)) {
                    val paramsVal = savedStateHandle.get<Any>("params") as CashOutSummaryParams?
                    if (paramsVal == null) {
                        throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                    }
                    return CashOutSummaryFragmentArgs(paramsVal)
                } else {
                    throw UnsupportedOperationException(CashOutSummaryParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Thrown only when the handle has no "params" key at all.
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
