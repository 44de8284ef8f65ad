/*
 * Holds the gas selector screen's two navigation arguments, a map flag and a source string, and
 * moves them into and out of a Bundle or a SavedStateHandle under the keys "goToMapOnResult" and
 * "source". The key strings in each writer must match those in each reader, or a round trip
 * silently yields the defaults.
 */
package com.rallara.consumer.android.account.gasselector

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GasSelectorFragmentArgs(
    val goToMapOnResult: Boolean = false,
    val source: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Both values are written, so a handle built here always contains both keys and reads back
        // through fromSavedStateHandle without falling back to defaults.
        val result = SavedStateHandle()
        result.set("goToMapOnResult", this.goToMapOnResult)
        result.set("source", this.source)
        return result
    }

    companion object {
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GasSelectorFragmentArgs {
            // Nullable so that a key present with a null value can be told apart from an absent
            // key: an absent key gives false, and a present-but-null value throws.
            val __goToMapOnResult : Boolean?
            if (savedStateHandle.contains("goToMapOnResult")) {
                __goToMapOnResult = savedStateHandle["goToMapOnResult"]
                if (__goToMapOnResult == null) {
                    throw IllegalArgumentException("Argument \"goToMapOnResult\" of type boolean does not support null values")
                }
            } else {
                __goToMapOnResult = false
            }
            val __source : String?
            if (savedStateHandle.contains("source")) {
                __source = savedStateHandle["source"]
                if (__source == null) {
                    throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value")
                }
            } else {
                __source = ""
            }
            return GasSelectorFragmentArgs(__goToMapOnResult, __source)
        }

        @JvmStatic
      fun fromBundle(bundle: Bundle): GasSelectorFragmentArgs {
        bundle.classLoader = GasSelectorFragmentArgs::class.java.classLoader
        // No null check is needed here because getBoolean returns a primitive; for example, a
        // non-boolean value under this key reads as false.
        val __goToMapOnResult : Boolean
        if (bundle.containsKey("goToMapOnResult")) {
          __goToMapOnResult = bundle.getBoolean("goToMapOnResult")
        } else {
          __goToMapOnResult = false
        }
        val __source : String?
        if (bundle.containsKey("source")) {
          __source = bundle.getString("source")
          if (__source == null) {
            throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
          }
        } else {
          __source = ""
        }
        return GasSelectorFragmentArgs(__goToMapOnResult, __source)
      }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("goToMapOnResult", this.goToMapOnResult)
        result.putString("source", this.source)
        return result
    }
}
