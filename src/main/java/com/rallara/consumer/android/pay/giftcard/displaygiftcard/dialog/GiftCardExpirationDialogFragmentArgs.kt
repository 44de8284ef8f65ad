/*
 * Holds the dialog's one required argument, message, and converts it to and from a Bundle or a
 * SavedStateHandle under the key "message". Each from method throws IllegalArgumentException when
 * the key is missing or its value is null, so every instance they return holds a non-null message.
 * Reading back the output of toBundle or toSavedStateHandle gives an equal instance.
 */
package com.rallara.consumer.android.pay.giftcard.displaygiftcard.dialog

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GiftCardExpirationDialogFragmentArgs(
    val message: String
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("message", this.message)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("message", this.message)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardExpirationDialogFragmentArgs {
            // The class loader is set before any value is read, so anything unparcelled from the
            // bundle is resolved with this class's loader.
            bundle.classLoader = GiftCardExpirationDialogFragmentArgs::class.java.classLoader
            val message: String?
            if (bundle.containsKey("message")) {
                message = bundle.getString("message")
                if (message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return GiftCardExpirationDialogFragmentArgs(message)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                GiftCardExpirationDialogFragmentArgs {
            val message: String?
            if (savedStateHandle.contains("message")) {
                message = savedStateHandle.get<String>("message")
                if (message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return GiftCardExpirationDialogFragmentArgs(message)
        }
    }
}
