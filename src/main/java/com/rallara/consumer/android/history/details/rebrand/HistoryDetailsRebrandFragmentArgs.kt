/*
 * Holds the two navigation arguments of the history details rebrand screen and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "offerUuid" and
 * "goToHistoryFragmentOnClose". The two factories check their input: offerUuid must be present and
 * non-null, while the boolean falls back to false when its key is absent. toBundle and
 * toSavedStateHandle write both keys, so whatever they produce is accepted by the matching
 * factory.
 */
package com.rallara.consumer.android.history.details.rebrand

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import kotlin.jvm.JvmStatic

import androidx.navigation.NavArgs

data class HistoryDetailsRebrandFragmentArgs(
    val offerUuid: String,
    val goToHistoryFragmentOnClose: Boolean = false
) : NavArgs {
    @Suppress("CanBeVal")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HistoryDetailsRebrandFragmentArgs {
            // The class loader is set before any read, so values taken out of the bundle are
            // resolved with the loader that loaded this class.
            bundle.setClassLoader(HistoryDetailsRebrandFragmentArgs::class.java.classLoader)
            val __offerUuid : String?
            if (bundle.containsKey("offerUuid")) {
                __offerUuid = bundle.getString("offerUuid")
                if (__offerUuid == null) {
                    throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
            }
            val __goToHistoryFragmentOnClose : Boolean
            // An absent key yields false, which matches the constructor default, and getBoolean is
            // reached only when the key exists.
            if (bundle.containsKey("goToHistoryFragmentOnClose")) {
                __goToHistoryFragmentOnClose = bundle.getBoolean("goToHistoryFragmentOnClose")
            } else {
                __goToHistoryFragmentOnClose = false
            }
            return HistoryDetailsRebrandFragmentArgs(__offerUuid, __goToHistoryFragmentOnClose)
        }
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HistoryDetailsRebrandFragmentArgs {
            val __offerUuid : String?
            if (savedStateHandle.contains("offerUuid")) {
                __offerUuid = savedStateHandle.get("offerUuid")
                if (__offerUuid == null) {
                    throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
            }
            // The handle returns boxed values, so a key that is present with a null value throws
            // here rather than being read as false.
            val __goToHistoryFragmentOnClose : Boolean?
            if (savedStateHandle.contains("goToHistoryFragmentOnClose")) {
                __goToHistoryFragmentOnClose = savedStateHandle.get("goToHistoryFragmentOnClose")
                if (__goToHistoryFragmentOnClose == null) {
                    throw IllegalArgumentException("Argument \"goToHistoryFragmentOnClose\" of type boolean does not support null values")
                }
            } else {
                __goToHistoryFragmentOnClose = false
            }
            return HistoryDetailsRebrandFragmentArgs(__offerUuid, __goToHistoryFragmentOnClose)
        }
    }
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("offerUuid", this.offerUuid)
        __result.putBoolean("goToHistoryFragmentOnClose", this.goToHistoryFragmentOnClose)
        return __result
    }
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        // The values are stored under the same keys that fromSavedStateHandle reads, so an
        // instance survives the round trip unchanged.
        __result.set("offerUuid", this.offerUuid)
        __result.set("goToHistoryFragmentOnClose", this.goToHistoryFragmentOnClose)
        return __result
    }
}
