/*
 * Checks PostClaimNotificationUseCaseImpl with a setting read that returns a fixed flag and a
 * scheduler that only records the requests it is handed. With the setting off, a schedule input
 * should produce no request, while a cancel input still produces one.
 */
package com.rallara.mobile.common.local.notification

import com.rallara.mobile.common.local.notification.domain.CancelNotifications
import com.rallara.mobile.common.local.notification.domain.LocalNotificationRequest
import com.rallara.mobile.common.local.notification.domain.LocalNotificationScheduler
import com.rallara.mobile.common.local.notification.domain.PostClaimNotificationUseCase.Input
import com.rallara.mobile.common.local.notification.domain.PostClaimNotificationUseCaseImpl
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Post-claim reminders: none while the setting is off, yet a cancel always goes through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PostClaimNotificationUseCaseTest {
    /**
     * Each request the scheduler receives, in order. The assertion compares this whole list.
     */
    private val requests = mutableListOf<LocalNotificationRequest>()
    private val scheduler = object : LocalNotificationScheduler {
        override fun handle(request: LocalNotificationRequest) { requests += request }
    }

    /**
     * The first argument is the setting read: a SuspendAction on Unit that answers the given flag.
     */
    private fun useCase(enabled: Boolean) = PostClaimNotificationUseCaseImpl(
        object : SuspendAction<Unit, Boolean> { override suspend fun invoke(param: Unit) = enabled },
        scheduler,
    )

    @Test
    fun schedulesNothingWhenDisabledButStillCancels() = runBlocking {
        val useCase = useCase(false)
        // With enabled false, this schedule must add nothing to requests.
        useCase(Input.Schedule("o1", "Claimed", "Fill up"))
        useCase(Input.Cancel("o1"))
        // The whole list is compared, so a scheduled request or a second cancel would fail the
        // test.
        assertEquals(listOf(CancelNotifications("o1")), requests)
    }
}
