/*
 * Holds the single required privacyType argument for the confirmation dialog and converts it to
 * and from a Bundle or a SavedStateHandle under the key "privacyType". Each direction checks at
 * runtime whether CcpaPrivacyType is Parcelable or Serializable and stores or reads the value to
 * match. If the type is neither, every method throws UnsupportedOperationException. Both readers
 * also reject a missing key or a stored null with IllegalArgumentException, so an instance built
 * from them always holds a non-null type.
 */
package com.rallara.consumer.android.ccpa.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class CcpaConfirmationDialogFragmentArgs(
    val privacyType: CcpaPrivacyType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that is both is stored with putParcelable. The key
        // must match the one fromBundle reads.
        if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
            result.putParcelable("privacyType", this.privacyType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
            result.putSerializable("privacyType", this.privacyType as Serializable)
        } else {
            throw UnsupportedOperationException(CcpaPrivacyType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same key and type checks as toBundle, so fromSavedStateHandle can read the result
     * back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
            result.set("privacyType", this.privacyType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
            result.set("privacyType", this.privacyType as Serializable)
        } else {
            throw UnsupportedOperationException(CcpaPrivacyType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CcpaConfirmationDialogFragmentArgs {
            // The class loader is set before reading so the bundle can restore a value of this
            // app's class.
            bundle.setClassLoader(CcpaConfirmationDialogFragmentArgs::class.java.classLoader)
            val __privacyType : CcpaPrivacyType?
            if (bundle.containsKey("privacyType")) {
                if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
                    // The untyped get returns whatever was stored under the key. A value of some
                    // other type fails this cast with ClassCastException, while null passes the
                    // cast and is rejected just below.
                    __privacyType = bundle.get("privacyType") as CcpaPrivacyType?
                    if (__privacyType == null) {
                        throw IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(CcpaPrivacyType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default value, so an absent key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"privacyType\" is missing and does not have an android:defaultValue")
            }
            return CcpaConfirmationDialogFragmentArgs(__privacyType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CcpaConfirmationDialogFragmentArgs {
            // Mirrors fromBundle's key, type and null checks, but reads from the handle without
            // setting a class loader.
            val __privacyType : CcpaPrivacyType?
            if (savedStateHandle.contains("privacyType")) {
                if (Parcelable::class.java.isAssignableFrom(CcpaPrivacyType::class.java) ||
                        Serializable::class.java.isAssignableFrom(CcpaPrivacyType::class.java)) {
                    __privacyType = savedStateHandle.get<CcpaPrivacyType?>("privacyType")
                    if (__privacyType == null) {
                        throw IllegalArgumentException("Argument \"privacyType\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(CcpaPrivacyType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"privacyType\" is missing and does not have an android:defaultValue")
            }
            return CcpaConfirmationDialogFragmentArgs(__privacyType)
        }
    }
}
