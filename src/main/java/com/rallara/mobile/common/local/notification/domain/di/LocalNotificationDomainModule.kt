package com.rallara.mobile.common.local.notification.domain.di

import ah.QualifierFactory
import org.koin.core.module.Module
import com.rallara.mobile.common.local.notification.domain.PostClaimNotificationUseCase
import com.rallara.mobile.common.local.notification.domain.PostClaimNotificationUseCaseImpl
import l10.LocalNotificationScheduler
import ls.koinModule
import y60.NotificationSetting

val localNotificationDomainModule: Module = koinModule {
    factory<PostClaimNotificationUseCase> {
        // Both qualified values must be registered under these exact names, or resolution fails
        // when the factory runs.
        val isDebug = get<Boolean>(QualifierFactory.create("IS_DEBUG"))
        val claimedOffersNotificationSetting = get<NotificationSetting>(QualifierFactory.create("CLAIMED_OFFERS_NOTIFICATION_SETTING"))
        val localNotificationScheduler = get<LocalNotificationScheduler>()
        // Debug builds pass short timings (30 s and 90 s eligibility checks, 3 min suppression
        // cap) so the flow can be exercised quickly; release builds keep the implementation
        // defaults.
        if (isDebug) {
            PostClaimNotificationUseCaseImpl(
                claimedOffersNotificationSetting = claimedOffersNotificationSetting,
                localNotificationScheduler = localNotificationScheduler,
                registrationEligibleCheckMillis = listOf(30_000L, 90_000L),
                maxSuppressionForClaimMillis = 180_000L
            )
        } else {
            PostClaimNotificationUseCaseImpl(
                claimedOffersNotificationSetting = claimedOffersNotificationSetting,
                localNotificationScheduler = localNotificationScheduler
            )
        }
    }
}
