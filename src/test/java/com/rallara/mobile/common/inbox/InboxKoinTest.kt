/*
 * Marks an inbox message read through the view model and checks that the messaging SDK's in-app
 * manager records it and a reload shows it. The message is added to the SDK before KoinInit runs,
 * so the first load already finds it. The view model is taken from a fresh InboxScope with its own
 * component context, and await polls its state until a given condition holds.
 */
package com.rallara.mobile.common.inbox

import android.app.Application
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppMessage
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.idleUntil
import com.rallara.mobile.common.inbox.presentation.InboxIntent
import com.rallara.mobile.common.inbox.presentation.InboxScope
import com.rallara.mobile.common.inbox.presentation.InboxState
import com.rallara.mobile.common.inbox.presentation.InboxViewModel
import java.util.Date
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The inbox screen's view model as KoinInit wires it, over the messaging SDK's on-device inbox. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxKoinTest {
    /**
     * The SDK's in-app manager is one instance for the process, so tearDown removes every message
     * this test added.
     */
    private val inApp = IterableApi.getInstance().inAppManager

    @After
    fun tearDown() {
        stopKoin()
        inApp.messages.forEach(inApp::removeMessage)
    }

    /**
     * Runs idleUntil with a 20 pause until done is true for the current state, then returns that
     * state.
     */
    private fun InboxViewModel.await(done: (InboxState) -> Boolean): InboxState {
        idleUntil(pause = 20) { done(stateFlow.value) }
        return stateFlow.value
    }

    @Test
    fun openingAMessageMarksItReadAndRetryLoadsItSo() {
        inApp.addMessage(IterableInAppMessage("m1", Date(0), null, true, IterableInAppMessage.InboxMetadata("Welcome", "Hello", null)))
        KoinInit(RuntimeEnvironment.getApplication()).init()
        val vm = GlobalContext.get().createScope<InboxScope>()
            .get<InboxViewModel> { parametersOf(DefaultComponentContext(LifecycleRegistry())) }
        // Waits for the first load to finish, then takes its single message.
        val message = vm.await { it.messages != null }.messages!!.single()

        vm.onIntent(InboxIntent.OnSeeMessageClick(message))
        // Waits until the SDK's own copy is read before Retry, so the reload has to pick up the
        // read flag from the SDK.
        vm.await { inApp.messages.single().isRead }
        vm.onIntent(InboxIntent.Retry)
        assertTrue(vm.await { it.messages?.single()?.isRead == true }.messages!!.single().isRead)
    }
}
