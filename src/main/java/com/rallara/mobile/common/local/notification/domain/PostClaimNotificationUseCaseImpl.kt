/*
 * Schedules or cancels local reminder notifications for a claimed offer, keyed by the offer's
 * UUID. A Schedule input first reads the user's claimed-offers notification setting. If it is on,
 * one notification is queued per configured delay, each with a deep link built from the UUID, and
 * then a cancellation is queued at cancelDelayMs. A Cancel input drops that UUID's notifications
 * without checking the setting. All work is sent to LocalNotificationScheduler.handle as command
 * objects.
 */
package com.rallara.mobile.common.local.notification.domain

import com.rallara.mobile.common.util.logging.Logger
import com.rallara.mobile.common.util.domain.usecase.SuspendAction

/**
 * With no overrides, reminders fire 10 minutes and 2 hours after the claim, and a cancellation
 * fires at 24 hours. The deep-link builder can be replaced through the constructor.
 */
public class PostClaimNotificationUseCaseImpl(
    private val getClaimedOffersNotificationSettingUseCase: SuspendAction<Unit, Boolean>,
    private val localNotificationScheduler: LocalNotificationScheduler,
    private val notificationScheduleMs: Set<Long> = defaultNotificationScheduleMs,
    private val cancelDelayMs: Long = 86_400_000L, // 24 hours in milliseconds
    private val offerIdDeepLink: (offerUuid: String) -> String = { offerUuid ->
        "https://www.offers.example/mobile/app/offer_details?offerUuid=$offerUuid"
    },
) : PostClaimNotificationUseCase {
    override suspend fun invoke(input: PostClaimNotificationUseCase.Input) {
        when (input) {
            is PostClaimNotificationUseCase.Input.Schedule -> {
                return scheduleNotifications(input)
            }

            is PostClaimNotificationUseCase.Input.Cancel -> {
                // Cancellation skips the setting check, so it still runs when these notifications
                // are turned off.
                localNotificationScheduler.handle(CancelNotifications(input.offerUuid))
            }
        }
    }

    private suspend fun scheduleNotifications(claimedOffer: PostClaimNotificationUseCase.Input.Schedule) {
        // The setting is read on every Schedule call and not cached, so a change applies to the
        // next claimed offer.
        if (getClaimedOffersNotificationSettingUseCase.invoke(Unit)) {
            // Every notification shares id = offerUuid and differs only by delay. Because the
            // delays are held in a Set, duplicate delays collapse into one notification.
            notificationScheduleMs.forEach { delayMs ->
                localNotificationScheduler.handle(
                    ScheduleNotification(
                        delayMs = delayMs,
                        id = claimedOffer.offerUuid,
                        title = claimedOffer.title,
                        subtitle = claimedOffer.subtitle,
                        deepLink = offerIdDeepLink(claimedOffer.offerUuid),
                    ),
                )
            }
            // With the defaults, the cancellation at 86,400,000 ms falls after both reminders, at
            // 600,000 and 7,200,000 ms.
            localNotificationScheduler.handle(
                ScheduleCancellation(
                    id = claimedOffer.offerUuid,
                    delayMs = cancelDelayMs,
                ),
            )
        } else {
            // Nothing is queued in this branch, not even the cancellation.
            Logger.log(
                "No Post-Claim Notification will be scheduled because \n                    ClaimedOffers Notifications is disabled in profile/setting",
            )
        }
    }

    public companion object {
        /**
         * 10 * 60 * 1000L gives 600,000 ms and 2 * 60 * 60 * 1000L gives 7,200,000 ms. The L
         * suffix makes each product a Long.
         */
        public val defaultNotificationScheduleMs: Set<Long> = setOf(
            10 * 60 * 1000L, // 10 minutes
            2 * 60 * 60 * 1000L, // 2 hours
        )
    }
}
