/*
 * Carries two required, non-null strings, the offer uuid and the source screen, and converts them
 * to and from a Bundle or a SavedStateHandle. Both directions use the same two keys, so toBundle
 * followed by fromBundle gives back an equal object. The readers raise IllegalArgumentException
 * when a key is absent or maps to null, and the message says which of the two happened. For
 * example, a bundle holding only offerUuid fails on sourceCameFrom.
 */
package com.rallara.consumer.android.wallet.presentation.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UploadReceiptBottomDialogFragmentArgs(
    val offerUuid: String,
    val sourceCameFrom: String
) : NavArgs {
    /**
     * Writes both values into a new Bundle under the keys that fromBundle reads.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("offerUuid", this.offerUuid)
        result.putString("sourceCameFrom", this.sourceCameFrom)
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, using the keys that fromSavedStateHandle checks.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("offerUuid", this.offerUuid)
        result.set("sourceCameFrom", this.sourceCameFrom)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadReceiptBottomDialogFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.classLoader = UploadReceiptBottomDialogFragmentArgs::class.java.classLoader
            // getString returns null both for a missing key and for a stored null, so containsKey
            // is checked first to tell the two errors apart.
            val __offerUuid: String?
            if (bundle.containsKey("offerUuid")) {
                __offerUuid = bundle.getString("offerUuid")
                if (__offerUuid == null) {
                    throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
            }
            val __sourceCameFrom : String?
            if (bundle.containsKey("sourceCameFrom")) {
                __sourceCameFrom = bundle.getString("sourceCameFrom")
                if (__sourceCameFrom == null) {
                    throw IllegalArgumentException("Argument \"sourceCameFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sourceCameFrom\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, since every null path above throws.
            return UploadReceiptBottomDialogFragmentArgs(__offerUuid, __sourceCameFrom)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            UploadReceiptBottomDialogFragmentArgs {
            // Same checks as fromBundle, except that contains decides presence and the indexed get
            // reads the value.
            val __offerUuid : String?
            if (savedStateHandle.contains("offerUuid")) {
                __offerUuid = savedStateHandle["offerUuid"]
                if (__offerUuid == null) {
                    throw IllegalArgumentException("Argument \"offerUuid\" is marked as " +
                            "non-null but was passed a null value")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"offerUuid\" is missing and " +
                        "does not have an android:defaultValue")
            }
            val __sourceCameFrom : String?
            if (savedStateHandle.contains("sourceCameFrom")) {
                __sourceCameFrom = savedStateHandle["sourceCameFrom"]
                if (__sourceCameFrom == null) {
                    throw IllegalArgumentException("Argument \"sourceCameFrom\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                IllegalArgumentException("Required argument \"sourceCameFrom\" is missing" +
                        " and does not have an android:defaultValue")
            }
            // A handle holding offerUuid "a" and sourceCameFrom "b" yields args with those two
            // values; a handle with either key missing never reaches this line.
            return UploadReceiptBottomDialogFragmentArgs(__offerUuid, __sourceCameFrom)
        }
    }
}
