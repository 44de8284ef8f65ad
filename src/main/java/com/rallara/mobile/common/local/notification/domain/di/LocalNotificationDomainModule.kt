/*
 * Binds PostClaimNotificationUseCase in Koin as a factory, so each lookup builds a new
 * PostClaimNotificationUseCaseImpl. It resolves the IS_DEBUG flag, the claimed-offers setting
 * action and the scheduler, then chooses debug or default timings.
 */
package com.rallara.mobile.common.local.notification.domain.di

import org.koin.core.module.Module
import com.rallara.mobile.common.local.notification.domain.LocalNotificationScheduler
import com.rallara.mobile.common.local.notification.domain.PostClaimNotificationUseCase
import com.rallara.mobile.common.local.notification.domain.PostClaimNotificationUseCaseImpl
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import org.koin.core.qualifier.named
import org.koin.dsl.module

val localNotificationDomainModule: Module = module {
    factory<PostClaimNotificationUseCase> {
        // These dependencies must be bound elsewhere under these exact qualifiers, or resolving
        // the use case fails at lookup time.
        val isDebug = get<Boolean>(named("IS_DEBUG"))
        // Generic arguments are erased at runtime, so only the qualifier tells this SuspendAction
        // apart from other SuspendAction bindings.
        val claimedOffersNotificationSetting = get<SuspendAction<Unit, Boolean>>(named("CLAIMED_OFFERS_NOTIFICATION_SETTING"))
        val localNotificationScheduler = get<LocalNotificationScheduler>()
        // Debug builds pass short timings (reminders after 30 s and 90 s, cleared after 3 min)
        // so the flow can be exercised quickly; release builds keep the implementation defaults.
        if (isDebug) {
            PostClaimNotificationUseCaseImpl(
                getClaimedOffersNotificationSettingUseCase = claimedOffersNotificationSetting,
                localNotificationScheduler = localNotificationScheduler,
                notificationScheduleMs = setOf(30_000L, 90_000L),
                cancelDelayMs = 180_000L
            )
        } else {
            PostClaimNotificationUseCaseImpl(
                getClaimedOffersNotificationSettingUseCase = claimedOffersNotificationSetting,
                localNotificationScheduler = localNotificationScheduler
            )
        }
    }
}
