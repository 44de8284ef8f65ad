/*
 * Holds the two navigation arguments of the Pwgc history details destination and converts them to
 * and from a Bundle and a SavedStateHandle. Writers and readers use the same string keys,
 * "offerUuid" and "goToHistoryFragmentOnClose", so a round trip returns an equal instance. Neither
 * argument has a default: both readers throw IllegalArgumentException when a key is missing. They
 * also throw when offerUuid holds null, and the SavedStateHandle reader throws when the boolean
 * holds null. Any renamed key must change in all four methods at once.
 */
package com.rallara.consumer.android.history.details

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HistoryDetailsPwgcFragmentArgs(
    val offerUuid: String,
    val goToHistoryFragmentOnClose: Boolean
) : NavArgs {
    /**
     * Example: Args("abc", true).toBundle() holds offerUuid="abc" and
     * goToHistoryFragmentOnClose=true, and fromBundle of it returns Args("abc", true).
     */
    fun toBundle() : Bundle {
        val result = Bundle()
        result.putString("offerUuid", offerUuid)
        result.putBoolean("goToHistoryFragmentOnClose", goToHistoryFragmentOnClose)
        return result
    }

    /**
     * The boolean is stored boxed in the handle, which is why fromSavedStateHandle has to check it
     * for null.
     */
    fun toSavedStateHandle() : SavedStateHandle {
        val result = SavedStateHandle()
        result["offerUuid"] = offerUuid
        result["goToHistoryFragmentOnClose"] = goToHistoryFragmentOnClose
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle:Bundle) : HistoryDetailsPwgcFragmentArgs {
            // Set before any read so that values unparcelled from the bundle resolve through this
            // class's class loader.
            bundle.classLoader = HistoryDetailsPwgcFragmentArgs::class.java.classLoader
            val __offerUuid : String?
            if (bundle.containsKey("offerUuid")) {
                __offerUuid = bundle.getString("offerUuid")
                if (__offerUuid == null) {
                    throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
            }
            val __goToHistoryFragmentOnClose : Boolean
            // getBoolean returns false for an absent key, so this containsKey check is what makes
            // the argument required.
            if (bundle.containsKey("goToHistoryFragmentOnClose")) {
                __goToHistoryFragmentOnClose = bundle.getBoolean("goToHistoryFragmentOnClose")
            } else {
                throw IllegalArgumentException("Required argument \"goToHistoryFragmentOnClose\" is missing and does not have an android:defaultValue")
            }
            return HistoryDetailsPwgcFragmentArgs(__offerUuid, __goToHistoryFragmentOnClose)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle:SavedStateHandle) : HistoryDetailsPwgcFragmentArgs {
            val __offerUuid : String?
            if (savedStateHandle.contains("offerUuid")) {
                __offerUuid = savedStateHandle["offerUuid"]
                if (__offerUuid == null) {
                    throw IllegalArgumentException("Argument \"offerUuid\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"offerUuid\" is missing and does not have an android:defaultValue")
            }
            // Read as nullable because the handle can hold null under the key, which a Boolean
            // argument rejects.
            val __goToHistoryFragmentOnClose : Boolean?
            if (savedStateHandle.contains("goToHistoryFragmentOnClose")) {
                __goToHistoryFragmentOnClose = savedStateHandle["goToHistoryFragmentOnClose"]
                if (__goToHistoryFragmentOnClose == null) {
                    throw IllegalArgumentException("Argument \"goToHistoryFragmentOnClose\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"goToHistoryFragmentOnClose\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null after the checks above, so the constructor
            // gets a String and a Boolean.
            return HistoryDetailsPwgcFragmentArgs(__offerUuid, __goToHistoryFragmentOnClose)
        }
    }
}
