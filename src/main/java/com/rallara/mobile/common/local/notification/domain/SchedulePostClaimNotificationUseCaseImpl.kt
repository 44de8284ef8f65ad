package com.rallara.mobile.common.local.notification.domain

import com.rallara.mobile.common.util.logging.Logger
import s70.CameraIntent
import s70.LocalNotificationScheduler
import v70.AnalyticEvent
import v70.CancelScheduledNotification

class SchedulePostClaimNotificationUseCaseImpl(
    private val localNotificationSettingRepository: CameraIntent,
    private val localNotificationScheduler: LocalNotificationScheduler,
) : SchedulePostClaimNotificationUseCase {
    private val offerDetailsDeeplink: (String) -> String = { offerUuid ->
        "https://www.offers.example/mobile/app/offer_details?offerUuid=$offerUuid"
    }

    override suspend fun invoke(input: SchedulePostClaimNotificationUseCase.Input) {
        // When disabled, nothing is scheduled or cancelled, and the repository is never read.
        if (!input.enabled) {
            Logger.d("No Notification is scheduled because ClaimedOffers Notifications is disabled in profile/settings")
            return
        }

        // Settings are in minutes and are converted to milliseconds, so a 30-minute delay becomes
        // 1,800,000 ms.
        val firstSettingInMillis = localNotificationSettingRepository.firstReminderDelayMinutes() * 60_000L
        val secondSettingInMillis = localNotificationSettingRepository.secondReminderDelayMinutes() * 60_000L
        // Converting to a set drops a duplicate, so equal first and second delays schedule only
        // one reminder.
        val timeSettings = arrayOf(firstSettingInMillis, secondSettingInMillis).toSet()
        val thirdSettingInMillis = localNotificationSettingRepository.claimedOffersDelayMinutes() * 60_000L

        timeSettings.forEach { timeSetting ->

            localNotificationScheduler.schedule(
                AnalyticEvent(
                    input.offerUuid,
                    input.title,
                    input.body,
                    offerDetailsDeeplink(input.offerUuid),
                    timeSetting,
                    thirdSettingInMillis
                )
            )
        }

        // The cancellation is scheduled after every reminder and uses the third delay, keyed by
        // the same offer UUID.
        localNotificationScheduler.schedule(CancelScheduledNotification(input.offerUuid, thirdSettingInMillis))
    }
}
