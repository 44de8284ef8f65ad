package com.rallara.mobile.common.local.notification

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.work.Configuration
import androidx.work.RunnableScheduler
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.local.notification.domain.PostClaimNotificationUseCase
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * bound worker factory, the first reminder shows when its delay passes, and a cancel removes them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalNotificationKoinTest {
    private val app = RuntimeEnvironment.getApplication()
    private var now = System.currentTimeMillis()
    private val due = java.util.concurrent.ConcurrentHashMap<Runnable, Long>()
    private val worker = Executors.newSingleThreadExecutor()

    @After
    fun stop() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    private val notifications by lazy { shadowOf(app.getSystemService(NotificationManager::class.java)) }

    private fun passTime(ms: Long) {
        now += ms
        due.filterValues { it <= now }.keys.forEach { due.remove(it); it.run() }
    }

    private fun awaitNotifications(count: Int) = repeat(100) {
        if (notifications.allNotifications.size != count) shadowOf(Looper.getMainLooper()).idle().also { Thread.sleep(50) }
    }

    /** KoinInit's graph with WorkManager started on the bound worker factory, on a clock the test moves. */
    private fun claimNotifications(offerUuid: String): PostClaimNotificationUseCase {
        KoinInit(app).init()
        // The profile's claimed offers notification setting and the build type (bound by the app's bridge module).
        loadKoinModules(module {
            single(named("IS_DEBUG")) { false }
            single<SuspendAction<Unit, Boolean>>(named("CLAIMED_OFFERS_NOTIFICATION_SETTING")) {
                object : SuspendAction<Unit, Boolean> { override suspend fun invoke(param: Unit) = true }
            }
        })
        val koin = GlobalContext.get()
        // WorkManager is one per process and another test's may already be initialized: this test's
        // instance, built on its own configuration, is set as the delegate that getInstance answers.
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(
            app,
            Configuration.Builder()
                .setWorkerFactory(koin.get())
                // Robolectric's application info names no process: WorkManager runs work only in the default one.
                .setDefaultProcessName(app.packageName)
                .setExecutor(worker)
                .setTaskExecutor(worker)
                .setClock { now }
                .setRunnableScheduler(object : RunnableScheduler {
                    override fun scheduleWithDelay(delayInMillis: Long, runnable: Runnable) { due[runnable] = now + delayInMillis }
                    override fun cancel(runnable: Runnable) { due.remove(runnable) }
                })
                .build(),
            ),
        )
        val useCase = koin.get<PostClaimNotificationUseCase>()
        runBlocking { useCase(PostClaimNotificationUseCase.Input.Schedule(offerUuid, "Claimed", "Fill up")) }
        return useCase
    }

    @Test
    fun aClaimShowsItsFirstReminderAfterTenMinutesAndCancellingRemovesThemAll() {
        val useCase = claimNotifications("offer-1")
        val work = WorkManager.getInstance(app).getWorkInfosByTag("offer-1")
        assertEquals(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED, WorkInfo.State.ENQUEUED), work.get().map { it.state })

        passTime(700_000)
        awaitNotifications(1)
        val shown = notifications.allNotifications.single()
        assertEquals("Claimed", shadowOf(shown).contentTitle)
        assertEquals("Fill up", shadowOf(shown).contentText)

        runBlocking { useCase(PostClaimNotificationUseCase.Input.Cancel("offer-1")) }
        awaitNotifications(0)
        assertEquals(0, notifications.allNotifications.size)
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("offer-1").get().none { it.state == WorkInfo.State.ENQUEUED })
    }

    @Test
    fun aRemindersTapOpensItsOffersDetails() {
        claimNotifications("offer-1")
        // Waits for the reminders' work to be enqueued before the clock moves.
        WorkManager.getInstance(app).getWorkInfosByTag("offer-1").get()
        passTime(700_000)
        awaitNotifications(1)
        val link = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent.data!!
        assertEquals("offer_details", link.lastPathSegment)
        assertEquals("offer-1", link.getQueryParameter("offerUuid"))
    }
}
