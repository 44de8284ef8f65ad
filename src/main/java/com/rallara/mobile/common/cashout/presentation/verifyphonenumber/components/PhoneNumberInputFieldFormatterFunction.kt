package com.rallara.mobile.common.cashout.presentation.verifyphonenumber.components

import wv.PhoneNumberInputFormatter
import x3.PhoneNumberFieldState

/**
 * Function type adapter for [PhoneNumberInputFormatter.filter].
 *
 * Allows passing a [PhoneNumberInputFormatter] instance where an `(PhoneNumberFieldState, PhoneNumberFieldState) -> PhoneNumberFieldState` input transformation is expected.
 */
internal class PhoneNumberInputFieldFormatterFunction(private val receiver: PhoneNumberInputFormatter) : (PhoneNumberFieldState, PhoneNumberFieldState) -> PhoneNumberFieldState {
    override fun invoke(previous: PhoneNumberFieldState, next: PhoneNumberFieldState): PhoneNumberFieldState {
        val phoneNumber = next.state.phoneNumber
        // Fast path: return early if a valid phone number in new state
        if (phoneNumber.length <= 10 && PhoneNumberInputFormatter.phoneRegex.value.matches(phoneNumber)) return next

        // Extract digits only
        val digitsOnly = buildString {
            for (char in phoneNumber) {
                if (char.isDigit()) append(char)
            }
        }

        // If the previous state was empty and 11 digits arrive at once, keep 10 of them
        return if (previous.state.phoneNumber == digitsOnly) {
            // An edit that only adds or removes non-digits leaves the digit string unchanged, so
            // the old state is kept.
            previous
        } else if (previous.state.phoneNumber.isEmpty() && digitsOnly.length == 11) {
            // An 11-digit paste into an empty field, such as "15551234567", keeps the last ten
            // digits: "5551234567".
            PhoneNumberFieldState.withPhoneNumber(next, digitsOnly.takeLast(10))
        } else if (digitsOnly.length <= 10) {
            // Up to 10 digits replace the input with bare digits; anything longer falls through
            // and keeps the previous state.
            PhoneNumberFieldState.withPhoneNumber(next, digitsOnly)
        } else previous
    }
}
