/*
 * Carries one HistoryDetailsIssuesParams navigation argument under the "params" key and converts
 * it to and from a Bundle or a SavedStateHandle. Each write path checks whether the params type
 * implements Parcelable, else Serializable, and stores it with the matching call; a type
 * implementing neither throws UnsupportedOperationException. The read paths first require the key
 * to be present, then repeat the type check, then reject a null value with
 * IllegalArgumentException, so a built instance always holds non-null params.
 */
package com.rallara.consumer.android.history.details.issues.rebrand

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.navigation.HistoryDetailsIssuesParams
import java.io.Serializable

data class HistoryDetailsIssuesRebrandFragmentArgs(
    val params: HistoryDetailsIssuesParams
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(HistoryDetailsIssuesParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
            // The value goes in under the same "params" key that fromSavedStateHandle reads back,
            // so the two stay paired only while the key strings match.
            result.set("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class
                .java)) {
            result.set("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(HistoryDetailsIssuesParams::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryDetailsIssuesRebrandFragmentArgs {
            // A false result from hasArgument means the key is treated as absent, and since no
            // default value exists the call fails here before any value is read.
            if (!BundleArgumentChecker.hasArgument(bundle, "bundle", HistoryDetailsIssuesRebrandFragmentArgs::class.java, "params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            val params : HistoryDetailsIssuesParams?
            if (!Parcelable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java) &&
                    !Serializable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
                throw UnsupportedOperationException(HistoryDetailsIssuesParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The cast is to a nullable type, so a key mapped to null passes the cast and reaches
            // the explicit null check below with its own message.
            params = bundle.get("params") as HistoryDetailsIssuesParams?
            if (params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            }
            return HistoryDetailsIssuesRebrandFragmentArgs(params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryDetailsIssuesRebrandFragmentArgs {
            val params : HistoryDetailsIssuesParams?
            if (savedStateHandle.contains("params")) {
                if (!Parcelable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)
                        && !Serializable::class.java.isAssignableFrom(HistoryDetailsIssuesParams::class.java)) {
                    throw UnsupportedOperationException(HistoryDetailsIssuesParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                params = savedStateHandle.get<HistoryDetailsIssuesParams?>("params")
                if (params == null) {
                    throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            return HistoryDetailsIssuesRebrandFragmentArgs(params)
        }
    }
}
