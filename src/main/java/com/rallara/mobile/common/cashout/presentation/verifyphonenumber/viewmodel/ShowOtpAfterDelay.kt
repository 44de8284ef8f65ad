/*
 * Runs the success branch: loading is held through a fixed pause, then the store is reset before
 * the view model emits a one-off effect.
 */
package com.rallara.mobile.common.cashout.presentation.verifyphonenumber.viewmodel

import com.rallara.mobile.common.util.presentation.mvi.MviStore
import kotlinx.coroutines.delay
import xv.SetLoadingIntent
import xv.ShowOtpScreenEffect

/**
 * Dispatches [SetLoadingIntent] `true`, waits 3 seconds, sets loading `false`,
 * and sends [ShowOtpScreenEffect].
 */
internal suspend fun showOtpAfterDelay(
    store: MviStore<VerifyPhoneNumberState>,
    viewModel: VerifyPhoneNumberViewModel
) {
    store.send(SetLoadingIntent(isLoading = true))
    delay(3_000)
    store.send(SetLoadingIntent(isLoading = false))
    // Emitted last, so loading is already false.
    viewModel.emitEffect(ShowOtpScreenEffect)
}
