package com.rallara.mobile.common.local.notification.domain

/** Schedules the reminders of a claimed offer, or cancels them. */
interface PostClaimNotificationUseCase {
    suspend operator fun invoke(input: Input)

    sealed class Input {
        data class Schedule(val offerUuid: String, val title: String, val subtitle: String) : Input()
        data class Cancel(val offerUuid: String) : Input()
    }
}
