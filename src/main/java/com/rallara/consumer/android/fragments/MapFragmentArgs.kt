/*
 * Carries the map screen's two navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle under the same two string keys. toBundle and toSavedStateHandle always write
 * both keys. Reading their output back therefore takes the key-present branch for each value and
 * gives equal args.
 */
package com.rallara.consumer.android.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import kotlin.jvm.JvmStatic
import androidx.navigation.NavArgs

/**
 * Both fields have defaults, so MapFragmentArgs() means no successful stations request and no
 * preselected verticals tab.
 */
data class MapFragmentArgs(
    val stationsRequestSuccessfullySubmitted: Boolean = false,
    val preselectedVerticalsTab: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("stationsRequestSuccessfullySubmitted",
            this.stationsRequestSuccessfullySubmitted)
        // A null tab is still written under its key, so the key being present does not mean the
        // tab is non-null.
        result.putString("preselectedVerticalsTab", this.preselectedVerticalsTab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("stationsRequestSuccessfullySubmitted", this.stationsRequestSuccessfullySubmitted)
        result.set("preselectedVerticalsTab", this.preselectedVerticalsTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapFragmentArgs {
            // The loader is set before any read, so values in the bundle are unparceled with this
            // class's loader.
            bundle.classLoader = MapFragmentArgs::class.java.classLoader
            val __stationsRequestSuccessfullySubmitted : Boolean
            // A missing key falls back to false, matching the constructor default. For example, a
            // Bundle holding only the tab key gives false and that tab.
            if (bundle.containsKey("stationsRequestSuccessfullySubmitted")) {
                __stationsRequestSuccessfullySubmitted =
                    bundle.getBoolean("stationsRequestSuccessfullySubmitted")
            } else {
                __stationsRequestSuccessfullySubmitted = false
            }
            val __preselectedVerticalsTab : String?
            if (bundle.containsKey("preselectedVerticalsTab")) {
                __preselectedVerticalsTab = bundle.getString("preselectedVerticalsTab")
            } else {
                __preselectedVerticalsTab = null
            }
            return MapFragmentArgs(__stationsRequestSuccessfullySubmitted,
                __preselectedVerticalsTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MapFragmentArgs {
            // Declared nullable because SavedStateHandle.get can return null even when the key
            // exists.
            val __stationsRequestSuccessfullySubmitted : Boolean?
            if (savedStateHandle.contains("stationsRequestSuccessfullySubmitted")) {
                __stationsRequestSuccessfullySubmitted =
                    savedStateHandle.get<Boolean?>("stationsRequestSuccessfullySubmitted")
                // A key that is present but holds null is rejected rather than read as false. A
                // missing key gives false below.
                if (__stationsRequestSuccessfullySubmitted == null) {
                    throw IllegalArgumentException("Argument \"stationsRequestSuccessfullySubmitted\" of type boolean does not support null values")
                }
            } else {
                __stationsRequestSuccessfullySubmitted = false
            }
            // For the tab, a missing key and a key holding null both give null.
            val __preselectedVerticalsTab : String?
            if (savedStateHandle.contains("preselectedVerticalsTab")) {
                __preselectedVerticalsTab =
                    savedStateHandle.get<String?>("preselectedVerticalsTab")
            } else {
                __preselectedVerticalsTab = null
            }
            return MapFragmentArgs(__stationsRequestSuccessfullySubmitted,
                __preselectedVerticalsTab)
        }
    }
}
