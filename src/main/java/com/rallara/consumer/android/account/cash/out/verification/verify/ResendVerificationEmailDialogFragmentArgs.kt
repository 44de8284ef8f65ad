/*
 * Carries the email and three resource-id ints for the resend verification dialog and converts
 * them to and from a Bundle or a SavedStateHandle. Both write paths use the same four keys, title,
 * message, actionText and email, which the two read paths look up. Readers fall back to the
 * constructor defaults when an int key is absent, but throw IllegalArgumentException when email is
 * missing or null. That makes email the only argument with no default.
 */
package com.rallara.consumer.android.account.cash.out.verification.verify

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle

import com.rallara.consumer.android.R

import androidx.navigation.NavArgs

/**
 * title and actionText default to string resource ids, and message defaults to 0.
 */
data class ResendVerificationEmailDialogFragmentArgs(
    val email: String,
    val title: Int = R.string.resend_verification_email_question,
    val message: Int = 0,
    val actionText: Int = R.string.resend_email
) : NavArgs {
    /**
     * Every field is written, defaults included, so fromBundle on the result gives back an equal
     * object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("title", this.title)
        result.putInt("message", this.message)
        result.putInt("actionText", this.actionText)
        result.putString("email", this.email)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("title", this.title)
        result.set("message", this.message)
        result.set("actionText", this.actionText)
        result.set("email", this.email)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResendVerificationEmailDialogFragmentArgs {
            // The class loader is set on the Bundle before any value is read from it.
            bundle.setClassLoader(ResendVerificationEmailDialogFragmentArgs::class.java.classLoader)
            val __title: Int
            // An absent key falls back to the same default the constructor declares.
            if (bundle.containsKey("title")) {
                __title = bundle.getInt("title")
            } else {
                __title = R.string.resend_verification_email_question
            }
            val __message: Int
            if (bundle.containsKey("message")) {
                __message = bundle.getInt("message")
            } else {
                __message = 0
            }
            val __actionText: Int
            if (bundle.containsKey("actionText")) {
                __actionText = bundle.getInt("actionText")
            } else {
                __actionText = R.string.resend_email
            }
            val __email : String
            if (bundle.containsKey("email")) {
                // The key may exist and still hold null, which is rejected instead of defaulted.
                __email = bundle.getString("email") ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                // email has no default, so its absence fails the whole parse.
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            return ResendVerificationEmailDialogFragmentArgs(__email, __title, __message, __actionText)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : ResendVerificationEmailDialogFragmentArgs = with(savedStateHandle) {
            val __title: Int
            if (contains("title")) {
                // A stored value of another type makes the as cast throw ClassCastException, not
                // IllegalArgumentException.
                __title = get<Any>("title") as Int? ?: throw IllegalArgumentException("Argument \"title\" of type reference does not support null values")
            } else {
                __title = R.string.resend_verification_email_question
            }
            val __message: Int
            if (contains("message")) {
                __message = get<Any>("message") as Int? ?: throw IllegalArgumentException("Argument \"message\" of type reference does not support null values")
            } else {
                __message = 0
            }
            val __actionText: Int
            if (contains("actionText")) {
                __actionText = get<Any>("actionText") as Int? ?: throw IllegalArgumentException("Argument \"actionText\" of type reference does not support null values")
            } else {
                __actionText = R.string.resend_email
            }
            val __email : String
            if (contains("email")) {
                // The String? cast lets a stored null reach the elvis operator and its message.
                __email = get<Any>("email") as String? ?:
                        throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order, with email first.
            ResendVerificationEmailDialogFragmentArgs(__email, __title, __message, __actionText)
        }
    }
}
