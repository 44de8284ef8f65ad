package com.rallara.mobile.common.local.notification.domain

/** Schedules the reminders of a claimed offer, or cancels them. */
interface PostClaimNotificationUseCase {
    suspend operator fun invoke(input: Input)

    sealed class Input {
        data class Schedule(val offerUuid: String, val title: String, val subtitle: String) : Input()
        data class Cancel(val offerUuid: String) : Input()
    }
}

/** Schedules a claimed offer's reminders with the timings of the notification settings. */
interface SchedulePostClaimNotificationUseCase {
    suspend operator fun invoke(input: Input)

    data class Input(val enabled: Boolean, val offerUuid: String, val title: String, val body: String)
}
