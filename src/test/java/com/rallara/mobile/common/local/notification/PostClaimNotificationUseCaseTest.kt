package com.rallara.mobile.common.local.notification

import com.rallara.mobile.common.local.notification.domain.CancelNotifications
import com.rallara.mobile.common.local.notification.domain.LocalNotificationRequest
import com.rallara.mobile.common.local.notification.domain.LocalNotificationScheduler
import com.rallara.mobile.common.local.notification.domain.PostClaimNotificationUseCase.Input
import com.rallara.mobile.common.local.notification.domain.PostClaimNotificationUseCaseImpl
import com.rallara.mobile.common.local.notification.domain.ScheduleCancellation
import com.rallara.mobile.common.local.notification.domain.ScheduleNotification
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Post-claim reminders: two reminders and a clearing when the setting is on, none when off; cancel always. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostClaimNotificationUseCaseTest {
    private val requests = mutableListOf<LocalNotificationRequest>()
    private val scheduler = object : LocalNotificationScheduler {
        override fun handle(request: LocalNotificationRequest) { requests += request }
    }

    private fun useCase(enabled: Boolean) = PostClaimNotificationUseCaseImpl(
        object : SuspendAction<Unit, Boolean> { override suspend fun invoke(param: Unit) = enabled },
        scheduler,
    )

    @Test
    fun schedulesTwoRemindersAndTheirClearingWhenEnabled() = runBlocking {
        useCase(true)(Input.Schedule("o1", "Claimed", "Fill up"))
        assertEquals(
            listOf(600_000L, 7_200_000L).map { ScheduleNotification(it, "o1", "Claimed", "Fill up", "https://www.offers.example/mobile/app") } +
                ScheduleCancellation("o1", 86_400_000L),
            requests,
        )
    }

    @Test
    fun schedulesNothingWhenDisabledButStillCancels() = runBlocking {
        val useCase = useCase(false)
        useCase(Input.Schedule("o1", "Claimed", "Fill up"))
        useCase(Input.Cancel("o1"))
        assertEquals(listOf(CancelNotifications("o1")), requests)
    }
}
