package com.rallara.mobile.common.main

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.pause
import com.arkivanov.essenty.lifecycle.resume
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppMessage
import backend.BackendServer
import com.rallara.mobile.common.TrackedNames
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.authentication.data.cognito.facebook.FacebookDataSource
import com.rallara.mobile.common.authentication.data.cognito.google.GoogleDataSource
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.discovery.presentation.uimodel.AnalyticsProperties
import com.rallara.mobile.common.discovery.presentation.uimodel.ClaimWarningDialogUiModel
import com.rallara.mobile.common.discovery.presentation.uimodel.OfferWarning
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault.Configuration
import com.rallara.mobile.common.main.presentation.main.MainRootContent
import com.rallara.mobile.common.permissions.PermissionManager
import com.rallara.mobile.common.permissions.model.PermissionStatus
import com.rallara.mobile.common.permissions.model.PermissionType
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import com.rallara.mobile.util.browser.ExternalLinkHandler
import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.StringDesc
import kotlinx.coroutines.flow.MutableStateFlow
import com.rallara.mobile.common.location.domain.usecase.UpdateMockLocationUseCase
import kotlinx.coroutines.runBlocking
import java.time.Duration
import java.util.Date
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main root's content as KoinInit wires it: the history tab and the sheets over the stack. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainRootContentTest {
    private val events = mutableListOf<String>()
    private lateinit var root: MainRootComponent
    private val lifecycle = LifecycleRegistry()

    private class Permissions(val status: PermissionStatus, val notification: PermissionStatus) : PermissionManager {
        override fun getPermissionFlow(permission: PermissionType) = MutableStateFlow(status)
        @Composable override fun InitializePermissionManager() = Unit
        override suspend fun requestPermission(permission: PermissionType, loadStatus: Boolean) = status
        override suspend fun getPermissionStatus(permission: PermissionType) = if (permission == PermissionType.NOTIFICATION) notification else status
        override suspend fun isPermissionGranted(permission: PermissionType) = status == PermissionStatus.GRANTED
    }

    private val shown = mutableListOf<ComponentActivity>()
    private var server: BackendServer? = null

    /** Each shown root leaves its activity (the sheets' lock is one for the process), then Koin stops. */
    @After
    fun stop() {
        shown.forEach { it.setContent {} }
        idle()
        shown.clear()
        stopKoin()
        server?.stopRewrite()
        server = null
        IterableApi.getInstance().inAppManager.run { messages.forEach(::removeMessage) }
    }

    /** The root, on the backend stand-in for a signed-up user when it is given one. */
    private fun show(start: Configuration, location: PermissionStatus = PermissionStatus.GRANTED, notification: PermissionStatus = location, backend: BackendServer? = null) {
        if (backend == null) KoinInit(RuntimeEnvironment.getApplication()).init() else backend.also { server = it }.startRewrite(backend.register())
        loadKoinModules(module {
            single<AnalyticsTracker> { TrackedNames(events) }
            single<PermissionManager> { Permissions(location, notification) }
            factory<MainRootComponent> { params -> MainRootComponentDefault(params.get(), start, null).also { root = it } }
        })
        // The app's mock location, so that the Discovery tab ends its search rather than waiting for a location.
        runBlocking { GlobalContext.get().get<UpdateMockLocationUseCase>()(UpdateMockLocationUseCase.Params(enabled = true)) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().also { shown += it }
        GlobalContext.get().get<ExternalLinkHandler> { parametersOf(activity) }
        // As the rewrite's MainActivity does: the sign-in sources take the activity (the Discovery tab's sign-out needs them).
        GlobalContext.get().get<GoogleDataSource> { parametersOf(activity) }
        GlobalContext.get().get<FacebookDataSource> { parametersOf(activity) }
        activity.setContent { MainRootContent(DefaultComponentContext(lifecycle), null) }
        idle()
    }

    private fun idle() = repeat(20) { step(); Thread.sleep(20) }

    /** Runs the main looper's tasks a bounded number at a time: the Discovery tab's spinner animates for as long as it loads. */
    private fun step() = shadowOf(Looper.getMainLooper()).run { repeat(200) { if (nextScheduledTaskTime != Duration.ZERO) runOneTask() } }

    /** Whether the event is tracked within 10 s: the content's work runs on other threads too. */
    private fun tracked(name: String): Boolean {
        repeat(500) { if (events.contains(name)) return true; step(); Thread.sleep(20) }
        return false
    }

    @Test
    fun historyTabShowsItsContent() {
        show(Configuration.History)
        assertTrue(tracked("History Viewed"))
        assertFalse(events.contains("LocationPermissionSheetViewed"))
    }

    @Test
    fun aClaimWarningOpensItsSheetOverTheRoot() {
        show(Configuration.Discovery(null))
        val text = StringDesc.Raw("Closed now")
        root.showOfferWarning(OfferWarning(
            ClaimWarningDialogUiModel(ClaimWarningDialogUiModel.DialogType.BusinessClosed, text, text, null, text, text, true),
            AnalyticsProperties(emptyMap()),
        ))
        assertTrue(tracked("ModalViewed"))
    }

    @Test
    fun theLocationSheetIsOfferedWhileThePermissionCanBeAsked() {
        show(Configuration.Discovery(null), location = PermissionStatus.DENIED)
        assertTrue(tracked("LocationPermissionSheetViewed"))
    }

    /** An unread message offers the notification sheet; the sheet gives the sheets' lock back when its root leaves, so the next root's location sheet shows. */
    @Test
    fun anUnreadMessageOffersTheNotificationSheetWhichGivesTheSheetLockBackWhenItsRootLeaves() {
        IterableApi.getInstance().inAppManager.addMessage(IterableInAppMessage("m1", Date(0), null, true, IterableInAppMessage.InboxMetadata("Welcome", "Hello", null)))
        show(Configuration.Discovery(null), notification = PermissionStatus.DENIED, backend = BackendServer.start(0))
        assertTrue(tracked("NotificationPermissionSheetViewed"))
        stop()
        show(Configuration.Discovery(null), location = PermissionStatus.DENIED)
        assertTrue(tracked("LocationPermissionSheetViewed"))
    }

    /** Leaving the root checks the inbox again: a message that came while it showed marks the drawer's inbox row on return. */
    @Test
    fun aMessageThatCameWhileTheRootShowedMarksTheInboxOnceTheRootIsLeftAndResumed() {
        show(Configuration.History)
        lifecycle.resume()
        IterableApi.getInstance().inAppManager.addMessage(IterableInAppMessage("m1", Date(0), null, true, IterableInAppMessage.InboxMetadata("Welcome", "Hello", null)))
        idle()
        assertFalse(root.getStore().state.settings.hasUnreadMessages)
        lifecycle.pause()
        lifecycle.resume()
        assertTrue(idleUntil { root.getStore().state.settings.hasUnreadMessages })
    }
}
