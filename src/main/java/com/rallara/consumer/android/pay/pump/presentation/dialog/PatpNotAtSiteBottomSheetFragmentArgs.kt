/*
 * Navigation arguments for the not-at-site bottom sheet: a UI model and a params object stored
 * under the keys "uiModel" and "params". toBundle and toSavedStateHandle write the two values, as
 * Parcelable when the declared class implements it and as Serializable otherwise. fromBundle and
 * fromSavedStateHandle read them back, so the keys must match on both sides. Reading checks first
 * that a key is present and then rejects a null value, so both arguments are required and
 * non-null. A type that implements neither interface fails with UnsupportedOperationException
 * during the conversion.
 */
package com.rallara.consumer.android.pay.pump.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.discover.presentation.model.DiscoverNotAtSiteUiModel
import com.rallara.consumer.android.pay.pump.presentation.navigation.param.PatpNotAtSiteParams
import java.io.Serializable

data class PatpNotAtSiteBottomSheetFragmentArgs(
    val uiModel: DiscoverNotAtSiteUiModel,
    val params: PatpNotAtSiteParams
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the runtime object, so every instance takes
        // the same branch. Parcelable is tried first, so a class that implements both interfaces
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
            result.putParcelable("uiModel", this.uiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
            result.putSerializable("uiModel", this.uiModel as Serializable)
        } else {
            throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PatpNotAtSiteParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatpNotAtSiteParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            throw UnsupportedOperationException(PatpNotAtSiteParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Writes the same two keys as toBundle, so a ViewModel built from this handle finds what
     * fromSavedStateHandle expects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
            result["uiModel"] = this.uiModel as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java)) {
            result["uiModel"] = this.uiModel as Serializable
        } else {
            throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PatpNotAtSiteParams::class.java)) {
            result["params"] = this.params as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(PatpNotAtSiteParams::class.java)) {
            result["params"] = this.params as Serializable
        } else {
            throw UnsupportedOperationException(PatpNotAtSiteParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PatpNotAtSiteBottomSheetFragmentArgs {
            // BundleArgumentChecker decides whether "uiModel" counts as present. If it returns
            // false, require throws IllegalArgumentException with this message. "params" is
            // checked below with a plain containsKey.
            BundleArgumentChecker.hasArgument(bundle, "bundle", PatpNotAtSiteBottomSheetFragmentArgs::class.java, "uiModel").also {
                require(it) {
                    "Required argument \"uiModel\" is missing and does not have an android:defaultValue"
                }
            }
            // bundle.get returns the stored object whether it was written as Parcelable or
            // Serializable. The cast is to a nullable type, so a null value reaches the explicit
            // check below instead of failing inside the cast.
            val uiModel = when {
                Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java) ->
                    bundle.get("uiModel") as DiscoverNotAtSiteUiModel?
                else -> throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This catches a key that is present but holds null, which gets a different message
            // from a missing key.
            if (uiModel == null) {
                throw IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            val params = when {
                Parcelable::class.java.isAssignableFrom(PatpNotAtSiteParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatpNotAtSiteParams::class.java) ->
                    bundle.get("params") as PatpNotAtSiteParams?
                else -> throw UnsupportedOperationException(PatpNotAtSiteParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.")
            }
            // Both values are smart-cast to non-null types here after the checks above.
            return PatpNotAtSiteBottomSheetFragmentArgs(uiModel, params)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PatpNotAtSiteBottomSheetFragmentArgs {
            if (!savedStateHandle.contains("uiModel")) {
                throw IllegalArgumentException("Required argument \"uiModel\" is missing and does not have an android:defaultValue")
            }
            val uiModel = when {
                Parcelable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(DiscoverNotAtSiteUiModel::class.java) ->
                    savedStateHandle.get<DiscoverNotAtSiteUiModel>("uiModel")
                else -> throw UnsupportedOperationException(DiscoverNotAtSiteUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (uiModel == null) {
                throw IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value")
            }
            if (!savedStateHandle.contains("params")) {
                throw IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue")
            }
            val params = when {
                Parcelable::class.java.isAssignableFrom(PatpNotAtSiteParams::class.java) ||
                        Serializable::class.java.isAssignableFrom(PatpNotAtSiteParams::class.java) ->
                    savedStateHandle.get<PatpNotAtSiteParams>("params")
                else -> throw UnsupportedOperationException(PatpNotAtSiteParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // As with uiModel, a stored null for params is rejected even though the key exists.
            if (params == null) {
                throw IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value")
            }
            return PatpNotAtSiteBottomSheetFragmentArgs(uiModel, params)
        }
    }
}
