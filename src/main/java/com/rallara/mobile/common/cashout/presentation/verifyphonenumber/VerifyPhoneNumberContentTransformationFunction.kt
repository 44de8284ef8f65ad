package com.rallara.mobile.common.cashout.presentation.verifyphonenumber

import wv.PhoneNumberTransformation
import x3.PhoneNumberFieldState

/**
 * Function type adapter for [PhoneNumberTransformation.filter].
 *
 * Allows passing a [PhoneNumberTransformation] instance where an `(PhoneNumberFieldState, PhoneNumberFieldState) -> PhoneNumberFieldState` input transformation is expected.
 */
internal class VerifyPhoneNumberContentTransformationFunction(private val receiver: PhoneNumberTransformation) : (PhoneNumberFieldState, PhoneNumberFieldState) -> PhoneNumberFieldState {
    override fun invoke(previous: PhoneNumberFieldState, next: PhoneNumberFieldState): PhoneNumberFieldState {
        val phoneNumber = next.state.phoneNumber
        // Input of at most 6 characters that matches the pattern is accepted exactly as typed.
        if (phoneNumber.length <= 6 && PhoneNumberTransformation.phoneRegex.value.matches(phoneNumber)) return next
        // Otherwise keep only the digits, accepting them if they changed and fit in 6 characters
        val digitsOnly = buildString {
            for (char in phoneNumber) {
                if (char.isDigit()) append(char)
            }
        }
        // Returning previous rejects the edit. This happens when the digits are unchanged, such as
        // when only a non-digit was typed, or when there are more than 6 digits, such as a pasted
        // "1234567".
        return if (previous.state.phoneNumber == digitsOnly || digitsOnly.length > 6) previous else PhoneNumberFieldState.withPhoneNumber(next, digitsOnly)
    }
}
