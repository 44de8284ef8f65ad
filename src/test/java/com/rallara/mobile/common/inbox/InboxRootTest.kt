/*
 * Opens the main root on its Inbox configuration, shows the SDK's inbox messages and deletes one
 * from the device. Two SDK messages are added and KoinInit runs. The MainRootComponent factory is
 * then replaced so the component built during composition is captured in root. After
 * MainRootContent is composed and the main looper idled, the test finds the Inbox screen's view
 * model in the Koin scope tied to that screen's component context.
 */
package com.rallara.mobile.common.inbox

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppMessage
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.inbox.domain.models.InboxMessage
import com.rallara.mobile.common.inbox.presentation.InboxIntent
import com.rallara.mobile.common.inbox.presentation.InboxScope
import com.rallara.mobile.common.inbox.presentation.InboxViewModel
import com.rallara.mobile.common.main.presentation.main.MainRootComponent
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault
import com.rallara.mobile.common.main.presentation.main.MainRootComponentDefault.Configuration
import com.rallara.mobile.common.main.presentation.main.MainRootContent
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The main root's Inbox screen as KoinInit wires it, over the messaging SDK's on-device inbox. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxRootTest {
    private val inApp = IterableApi.getInstance().inAppManager

    @After
    fun tearDown() {
        // leaveContent runs first, then Koin is stopped, then the process-wide SDK inbox is
        // emptied for the next test.
        leaveContent()
        stopKoin()
        inApp.messages.forEach(inApp::removeMessage)
    }

    @Test
    fun theMainRootShowsTheInboxMessagesAndDeletesOneFromTheDevice() {
        inApp.addMessage(IterableInAppMessage("m1", Date(0), null, true, IterableInAppMessage.InboxMetadata("Welcome", "Hello", null)))
        // m2 has no inbox metadata and must not be listed: the list holds only m1, and after m1 is
        // deleted only m2 is left in the SDK.
        inApp.addMessage(IterableInAppMessage("m2", Date(0), null, false, null))
        KoinInit(RuntimeEnvironment.getApplication()).init()
        // Assigned by the factory below when composition builds the root, so it can only be read
        // after the looper has idled.
        lateinit var root: MainRootComponent
        // Loaded after KoinInit's modules. The also block records the built component in root so
        // the test can read its screen stack.
        loadKoinModules(module {
            factory<MainRootComponent> { params -> MainRootComponentDefault(params.get(), Configuration.Inbox, null).also { root = it } }
        })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MainRootContent(DefaultComponentContext(LifecycleRegistry()), null) }
        // Idling the main looper runs composition, which asks Koin for the root component through
        // the factory above.
        shadowOf(Looper.getMainLooper()).idle()

        val screen = root.getScreenStack().value.active.instance as MainRootComponent.Screen.Inbox
        val viewModel = GlobalContext.get()
            .getScope("${InboxScope::class.qualifiedName}@${System.identityHashCode(screen.componentContext)}")
            .get<InboxViewModel>()
        idleUntil { viewModel.stateFlow.value.messages != null }
        val message = viewModel.stateFlow.value.messages!!.single()
        // The SDK's Date(0) comes back as the date string 1970-01-01.
        assertEquals(InboxMessage("m1", false, "Welcome", "Hello", "1970-01-01", null), message)

        // The delete must empty the view model's list and remove only m1 from the SDK.
        viewModel.onIntent(InboxIntent.OnDeleteMessageClick(message))
        idleUntil { viewModel.stateFlow.value.messages?.isEmpty() == true }
        assertEquals(listOf("m2"), inApp.messages.map { it.messageId })
    }
}
