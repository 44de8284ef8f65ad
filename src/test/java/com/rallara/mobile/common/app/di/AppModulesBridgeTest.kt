/*
 * Starts the app's real application delegate under Robolectric and checks two things it wires.
 * First, the post-claim notification use case schedules through LocalNotificationScheduler and
 * respects the claimed-offers setting. Second, a CCPA submission is filed through Zendesk Support.
 * Each test begins with onCreate, and stopKoin in @After clears the global graph so the next test
 * can start it again.
 */
package com.rallara.mobile.common.app.di

import android.app.Application
import com.rallara.mobile.common.local.notification.domain.LocalNotificationRequest
import com.rallara.mobile.common.local.notification.domain.LocalNotificationScheduler
import com.rallara.mobile.common.local.notification.domain.PostClaimNotificationUseCase
import com.rallara.mobile.common.local.notification.domain.ScheduleCancellation
import com.rallara.mobile.common.local.notification.domain.ScheduleNotification
import com.rallara.mobile.common.profile.domain.model.NotificationSetting
import com.rallara.mobile.common.profile.domain.model.NotificationType
import com.rallara.mobile.common.profile.domain.model.CcpaPrivacyRequest.CcpaAction
import com.rallara.mobile.common.profile.domain.model.CcpaPrivacyRequest.CcpaResult
import com.rallara.mobile.common.profile.domain.model.CcpaSubmitParams
import com.rallara.mobile.common.profile.domain.usecase.CcpaSubmitUseCase
import com.rallara.mobile.common.profile.domain.usecase.SetNotificationSettingUseCase
import com.rallara.rewrite.RewriteApplicationDelegate
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import zendesk.support.Request
import zendesk.support.Support

/** What the rewrite's start wires: the bridge's values for the claim reminders, and Zendesk Support for privacy requests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppModulesBridgeTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    @Test
    fun claimRemindersFollowTheProfilesClaimedOffersSwitch() = runBlocking {
        RewriteApplicationDelegate(app).onCreate()
        // Records the requests instead of handing them to WorkManager.
        val requests = mutableListOf<LocalNotificationRequest>()
        // Loaded after onCreate, so use cases resolved afterwards hand their requests to this
        // recording scheduler.
        loadKoinModules(module {
            single<LocalNotificationScheduler> { object : LocalNotificationScheduler { override fun handle(request: LocalNotificationRequest) { requests += request } } }
        })
        val koin = GlobalContext.get()
        val schedule = PostClaimNotificationUseCase.Input.Schedule("o1", "Claimed", "Fill up")

        // On until turned off, with the release build's timings (IS_DEBUG is false).
        koin.get<PostClaimNotificationUseCase>()(schedule)
        // Each request must be a ScheduleNotification or a ScheduleCancellation; any other type
        // fails the cast. The delays are 10 minutes, 2 hours and 24 hours in milliseconds, for
        // example 600000 ms equals 10 times 60000.
        assertEquals(listOf(600_000L, 7_200_000L, 86_400_000L), requests.map { (it as? ScheduleNotification)?.delayMs ?: (it as ScheduleCancellation).delayMs })

        // Clears the first run's requests so the second call is judged alone.
        requests.clear()
        koin.get<SetNotificationSettingUseCase>()(NotificationSetting(NotificationType.CLAIMED_OFFERS, false))
        koin.get<PostClaimNotificationUseCase>()(schedule)
        // With claimed-offer notifications off, the same schedule input yields no request at all.
        assertEquals(emptyList<LocalNotificationRequest>(), requests)
    }

    @Test
    fun aPrivacyRequestIsFiledInZendeskSupportOnceTheRewriteHasStarted() = runBlocking {
        RewriteApplicationDelegate(app).onCreate()

        // The result only says whether filing worked, so the ticket itself is read back from
        // Support below.
        val result = GlobalContext.get().get<CcpaSubmitUseCase>()(CcpaSubmitParams("ccpa@mail.com", "u1", CcpaAction.DELETION))

        assertEquals(CcpaResult.SUCCESS, result)
        var tickets = emptyList<Request>()
        // The assertion below reads tickets right after this call, so it expects the callback to
        // have run by the time getAllRequests returns.
        Support.INSTANCE.provider().requestProvider().getAllRequests(object : ZendeskCallback<List<Request>>() {
            override fun onSuccess(result: List<Request>) { tickets = result }
            override fun onError(error: ErrorResponse?) {}
        })
        // The description holds an email line and a request line, with the action written as
        // Deletion.
        assertEquals(listOf("Email: ccpa@mail.com\nRequest: Deletion"), tickets.map { it.description })
    }
}
