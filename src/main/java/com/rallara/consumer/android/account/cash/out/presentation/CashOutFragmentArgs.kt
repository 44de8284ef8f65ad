/*
 * Carries the cash-out screen's single optional navigation argument, withError, and converts it to
 * and from a Bundle or a SavedStateHandle under the same key, so both paths restore the same
 * value.
 */
package com.rallara.consumer.android.account.cash.out.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class CashOutFragmentArgs(
        val withError: String? = null
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putString("withError", withError)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("withError", withError)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashOutFragmentArgs {
            bundle.setClassLoader(CashOutFragmentArgs::class.java.classLoader)
            // A missing key gives null, the same as the default, so reading back an empty bundle
            // yields CashOutFragmentArgs(null).
            return CashOutFragmentArgs(
                    if (bundle.containsKey("withError")) {
                        bundle.getString("withError")
                    } else null
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CashOutFragmentArgs {
            return CashOutFragmentArgs(
                    if (savedStateHandle.contains("withError")) {
                        savedStateHandle["withError"]
                    } else null
            )
        }
    }
}
