/*
 * Schedules reminder notifications for a claimed offer, then a later cancellation, when the input
 * is enabled. It reads all three delays from the setting repository in minutes and converts them
 * to milliseconds. Each reminder carries the offer's UUID, title, body and an offer-details deep
 * link built from that UUID. The cancellation uses the same UUID.
 */
package com.rallara.mobile.common.local.notification.domain

import com.rallara.mobile.common.util.logging.Logger

class SchedulePostClaimNotificationUseCaseImpl(
    private val localNotificationSettingRepository: LocalNotificationSettingRepository,
    private val localNotificationScheduler: LocalNotificationScheduler,
) : SchedulePostClaimNotificationUseCase {
    private val offerDetailsDeeplink: (String) -> String = { offerUuid ->
        "https://www.offers.example/mobile/app/offer_details?offerUuid=$offerUuid"
    }

    override suspend fun invoke(input: SchedulePostClaimNotificationUseCase.Input) {
        if (!input.enabled) {
            Logger.d("No Notification is scheduled because ClaimedOffers Notifications is disabled in profile/settings")
            return
        }

        // Multiplying by 60_000L makes the product a Long, so a delay of 30 minutes becomes
        // 1,800,000 ms.
        val firstSettingInMillis = localNotificationSettingRepository.firstNotificationDelayInMinute() * 60_000L
        val secondSettingInMillis = localNotificationSettingRepository.secondNotificationDelayInMinute() * 60_000L
        // The set drops an equal pair, so two delays of 30 minutes schedule only one reminder, not
        // two.
        val timeSettings = arrayOf(firstSettingInMillis, secondSettingInMillis).toSet()
        val thirdSettingInMillis = localNotificationSettingRepository.notificationClearingDelayInMinute() * 60_000L

        timeSettings.forEach { timeSetting ->

            localNotificationScheduler.handle(
                ScheduleNotification(
                    timeSetting,
                    input.offerUuid,
                    input.title,
                    input.body,
                    offerDetailsDeeplink(input.offerUuid),
                )
            )
        }

        // The cancellation is handed over after all reminders, with the third delay.
        localNotificationScheduler.handle(ScheduleCancellation(input.offerUuid, thirdSettingInMillis))
    }
}
