/*
 * Carries one required terms-and-conditions string between navigation destinations under the key
 * "termsAndConditions". toBundle and toSavedStateHandle write that key. fromBundle and
 * fromSavedStateHandle read it back and throw IllegalArgumentException when the key is absent or
 * holds null. Because of these checks, an instance built by either factory always holds a non-null
 * string. Writers and readers must use the same key string, or a round trip fails with the
 * missing-argument error.
 */
package com.rallara.consumer.android.termsandconditions.presentation.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TermsAndConditionsFragmentArgs(
    val termsAndConditions: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("termsAndConditions", this.termsAndConditions)
        return result
    }

    /**
     * Builds a fresh handle that holds only this one entry, mirroring toBundle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["termsAndConditions"] = this.termsAndConditions
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsAndConditionsFragmentArgs {
            // The class loader is set before any read, so values in the bundle resolve with the
            // loader that loaded this class.
            bundle.classLoader = TermsAndConditionsFragmentArgs::class.java.classLoader
            val __termsAndConditions : String?
            if (bundle.containsKey("termsAndConditions")) {
                __termsAndConditions = bundle.getString("termsAndConditions")
                // A present key can still map to null, so this case is rejected separately from a
                // missing key.
                if (__termsAndConditions == null) {
                    throw IllegalArgumentException("Argument \"termsAndConditions\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default value, so an absent key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"termsAndConditions\" is missing and does not have an android:defaultValue")
            }
            return TermsAndConditionsFragmentArgs(__termsAndConditions)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                TermsAndConditionsFragmentArgs {
            val __termsAndConditions : String?
            if (savedStateHandle.contains("termsAndConditions")) {
                // Same two checks as fromBundle: a key stored with a null value fails, as does a
                // key that is missing.
                __termsAndConditions = savedStateHandle["termsAndConditions"]
                if (__termsAndConditions == null) {
                    throw IllegalArgumentException("Argument \"termsAndConditions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"termsAndConditions\" is missing and does not have an android:defaultValue")
            }
            return TermsAndConditionsFragmentArgs(__termsAndConditions)
        }
    }
}
