/*
 * Checks the notification settings screen with the Koin graph from KoinInit and no backend server.
 * notifications opens a profile root on its Notifications configuration, builds a
 * NotificationsComponent on the active child's context and waits for its items. Tests turn a kind
 * off and read it back, either on the same component or on one opened later. Teardown leaves any
 * Compose content and stops Koin, so each test starts from a new Koin.
 */
package com.rallara.mobile.common.profile

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.cashout.presentation.CashoutDependencies
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.leaveContent
import com.rallara.mobile.common.profile.domain.model.NotificationSetting
import com.rallara.mobile.common.profile.domain.model.NotificationType
import com.rallara.mobile.common.profile.presentation.ProfileConfiguration
import com.rallara.mobile.common.profile.presentation.ProfileRootComponent
import com.rallara.mobile.common.profile.presentation.ProfileRootContent
import com.rallara.mobile.common.profile.presentation.notifications.NotificationsComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile's notification settings screen as the profile root opens it, with Koin from KoinInit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationsTest {
    /**
     * Each test instance starts Koin through KoinInit on Robolectric's application; stopKoin in
     * stop pairs with it so the next instance can start again.
     */
    private val koin = KoinInit(RuntimeEnvironment.getApplication()).init().let { GlobalContext.get() }
    /**
     * Back presses are ignored here.
     */
    private val parent = object : CashoutDependencies {
        override fun onBackPress() = Unit
    }

    @After
    fun stop() {
        leaveContent()
        stopKoin()
    }

    private fun until(done: () -> Boolean) = idleUntil(done = done)

    /** The settings screen that a profile root started on its notifications configuration shows. */
    private fun notifications(): NotificationsComponent {
        // The root gets a resumed lifecycle and starts on the Notifications configuration; the
        // settings component is built on the context of the child that it shows.
        val context = DefaultComponentContext(LifecycleRegistry().apply { resume() })
        val root = koin.get<ProfileRootComponent> { parametersOf(context, parent, ProfileConfiguration.Notifications) }
        val child = root.childStack.value.active.instance
        assertTrue(child is ProfileRootComponent.Child.Notifications)
        // Waits until the items have loaded, so callers never see an empty list.
        return koin.get<NotificationsComponent> { parametersOf(child.componentContext, parent) }
            .also { c -> until { c.state.value.notificationItems.isNotEmpty() } }
    }

    @Test
    fun everyKindStartsOnAndATurnedOffKindStaysOff() {
        val first = notifications()
        // The items list every NotificationType in declaration order, all checked by default.
        assertEquals(NotificationType.entries, first.state.value.notificationItems.map { it.data })
        assertTrue(first.state.value.notificationItems.all { it.isChecked })

        first.setNotificationSetting(NotificationSetting(NotificationType.GEO, false))
        // A screen opened later reads the stored settings.
        val second = notifications()
        // The second screen may show its list before the stored setting reaches it, so the test
        // waits for an unchecked item.
        until { second.state.value.notificationItems.any { !it.isChecked } }
        assertEquals(listOf(NotificationType.GEO), second.state.value.notificationItems.filter { !it.isChecked }.map { it.data })
    }

    @Test
    fun aTurnedOffKindShowsOffOnTheScreenThatTurnedItOff() {
        val screen = notifications()
        screen.setNotificationSetting(NotificationSetting(NotificationType.MARKETING, false))
        // The same screen must reflect the change once the setting has been written.
        until { screen.state.value.notificationItems.any { !it.isChecked } }
        assertEquals(listOf(NotificationType.MARKETING), screen.state.value.notificationItems.filter { !it.isChecked }.map { it.data })
    }

    @Test
    fun theNotificationsScreenDraws() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ProfileRootContent(DefaultComponentContext(LifecycleRegistry().apply { resume() }), parent, ProfileConfiguration.Notifications)
        }
        // Fifty rounds of a 10 ms sleep and a main-looper idle give composition and loading about
        // half a second; the test only checks that nothing threw and that the window is still
        // attached.
        repeat(50) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(activity.window.decorView.isAttachedToWindow)
    }
}
