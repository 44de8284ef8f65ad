/*
 * Holds three navigation arguments for a fueling screen, two string identifiers and a pump option
 * model, and converts them to and from a Bundle or a SavedStateHandle. The instance methods write
 * each value under a key equal to its property name, and the companion factories read those same
 * keys back, so the key strings must stay identical on both sides. The pump option model is stored
 * as Parcelable or Serializable, chosen at runtime by checking which interface its class
 * implements. Any other type is refused with UnsupportedOperationException. Each factory rejects a
 * missing key or a null value with IllegalArgumentException, so all three arguments are required
 * and non-null.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import java.io.Serializable

data class PatpFuelingFragmentArgs(
    val offerUuid: String,
    val siteUuid: String,
    val pumpOptionModel: PumpOptionUiModel
) : NavArgs {

    /**
     * The suppression covers the casts below, which only run after the reflective check has shown
     * the class implements the target interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerUuid", this.offerUuid)
        result.putString("siteUuid", this.siteUuid)
        // The check looks at the declared class, not the instance, so the branch is fixed for the
        // type. Parcelable is tested first, so a class implementing both interfaces is always
        // written with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
            result.putParcelable("pumpOptionModel", this.pumpOptionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
            result.putSerializable("pumpOptionModel", this.pumpOptionModel as Serializable)
        } else {
            // Reached only when PumpOptionUiModel implements neither interface, before anything is
            // returned, so no partly filled bundle escapes.
            throw UnsupportedOperationException(PumpOptionUiModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same keys and the same branch order as toBundle, so fromSavedStateHandle can read a
     * handle built here.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("offerUuid", this.offerUuid)
        result.set("siteUuid", this.siteUuid)
        if (Parcelable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
            result.set("pumpOptionModel", this.pumpOptionModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
            result.set("pumpOptionModel", this.pumpOptionModel as Serializable)
        } else {
            throw UnsupportedOperationException(PumpOptionUiModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PatpFuelingFragmentArgs {
            // Setting the class loader before any read lets the bundle unmarshal the custom model
            // class stored under pumpOptionModel.
            bundle.classLoader = PatpFuelingFragmentArgs::class.java.classLoader
            // Every argument follows the same pattern. A missing key and a key that is present but
            // null raise different messages, which tells apart an argument never passed from one
            // passed as null.
            val __offerUuid : String?
            if (bundle.containsKey("offerUuid")) {
                __offerUuid = bundle.getString("offerUuid")
                if (__offerUuid == null) {
                    throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
            }
            val __siteUuid : String?
            if (bundle.containsKey("siteUuid")) {
                __siteUuid = bundle.getString("siteUuid")
                if (__siteUuid == null) {
                    throw IllegalArgumentException("Argument \"siteUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteUuid\" is missing and does not have an android:defaultValue")
            }
            val pumpOptionModel : PumpOptionUiModel?
            if (bundle.containsKey("pumpOptionModel")) {
                if (Parcelable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)
                    || Serializable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
                    // The cast targets the nullable type, so a stored null passes the cast and is
                    // reported by the null check below rather than failing here.
                    pumpOptionModel = bundle.get("pumpOptionModel") as PumpOptionUiModel?
                } else {
                    throw UnsupportedOperationException(PumpOptionUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (pumpOptionModel == null) {
                    throw IllegalArgumentException("Argument \"pumpOptionModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pumpOptionModel\" is missing and does not have an android:defaultValue")
            }
            // Reached only after all three values have passed their checks, so the constructor
            // never receives null.
            return PatpFuelingFragmentArgs(__offerUuid, __siteUuid, pumpOptionModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PatpFuelingFragmentArgs {
            // Unlike fromBundle, no class loader is set here, and each value is read with the
            // handle's typed get, inferred from the declared local type.
            val __offerUuid : String?
            if (savedStateHandle.contains("offerUuid")) {
                __offerUuid = savedStateHandle["offerUuid"]
                if (__offerUuid == null) {
                    throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
            }
            val __siteUuid : String?
            if (savedStateHandle.contains("siteUuid")) {
                __siteUuid = savedStateHandle["siteUuid"]
                if (__siteUuid == null) {
                    throw IllegalArgumentException("Argument \"siteUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteUuid\" is missing and does not have an android:defaultValue")
            }
            val pumpOptionModel : PumpOptionUiModel?
            if (savedStateHandle.contains("pumpOptionModel")) {
                if (Parcelable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)
                    || Serializable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
                    // The same interface check as fromBundle guards this read, so a type outside
                    // both interfaces fails here in the same way on either path.
                    pumpOptionModel = savedStateHandle["pumpOptionModel"]
                } else {
                    throw UnsupportedOperationException(PumpOptionUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (pumpOptionModel == null) {
                    throw IllegalArgumentException("Argument \"pumpOptionModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pumpOptionModel\" is missing and does not have an android:defaultValue")
            }
            // Mirrors fromBundle, so both factories give equal instances for the same stored
            // values.
            return PatpFuelingFragmentArgs(__offerUuid, __siteUuid, pumpOptionModel)
        }
    }
}
