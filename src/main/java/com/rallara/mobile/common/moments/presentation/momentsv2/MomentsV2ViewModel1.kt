/*
 * Gives haptic feedback, then starts the referral flow. It picks a vibrator by API level and
 * vibrates. It sends the payment prompt intent only when the UI state asks for it, always sends
 * the share referral intent after that, and runs the referral fetch last.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import Cj.ShareReferralIntent
import Cj.ShowPaymentPromptIntent
import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import com.rallara.mobile.common.util.domain.usecase.FetchMomentsReferralUseCase
import h8.VibrationPatterns

internal suspend fun MomentsV2ViewModel.vibrateAndFetchReferral() {
    // Haptic feedback through the platform's default vibrator
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // On API 31 and later the vibrator is reached through VibratorManager.
        val manager = contextHolder.context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
        manager.defaultVibrator
    } else {
        @Suppress("DEPRECATION")
        contextHolder.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    // The VibrationEffect-based vibrate call needs API 26, so older devices fall back to a fixed
    // 200 ms buzz.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationPatterns.defaultEffect())
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(200)
    }

    if (stateHolder.uiState.value.shouldShowPaymentPrompt) {
        sendIntent(ShowPaymentPromptIntent)
    }
    sendIntent(ShareReferralIntent)
    FetchMomentsReferralUseCase.create(memberId, campaignId, locale).execute()
}
