/*
 * Converts the dialog's single required argument, the UI model, between a typed object and either
 * a Bundle or a SavedStateHandle under the key "uiModel". When writing, a runtime check on the
 * model class picks the Parcelable or Serializable form, and Parcelable wins when both apply. When
 * reading, the key must exist, the class must be one of those two kinds, and the value must be
 * non-null; otherwise an exception is thrown. The dialog's navArgs() delegate builds its value
 * through fromBundle.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel

import java.io.Serializable

data class DiscoverNotAtSiteDialogArgs(
    val uiModel: DiscoverNotAtSiteUiModel
) : NavArgs {
    /**
     * The cast warning is suppressed because the isAssignableFrom check just before each cast
     * decides at runtime which form applies.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
            result.putParcelable("uiModel", this.uiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
            result.putSerializable("uiModel", this.uiModel as Serializable)
        } else {
            // Reached only when the model class implements neither interface, so no value can be
            // stored.
            throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
            result.set("uiModel", this.uiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
            result.set("uiModel", this.uiModel as Serializable)
        } else {
            throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverNotAtSiteDialogArgs {
            // The class loader is set so that a Parcelable model can be rebuilt from this app's
            // classes when the bundle is unparcelled.
            bundle.setClassLoader(DiscoverNotAtSiteDialogArgs::class.java.classLoader)
            val __uiModel : DiscoverNotAtSiteUiModel?
            if (bundle.containsKey("uiModel")) {
                if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java) || Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
                    // The cast is to a nullable type, so a stored null gets through and is then
                    // rejected with a clearer message below.
                    __uiModel = bundle.get("uiModel") as DiscoverNotAtSiteUiModel?
                } else {
                    throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails with a different
                // IllegalArgumentException than a missing key.
                if (__uiModel == null) {
                    throw IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uiModel\" is missing and does not have an android:defaultValue")
            }
            return DiscoverNotAtSiteDialogArgs(__uiModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscoverNotAtSiteDialogArgs {
            val __uiModel : DiscoverNotAtSiteUiModel?
            if (savedStateHandle.contains("uiModel")) {
                if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java) || Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
                    // The typed get relies on the value under "uiModel" being a
                    // DiscoverNotAtSiteUiModel; the only check that follows is for null.
                    __uiModel = savedStateHandle["uiModel"]
                } else {
                    throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__uiModel == null) {
                    throw IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value")
                }
            } else {
                // There is no default value, so an absent key always throws.
                throw IllegalArgumentException("Required argument \"uiModel\" is missing and does not have an android:defaultValue")
            }
            return DiscoverNotAtSiteDialogArgs(__uiModel)
        }
    }
}
