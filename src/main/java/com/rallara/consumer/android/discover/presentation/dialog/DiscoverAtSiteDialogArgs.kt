/*
 * Carries one required DiscoverAtSiteUiModel argument between navigation destinations by writing
 * it into a Bundle or SavedStateHandle under the key "atSiteUiModel" and rebuilding the args from
 * either container. Both writers store the value as Parcelable if the model class supports it,
 * otherwise as Serializable, and throw if it supports neither. Each reader checks three things in
 * order: that the key is present, that the type is storable, and that the value is non-null.
 * Because writers and readers use the same key, toBundle followed by fromBundle rebuilds an equal
 * instance.
 */
package com.rallara.consumer.android.discover.presentation.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.discover.presentation.model.DiscoverAtSiteUiModel
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class DiscoverAtSiteDialogArgs(val atSiteUiModel: DiscoverAtSiteUiModel) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch. If the model implements both interfaces, Parcelable wins.
        if (Parcelable::class.java.isAssignableFrom(DiscoverAtSiteUiModel::class.java)) {
            result.putParcelable("atSiteUiModel", this.atSiteUiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverAtSiteUiModel::class.java)) {
            result.putSerializable("atSiteUiModel", this.atSiteUiModel as Serializable)
        } else {
            // Throwing here means toBundle never returns a bundle without the key, which
            // fromBundle would reject anyway.
            throw UnsupportedOperationException(DiscoverAtSiteUiModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DiscoverAtSiteUiModel::class.java)) {
            result.set("atSiteUiModel", this.atSiteUiModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscoverAtSiteUiModel::class.java)) {
            result.set("atSiteUiModel", this.atSiteUiModel as Serializable)
        } else {
            throw UnsupportedOperationException(DiscoverAtSiteUiModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverAtSiteDialogArgs {
            // The argument is required and has no default, so a missing key ends in
            // IllegalArgumentException rather than a fallback value.
            if (!BundleArgumentChecker.containsArgument(
                    bundle,
                    "bundle",
                    DiscoverAtSiteDialogArgs::class.java,
                    "atSiteUiModel"
                )
            ) {
                throw IllegalArgumentException("Required argument \"atSiteUiModel\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(DiscoverAtSiteUiModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    DiscoverAtSiteUiModel::class.java
                )
            ) {
                throw UnsupportedOperationException(DiscoverAtSiteUiModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The cast is to a nullable type, so a stored null reaches the explicit null check
                // below. A value of some other type would fail here with ClassCastException.
                val atSiteUiModel = bundle.get("atSiteUiModel") as DiscoverAtSiteUiModel?
                if (atSiteUiModel == null) {
                    throw IllegalArgumentException("Argument \"atSiteUiModel\" is marked as non-null but was passed a null value.")
                } else {
                    return DiscoverAtSiteDialogArgs(atSiteUiModel)
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscoverAtSiteDialogArgs {
            // Unlike fromBundle, presence is checked directly on the handle with contains.
            if (!savedStateHandle.contains("atSiteUiModel")) {
                throw IllegalArgumentException("Required argument \"atSiteUiModel\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(DiscoverAtSiteUiModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    DiscoverAtSiteUiModel::class.java
                )
            ) {
                throw UnsupportedOperationException(DiscoverAtSiteUiModel::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key that is present but holds null passes the contains check above and is
                // rejected only here.
                val atSiteUiModel = savedStateHandle.get<DiscoverAtSiteUiModel>("atSiteUiModel")
                if (atSiteUiModel == null) {
                    throw IllegalArgumentException("Argument \"atSiteUiModel\" is marked as non-null but was passed a null value")
                } else {
                    return DiscoverAtSiteDialogArgs(atSiteUiModel)
                }
            }
        }
    }
}
