package com.rallara.mobile.common.main

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.TrackedNames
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

    private class Permissions(val status: PermissionStatus) : PermissionManager {
        override fun getPermissionFlow(permission: PermissionType) = MutableStateFlow(status)
        @Composable override fun InitializePermissionManager() = Unit
        override suspend fun requestPermission(permission: PermissionType, loadStatus: Boolean) = status
        override suspend fun getPermissionStatus(permission: PermissionType) = status
        override suspend fun isPermissionGranted(permission: PermissionType) = status == PermissionStatus.GRANTED
    }

    @After
    fun stop() = stopKoin()

    private fun show(start: Configuration, location: PermissionStatus = PermissionStatus.GRANTED) {
        KoinInit(RuntimeEnvironment.getApplication()).init()
        loadKoinModules(module {
            single<AnalyticsTracker> { TrackedNames(events) }
            single<PermissionManager> { Permissions(location) }
            factory<MainRootComponent> { params -> MainRootComponentDefault(params.get(), start, null).also { root = it } }
        })
        // The app's mock location, so that the Discovery tab ends its search rather than waiting for a location.
        runBlocking { GlobalContext.get().get<UpdateMockLocationUseCase>()(UpdateMockLocationUseCase.Params(enabled = true)) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        GlobalContext.get().get<ExternalLinkHandler> { parametersOf(activity) }
        // As the rewrite's MainActivity does: the sign-in sources take the activity (the Discovery tab's sign-out needs them).
        GlobalContext.get().get<GoogleDataSource> { parametersOf(activity) }
        GlobalContext.get().get<FacebookDataSource> { parametersOf(activity) }
        activity.setContent { MainRootContent(DefaultComponentContext(LifecycleRegistry()), null) }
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
}
