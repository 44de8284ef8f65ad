package com.rallara.mobile.common.cashout.presentation.verifyphonenumber

import androidx.compose.material3.g2_2
import uy.PhoneNumberInputState

/**
 * Passes [phoneNumberInput] to [phoneNumberStore] and suspends until that call returns.
 */
internal suspend fun submitPhoneNumber(
    phoneNumberStore: g2_2,
    phoneNumberInput: PhoneNumberInputState
) {
    // Nothing is caught here, so any exception from this call reaches the caller of
    // submitPhoneNumber.
    phoneNumberStore.a(phoneNumberInput)
}
