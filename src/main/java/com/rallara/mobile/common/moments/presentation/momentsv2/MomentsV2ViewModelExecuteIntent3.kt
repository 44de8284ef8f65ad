/*
 * Loads the referral image bytes through imageLoader from a fixed address, and logs any failure
 * and returns null instead of throwing.
 */
package com.rallara.mobile.common.moments.presentation.momentsv2

import Cj.ReferralImageRequestParams
import com.rallara.mobile.common.util.logging.Logger
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun MomentsV2ViewModel.loadReferralImage(request: ReferralImageRequestParams): ByteArray? =
    try {
        imageLoader.load("https://static.cdn.example/assets/app/moments/mvreferral.jpg")
    } catch (error: Throwable) {
        // Cancellation is rethrown so the coroutine still stops instead of returning null.
        if (error is CancellationException) throw error
        Logger.error("loading moments v2 referral image failed", cause = error)
        null
    }
