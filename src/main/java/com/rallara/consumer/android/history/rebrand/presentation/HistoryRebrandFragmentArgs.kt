/*
 * Converts one boolean navigation argument between a typed data class and either a Bundle or a
 * SavedStateHandle. It defaults to true. toBundle and toSavedStateHandle write the value under the
 * key "goToMapFragmentOnClose", and the two companion factories read it back from that same key. A
 * missing key yields true, so the key string must match in all four places.
 */
package com.rallara.consumer.android.history.rebrand.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker

data class HistoryRebrandFragmentArgs(
	val goToMapFragmentOnClose: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["goToMapFragmentOnClose"] = this.goToMapFragmentOnClose
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryRebrandFragmentArgs {
            val __goToMapFragmentOnClose : Boolean
            // The value is read only when the checker passes for this key. Otherwise it takes
            // true, the same default as the constructor.
            if (BundleArgumentChecker.hasArgument(bundle, "bundle", HistoryRebrandFragmentArgs::class.java, "goToMapFragmentOnClose")) {
                __goToMapFragmentOnClose = bundle.getBoolean("goToMapFragmentOnClose")
            } else {
                __goToMapFragmentOnClose = true
            }
            return HistoryRebrandFragmentArgs(__goToMapFragmentOnClose)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryRebrandFragmentArgs {
            val __goToMapFragmentOnClose : Boolean?
            if (savedStateHandle.contains("goToMapFragmentOnClose")) {
                __goToMapFragmentOnClose = savedStateHandle.get<Boolean?>("goToMapFragmentOnClose")
                // A key that is present but holds null is rejected. Only a missing key falls back
                // to true.
                if (__goToMapFragmentOnClose == null) {
                    throw IllegalArgumentException("Argument \"goToMapFragmentOnClose\" of type boolean does not support null values")
                }
            } else {
                __goToMapFragmentOnClose = true
            }
            return HistoryRebrandFragmentArgs(__goToMapFragmentOnClose)
        }
    }
}
