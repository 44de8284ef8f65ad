/*
 * Carries the hint dialog's single boolean navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the key "isMultipleReceiptsSupport". The to-methods write the
 * value, and the companion's from-methods read it back. The from-methods throw
 * IllegalArgumentException when the value is absent. A round trip such as Args(true).toBundle()
 * followed by fromBundle gives back Args(true).
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddReceiptQuestionnaireHintRebrandDialogFragmentArgs(
    val isMultipleReceiptsSupport: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isMultipleReceiptsSupport", this.isMultipleReceiptsSupport)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isMultipleReceiptsSupport", this.isMultipleReceiptsSupport)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddReceiptQuestionnaireHintRebrandDialogFragmentArgs {
            // Setting the class loader lets the bundle unparcel this class's own types; here the
            // only value is a primitive boolean.
            bundle.classLoader =
                AddReceiptQuestionnaireHintRebrandDialogFragmentArgs::class.java.classLoader
            val __isMultipleReceiptsSupport : Boolean
            // containsKey is checked first because getBoolean would silently return false for a
            // missing key, which would hide a caller that forgot to pass the argument.
            if (bundle.containsKey("isMultipleReceiptsSupport")) {
                __isMultipleReceiptsSupport = bundle.getBoolean("isMultipleReceiptsSupport")
            } else {
                throw IllegalArgumentException(
                    "Required argument \"isMultipleReceiptsSupport\" is missing " +
                        "and does not have an android:defaultValue"
                )
            }
            return AddReceiptQuestionnaireHintRebrandDialogFragmentArgs(
                __isMultipleReceiptsSupport
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            AddReceiptQuestionnaireHintRebrandDialogFragmentArgs {
            // Nullable because a SavedStateHandle can hold null under a key that exists. After the
            // null check below, it is smart-cast to Boolean for the constructor.
            val __isMultipleReceiptsSupport : Boolean?
            if (savedStateHandle.contains("isMultipleReceiptsSupport")) {
                __isMultipleReceiptsSupport = savedStateHandle["isMultipleReceiptsSupport"]
                if (__isMultipleReceiptsSupport == null) {
                    throw IllegalArgumentException(
                        "Argument \"isMultipleReceiptsSupport\" of type boolean does not " +
                            "support null values"
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"isMultipleReceiptsSupport\" is missing " +
                        "and does not have an android:defaultValue"
                )
            }
            return AddReceiptQuestionnaireHintRebrandDialogFragmentArgs(
                __isMultipleReceiptsSupport
            )
        }
    }
}
