/*
 * Wraps the phone string in a PhoneNumberInputState with the phoneNumber preset and hands it to
 * the state holder.
 */
package com.rallara.mobile.common.activity.presentation.activity2

import androidx.compose.material3.g2_2
import inputstate.PhoneNumberInputState
import presets.InputPresets

private suspend fun sendPhoneNumber(stateHolder: g2_2, phone: String) {
    stateHolder.a(PhoneNumberInputState(phone = phone, preset = InputPresets.phoneNumber))
}
