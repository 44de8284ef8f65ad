/*
 * Carries the optional origin string into a navigation destination, writing it to and reading it
 * from a Bundle or a SavedStateHandle under the key "origin". Writers always store the key, even
 * when the value is null. Readers fall back to null when the key is missing, so each reader gets
 * back what its matching writer stored.
 */
package com.rallara.consumer.android.account.promocode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PromoCodeFragmentArgs(
    val origin: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("origin", this.origin)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("origin", this.origin)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoCodeFragmentArgs {
            bundle.setClassLoader(PromoCodeFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with a null value both give a null origin.
            val __origin : String?
            if (bundle.containsKey("origin")) {
                __origin = bundle.getString("origin")
            } else {
                __origin = null
            }
            return PromoCodeFragmentArgs(__origin)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PromoCodeFragmentArgs {
            // As with the Bundle, the default origin is null whenever the handle lacks the key.
            val __origin : String?
            if (savedStateHandle.contains("origin")) {
                __origin = savedStateHandle["origin"]
            } else {
                __origin = null
            }
            return PromoCodeFragmentArgs(__origin)
        }
    }
}
