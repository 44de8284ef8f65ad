/*
 * Holds the one required DiscoverNotAtSiteUiModel argument for a navigation destination and moves
 * it in and out of a Bundle or a SavedStateHandle under the key "uiModel". The writers toBundle
 * and toSavedStateHandle pick the storage form by checking the model's class at runtime, and
 * Parcelable is tried before Serializable. The companion readers fromBundle and
 * fromSavedStateHandle read the same key back. A reader throws IllegalArgumentException when the
 * key is absent or maps to null, so the matching writer must have stored it first.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import java.io.Serializable

/**
 * NavArgs lets navigation code treat this as the argument holder of a destination; uiModel is
 * non-null, so every instance carries a model.
 */
data class DiscoverNotAtSiteRebrandDialogArgs constructor(
    val uiModel: DiscoverNotAtSiteUiModel
) : NavArgs {
    /**
     * Writes the model into a new Bundle; the branch depends only on the model's class, never on
     * the instance, so every call takes the same path.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // Tried first, so a model that implements both Parcelable and Serializable is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
            result.putParcelable("uiModel", this.uiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
            result.putSerializable("uiModel", this.uiModel as Serializable)
        } else {
            // Reached only when the model class implements neither interface, and then on every
            // call.
            throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same class-based branch choice as toBundle, but the value goes into a fresh
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
            result.set("uiModel", this.uiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
            result.set("uiModel", this.uiModel as Serializable)
        } else {
            throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverNotAtSiteRebrandDialogArgs {
            // Gives the bundle this class's loader, so the model's class can be resolved when the
            // stored value is read back.
            bundle.setClassLoader(DiscoverNotAtSiteRebrandDialogArgs::class.java.classLoader)
            val __uiModel : DiscoverNotAtSiteUiModel?
            if (bundle.containsKey("uiModel")) {
                if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
                    // get returns an untyped value; if something of another type sits under
                    // "uiModel", this cast throws ClassCastException.
                    __uiModel = bundle.get("uiModel") as DiscoverNotAtSiteUiModel?
                } else {
                    throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key that maps to null is rejected, so a returned instance always holds
                // a non-null model.
                if (__uiModel == null) {
                    throw IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key has no fallback value, so the read fails instead of building an
                // instance.
                throw IllegalArgumentException("Required argument \"uiModel\" is missing and does not have an android:defaultValue")
            }
            return DiscoverNotAtSiteRebrandDialogArgs(__uiModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscoverNotAtSiteRebrandDialogArgs
                {
            // Follows the same checks and failures as fromBundle but reads from a SavedStateHandle
            // and sets no class loader.
            val __uiModel : DiscoverNotAtSiteUiModel?
            if (savedStateHandle.contains("uiModel")) {
                if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
                    __uiModel = savedStateHandle["uiModel"]
                } else {
                    throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // As in fromBundle, a key stored with a null value counts as invalid.
                if (__uiModel == null) {
                    throw IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uiModel\" is missing and does not have an android:defaultValue")
            }
            return DiscoverNotAtSiteRebrandDialogArgs(__uiModel)
        }
    }
}
