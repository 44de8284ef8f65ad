package com.rallara.mobile.common.moments.presentation.momentsv2

import Cj.ReferralImageRequestParams
import com.rallara.mobile.common.util.logging.Logger

internal suspend fun MomentsV2ViewModel.loadReferralImage(request: ReferralImageRequestParams): ByteArray? =
    try {
        imageLoader.load("https://static.cdn.example/assets/app/moments/mvreferral.jpg")
    } catch (error: Throwable) {
        Logger.error("loading moments v2 referral image failed", cause = error)
        null
    }
