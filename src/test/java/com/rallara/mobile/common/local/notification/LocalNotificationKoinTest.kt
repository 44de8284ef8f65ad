package com.rallara.mobile.common.local.notification

import android.app.Application
import android.app.NotificationManager
import androidx.work.Configuration
import androidx.work.RunnableScheduler
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.local.notification.domain.PostClaimNotificationUseCase
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A claim's reminders as KoinInit wires them: the use case schedules WorkManager work with the
 * bound worker factory, and when the first delay passes the notification is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalNotificationKoinTest {
    private val app = RuntimeEnvironment.getApplication()
    private var now = System.currentTimeMillis()
    private val due = mutableMapOf<Runnable, Long>()

    @After
    fun stop() = stopKoin()

    private fun passTime(ms: Long) {
        now += ms
        due.filterValues { it <= now }.keys.forEach { due.remove(it); it.run() }
    }

    @Test
    fun aClaimSchedulesItsRemindersAndShowsTheFirstAfterTenMinutes() {
        KoinInit(app).init()
        // The profile's claimed offers notification setting and the build type (bound by the app's bridge module).
        loadKoinModules(module {
            single(named("IS_DEBUG")) { false }
            single<SuspendAction<Unit, Boolean>>(named("CLAIMED_OFFERS_NOTIFICATION_SETTING")) {
                object : SuspendAction<Unit, Boolean> { override suspend fun invoke(param: Unit) = true }
            }
        })
        val koin = GlobalContext.get()
        WorkManager.initialize(
            app,
            Configuration.Builder()
                .setWorkerFactory(koin.get())
                .setExecutor { it.run() }
                .setTaskExecutor { it.run() }
                .setClock { now }
                .setRunnableScheduler(object : RunnableScheduler {
                    override fun scheduleWithDelay(delayInMillis: Long, runnable: Runnable) { due[runnable] = now + delayInMillis }
                    override fun cancel(runnable: Runnable) { due.remove(runnable) }
                })
                .build(),
        )

        runBlocking { koin.get<PostClaimNotificationUseCase>()(PostClaimNotificationUseCase.Input.Schedule("offer-1", "Claimed", "Fill up")) }
        val work = WorkManager.getInstance(app).getWorkInfosByTag("offer-1").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED), work.map { it.state })

        passTime(601_000)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        repeat(100) { if (notifications.allNotifications.isEmpty()) Thread.sleep(50) }
        val shown = notifications.allNotifications.single()
        assertEquals("Claimed", shadowOf(shown).contentTitle)
        assertEquals("Fill up", shadowOf(shown).contentText)
    }
}
