/*
 * Carries the four navigation arguments of a pump-selector dialog: an array of pump options, an
 * optional selected pump, and offer and site identifiers. toBundle and toSavedStateHandle write
 * each value under a key equal to its property name, and fromBundle and fromSavedStateHandle read
 * those same keys back, so the key strings must stay matched across all four methods. Each reader
 * requires every key to be present and rejects null for the array and both strings with
 * IllegalArgumentException; only pumpSelected may be null. equals, hashCode and toString treat the
 * array by its contents rather than by identity.
 */
package com.rallara.consumer.android.pay.pump.presentation.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.account.cash.out.BundleArgumentChecker
import com.rallara.consumer.android.pay.pump.presentation.model.PumpOptionUiModel
import androidx.navigation.NavArgs
import java.io.Serializable

data class PumpSelectorDialogFragmentArgs(
    val listOfPumpModels: Array<PumpOptionUiModel>,
    val pumpSelected: PumpOptionUiModel?,
    val offerUuid: String,
    val siteUuid: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressWarnings("unchecked")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The array always goes through putParcelableArray, with no Serializable fallback as
        // pumpSelected has, so this cast holds only while PumpOptionUiModel is a Parcelable
        // subtype.
        result.putParcelableArray("listOfPumpModels", this.listOfPumpModels as Array<out Parcelable>?)
        // The test is on the class, not the value, so a null pumpSelected still takes a branch and
        // is stored as a null entry under its key. fromBundle accepts that entry because it only
        // checks that the key exists.
        if (Parcelable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
            result.putParcelable("pumpSelected", this.pumpSelected as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
            result.putSerializable("pumpSelected", this.pumpSelected as Serializable?)
        } else {
            // Throwing here aborts before offerUuid and siteUuid are written, so no partial Bundle
            // is returned.
            throw UnsupportedOperationException(PumpOptionUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("offerUuid", this.offerUuid)
        result.putString("siteUuid", this.siteUuid)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    @SuppressWarnings("unchecked")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Unlike toBundle, the array is handed to the handle as it is, without the Parcelable
        // cast.
        result.set("listOfPumpModels", this.listOfPumpModels)
        if (Parcelable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
            // This is the same class-based choice as in toBundle, so a null pumpSelected is
            // likewise stored as a present key.
            result.set("pumpSelected", this.pumpSelected as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
            result.set("pumpSelected", this.pumpSelected as Serializable?)
        } else {
            throw UnsupportedOperationException(PumpOptionUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("offerUuid", this.offerUuid)
        result.set("siteUuid", this.siteUuid)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): PumpSelectorDialogFragmentArgs {
            val __listOfPumpModels: Array<PumpOptionUiModel>?
            if (BundleArgumentChecker.containsArgument(bundle, "bundle", PumpSelectorDialogFragmentArgs::class.java, "listOfPumpModels")) {
                // getParcelableArray yields plain Parcelables, so each element is cast back to
                // PumpOptionUiModel into a new typed array. Any element of another type fails with
                // ClassCastException. Presence is tested through BundleArgumentChecker here, while
                // the other keys use containsKey.
                __listOfPumpModels = bundle.getParcelableArray("listOfPumpModels")?.map { it as PumpOptionUiModel }?.toTypedArray()
                // This is reached when the key exists but holds null.
                if (__listOfPumpModels == null) {
                    throw IllegalArgumentException("Argument \"listOfPumpModels\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listOfPumpModels\" is missing and does not have an android:defaultValue")
            }
            val __pumpSelected: PumpOptionUiModel?
            if (bundle.containsKey("pumpSelected")) {
                if (Parcelable::class.java.isAssignableFrom(PumpOptionUiModel::class.java) || Serializable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
                    // The untyped Bundle lookup returns the stored object whether it was put as
                    // Parcelable or Serializable, and a stored null passes through as null.
                    __pumpSelected = bundle["pumpSelected"] as PumpOptionUiModel?
                } else {
                    throw UnsupportedOperationException(PumpOptionUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Although pumpSelected is nullable, its key must still exist. A caller with no
                // selection must write the key holding null, as toBundle does.
                throw IllegalArgumentException("Required argument \"pumpSelected\" is missing and does not have an android:defaultValue")
            }
            val __offerUuid: String?
            if (bundle.containsKey("offerUuid")) {
                // getString gives null for a key that holds null, and that case is rejected just
                // below.
                __offerUuid = bundle.getString("offerUuid")
                if (__offerUuid == null) {
                    throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
            }
            val __siteUuid: String?
            if (bundle.containsKey("siteUuid")) {
                __siteUuid = bundle.getString("siteUuid")
                if (__siteUuid == null) {
                    throw IllegalArgumentException("Argument \"siteUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteUuid\" is missing and does not have an android:defaultValue")
            }
            return PumpSelectorDialogFragmentArgs(__listOfPumpModels, __pumpSelected, __offerUuid, __siteUuid)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PumpSelectorDialogFragmentArgs {
            val __listOfPumpModels: Array<PumpOptionUiModel>?
            if (savedStateHandle.contains("listOfPumpModels")) {
                // Each stored element is cast back to PumpOptionUiModel, and a fresh array is
                // built rather than the stored array being returned.
                __listOfPumpModels = savedStateHandle.get<Array<Parcelable>>("listOfPumpModels")?.map { it as PumpOptionUiModel }?.toTypedArray()
                if (__listOfPumpModels == null) {
                    throw IllegalArgumentException("Argument \"listOfPumpModels\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"listOfPumpModels\" is missing and does not have an android:defaultValue")
            }
            val __pumpSelected: PumpOptionUiModel?
            if (savedStateHandle.contains("pumpSelected")) {
                if (Parcelable::class.java.isAssignableFrom(PumpOptionUiModel::class.java) || Serializable::class.java.isAssignableFrom(PumpOptionUiModel::class.java)) {
                    // The value comes back exactly as it was set, including null. The interface
                    // check only mirrors fromBundle and never looks at the value.
                    __pumpSelected = savedStateHandle.get<PumpOptionUiModel?>("pumpSelected")
                } else {
                    throw UnsupportedOperationException(PumpOptionUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pumpSelected\" is missing and does not have an android:defaultValue")
            }
            val __offerUuid: String?
            if (savedStateHandle.contains("offerUuid")) {
                // A key that is present but holds null passes contains but fails the null check
                // below.
                __offerUuid = savedStateHandle.get<String>("offerUuid")
                if (__offerUuid == null) {
                    throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
            }
            val __siteUuid: String?
            if (savedStateHandle.contains("siteUuid")) {
                __siteUuid = savedStateHandle.get<String>("siteUuid")
                if (__siteUuid == null) {
                    throw IllegalArgumentException("Argument \"siteUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"siteUuid\" is missing and does not have an android:defaultValue")
            }
            return PumpSelectorDialogFragmentArgs(__listOfPumpModels, __pumpSelected, __offerUuid, __siteUuid)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // The smart cast is safe here because the class comparison above already returned false
        // for any other type.
        other as PumpSelectorDialogFragmentArgs

        // The pump list is compared by content, as it is hashed
        if (!listOfPumpModels.contentEquals(other.listOfPumpModels)) return false
        // Two null selections compare equal, since == handles null on either side.
        if (pumpSelected != other.pumpSelected) return false
        if (offerUuid != other.offerUuid) return false
        if (siteUuid != other.siteUuid) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the array by content, as equals compares it, so two distinct arrays with the
        // same pumps give equal instances with the same hash.
        var result = listOfPumpModels.contentHashCode()
        // A null pumpSelected adds 0 through the nullable hashCode, so for arrays with equal
        // content hash h, a null selection and equal strings give
        // 31*(31*(31*h+0)+offerHash)+siteHash.
        result = 31 * result + pumpSelected.hashCode()
        result = 31 * result + offerUuid.hashCode()
        result = 31 * result + siteUuid.hashCode()
        return result
    }

    override fun toString(): String {
        // contentToString lists the elements, for example "[a, b]", where the array's default
        // string would show only its type and identity hash.
        return "PumpSelectorDialogFragmentArgs(listOfPumpModels=${listOfPumpModels.contentToString()}, pumpSelected=$pumpSelected, offerUuid=$offerUuid, siteUuid=$siteUuid)"
    }
}
