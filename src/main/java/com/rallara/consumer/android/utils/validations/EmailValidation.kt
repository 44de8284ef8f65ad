package com.rallara.consumer.android.utils.validations

import android.util.Patterns

/**
 * Checks that a string has the shape of an email address; empty and null are not valid.
 */
object EmailValidation {
    fun validate(email: String?): Boolean =
        !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
