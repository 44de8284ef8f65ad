/*
 * Carries the profile screen's single navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key goToMapFragmentOnClose. Both readers default to false when the
 * key is absent.
 */
package com.rallara.consumer.android.fragments.profile

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProfileFragmentArgs(
    val goToMapFragmentOnClose: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("goToMapFragmentOnClose", this.goToMapFragmentOnClose)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // Sets the class loader before reading, so the bundle is unparcelled with this app's
            // classes.
            bundle.setClassLoader(ProfileFragmentArgs::class.java.classLoader)
            val __goToMapFragmentOnClose: Boolean
            // A missing key yields false, the same default the constructor uses.
            if (bundle.containsKey("goToMapFragmentOnClose")) {
                __goToMapFragmentOnClose = bundle.getBoolean("goToMapFragmentOnClose")
            } else {
                __goToMapFragmentOnClose = false
            }
            return ProfileFragmentArgs(__goToMapFragmentOnClose)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileFragmentArgs {
            val __goToMapFragmentOnClose: Boolean?
            if (savedStateHandle.contains("goToMapFragmentOnClose")) {
                __goToMapFragmentOnClose = savedStateHandle.get<Boolean>("goToMapFragmentOnClose")
                // A key that is present but holds null is rejected with IllegalArgumentException
                // instead of falling back to false, unlike an absent key.
                if (__goToMapFragmentOnClose == null) {
                    throw IllegalArgumentException("Argument \"goToMapFragmentOnClose\" of type boolean does not support null values")
                }
            } else {
                __goToMapFragmentOnClose = false
            }
            return ProfileFragmentArgs(__goToMapFragmentOnClose)
        }
    }
}
