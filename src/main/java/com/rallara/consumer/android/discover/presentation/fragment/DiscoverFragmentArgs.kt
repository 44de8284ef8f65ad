/*
 * Carries the discover screen's two navigation arguments and converts them to and from a Bundle or
 * a SavedStateHandle under the same two string keys. The writers store both fields. The readers
 * fall back to false and null when a key is absent, so these fallbacks match the constructor
 * defaults. The key strings must stay identical across all four methods, or a round trip silently
 * loses a value.
 */
package com.rallara.consumer.android.discover.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import androidx.navigation.NavArgs
/**
 * An instance built with no arguments equals what fromBundle or fromSavedStateHandle return for an
 * empty source.
 */
data class DiscoverFragmentArgs(
    val stationsRequestSuccessfullySubmitted: Boolean = false,
    val preselectedVerticalsTab: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("stationsRequestSuccessfullySubmitted", this.stationsRequestSuccessfullySubmitted)
        // A null tab is still written under its key, so the key is present afterwards and
        // getString reads the null back, just as the absent-key branch would.
        result.putString("preselectedVerticalsTab", this.preselectedVerticalsTab)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("stationsRequestSuccessfullySubmitted", this.stationsRequestSuccessfullySubmitted)
        // A null tab is stored as an entry, so contains is true on read and get returns that null.
        result.set("preselectedVerticalsTab", this.preselectedVerticalsTab)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverFragmentArgs {
            val stationsRequestSuccessfullySubmitted: Boolean
            // The boolean's presence is decided by BundleArgumentChecker, given this class and the
            // label "bundle". The string below is checked with a plain containsKey.
            if (BundleArgumentChecker.containsArgument(
                    bundle,
                    "bundle",
                    DiscoverFragmentArgs::class.java,
                    "stationsRequestSuccessfullySubmitted"
                )
            ) {
                stationsRequestSuccessfullySubmitted = bundle.getBoolean("stationsRequestSuccessfullySubmitted")
            } else {
                // The false fallback must stay equal to the constructor default so a missing key
                // behaves like an omitted argument.
                stationsRequestSuccessfullySubmitted = false
            }
            val preselectedVerticalsTab: String?
            if (bundle.containsKey("preselectedVerticalsTab")) {
                preselectedVerticalsTab = bundle.getString("preselectedVerticalsTab")
            } else {
                preselectedVerticalsTab = null
            }
            return DiscoverFragmentArgs(stationsRequestSuccessfullySubmitted, preselectedVerticalsTab)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscoverFragmentArgs {
            // Nullable so that a key stored with a null value can be told apart from a missing
            // key: the first throws below, the second defaults to false.
            val stationsRequestSuccessfullySubmitted: Boolean?
            if (savedStateHandle.contains("stationsRequestSuccessfullySubmitted")) {
                stationsRequestSuccessfullySubmitted = savedStateHandle.get<Boolean?>("stationsRequestSuccessfullySubmitted")
                if (stationsRequestSuccessfullySubmitted == null) {
                    throw IllegalArgumentException("Argument \"stationsRequestSuccessfullySubmitted\" of type boolean does not support null values")
                }
            } else {
                stationsRequestSuccessfullySubmitted = false
            }
            val preselectedVerticalsTab: String?
            if (savedStateHandle.contains("preselectedVerticalsTab")) {
                // Unlike the boolean, a stored null is accepted and passed through as null.
                preselectedVerticalsTab = savedStateHandle.get<String?>("preselectedVerticalsTab")
            } else {
                preselectedVerticalsTab = null
            }
            return DiscoverFragmentArgs(stationsRequestSuccessfullySubmitted, preselectedVerticalsTab)
        }
    }

}
