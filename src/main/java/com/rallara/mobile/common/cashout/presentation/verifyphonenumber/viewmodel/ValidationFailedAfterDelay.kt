/*
 * Runs the validation-failure branch, resetting loading and error state in the store before the
 * view model emits its one-off effect.
 */
package com.rallara.mobile.common.cashout.presentation.verifyphonenumber.viewmodel

import com.rallara.mobile.common.util.presentation.mvi.MviStore
import kotlinx.coroutines.delay
import xv.ClearErrorIntent
import xv.SetLoadingIntent
import xv.ValidationFailedEffect

/**
 * Dispatches [SetLoadingIntent] `true`, waits 3 seconds, sets loading `false`,
 * dispatches [ClearErrorIntent], and sends [ValidationFailedEffect].
 */
internal suspend fun validationFailedAfterDelay(
    store: MviStore<VerifyPhoneNumberState>,
    viewModel: VerifyPhoneNumberViewModel
) {
    store.send(SetLoadingIntent(isLoading = true))
    // If cancellation interrupts this pause, no later step runs and loading stays true.
    delay(3_000)
    store.send(SetLoadingIntent(isLoading = false))
    store.send(ClearErrorIntent)
    viewModel.emitEffect(ValidationFailedEffect)
}
