/*
 * Carries one optional TopLevelNavigation argument that defaults to DISCOVERY, written into a
 * Bundle or SavedStateHandle under the key "topLevelNavigation" and read back from either. Writers
 * prefer Parcelable, then Serializable, and simply skip the key if the type supports neither.
 * Readers treat a missing key as the default and only validate when the key exists. For example,
 * fromBundle(Bundle()) yields args holding DISCOVERY, while a bundle holding the key with a null
 * value throws.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.root.TopLevelNavigation
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * This default is repeated in both readers, so an args object built with no parameters matches one
 * read from an empty container.
 */
data class DiscoverLegacyLoadingDialogArgs(
    val topLevelNavigation: TopLevelNavigation = TopLevelNavigation.DISCOVERY
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TopLevelNavigation::class.java)) {
            result.putParcelable("topLevelNavigation", this.topLevelNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopLevelNavigation::class.java)) {
            result.putSerializable("topLevelNavigation", this.topLevelNavigation as Serializable)
        }

        // When neither branch matched, the bundle is returned empty. The readers then supply
        // DISCOVERY instead of failing.
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TopLevelNavigation::class.java)) {
            result.set("topLevelNavigation", this.topLevelNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TopLevelNavigation::class.java)) {
            result.set("topLevelNavigation", this.topLevelNavigation as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverLegacyLoadingDialogArgs {
            val topLevelNavigation: TopLevelNavigation
            // Only a present key is validated; an absent one falls through to the default in the
            // else branch.
            if (BundleArgumentChecker.containsArgument(
                    bundle,
                    "bundle",
                    DiscoverLegacyLoadingDialogArgs::class.java,
                    "topLevelNavigation"
                )
            ) {
                if (!Parcelable::class.java.isAssignableFrom(TopLevelNavigation::class.java) && !Serializable::class.java.isAssignableFrom(
                        TopLevelNavigation::class.java
                    )
                ) {
                    throw UnsupportedOperationException(TopLevelNavigation::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A present key with a null value is an error, not a reason to use the default, so
                // "missing" and "explicitly null" behave differently.
                topLevelNavigation = bundle.get("topLevelNavigation") as TopLevelNavigation?
                    ?: throw IllegalArgumentException("Argument \"topLevelNavigation\" is marked as non-null but was passed a null value.")
            } else {
                topLevelNavigation = TopLevelNavigation.DISCOVERY
            }

            return DiscoverLegacyLoadingDialogArgs(topLevelNavigation)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscoverLegacyLoadingDialogArgs {
            // This mirrors fromBundle but tests presence with contains on the handle.
            val topLevelNavigation: TopLevelNavigation = if (savedStateHandle.contains("topLevelNavigation")) {
                if (!Parcelable::class.java.isAssignableFrom(TopLevelNavigation::class.java) && !Serializable::class.java.isAssignableFrom(
                        TopLevelNavigation::class.java
                    )
                ) {
                    throw UnsupportedOperationException(TopLevelNavigation::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // If the stored value is not a TopLevelNavigation, this generic read is unchecked
                // and does not fail here.
                savedStateHandle.get<TopLevelNavigation>("topLevelNavigation") ?: throw IllegalArgumentException(
                    "Argument \"topLevelNavigation\" is marked as non-null but was passed a null value"
                )
            } else {
                TopLevelNavigation.DISCOVERY
            }

            return DiscoverLegacyLoadingDialogArgs(topLevelNavigation)
        }
    }
}
