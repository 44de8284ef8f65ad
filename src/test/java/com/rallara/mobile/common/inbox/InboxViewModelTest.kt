/*
 * Checks how InboxViewModel handles failures, building it directly from lambda-backed use cases
 * rather than through Koin. Dispatchers.Unconfined starts its coroutines on the calling thread.
 * idle drains the main looper between steps, so pending state updates land before each assertion.
 */
package com.rallara.mobile.common.inbox

import android.app.Application
import android.os.Looper
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.rallara.mobile.common.inbox.domain.models.InboxMessage
import com.rallara.mobile.common.inbox.domain.usecases.InboxDeleteMessageUseCase
import com.rallara.mobile.common.inbox.domain.usecases.InboxGetMessagesUseCase
import com.rallara.mobile.common.inbox.domain.usecases.InboxShowMessageUseCase
import com.rallara.mobile.common.inbox.presentation.InboxIntent
import com.rallara.mobile.common.inbox.presentation.InboxViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxViewModelTest {

    /**
     * Each message is unread with the same body and date; only the id and title differ.
     */
    private fun message(id: String) = InboxMessage(id, false, "Title $id", "Body", "2026-01-01", null)

    /**
     * messages is called on every load, so a lambda that throws makes each load fail.
     */
    private fun viewModel(messages: () -> List<InboxMessage>, deleteFails: Boolean = false) = InboxViewModel(
        DefaultComponentContext(LifecycleRegistry()),
        Dispatchers.Unconfined,
        object : InboxGetMessagesUseCase {
            override suspend fun invoke(param: Unit) = messages()
        },
        object : InboxShowMessageUseCase {
            override suspend fun invoke(param: String) = Unit
        },
        object : InboxDeleteMessageUseCase {
            override suspend fun invoke(param: String) {
                // error throws IllegalStateException, so deleteFails makes every delete fail.
                if (deleteFails) error("offline")
            }
        },
    )

    /**
     * Idles four times in a row, so work posted while idling also gets run.
     */
    private fun idle() = repeat(4) { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun failedLoadShowsTheErrorAndAFailedDeleteKeepsTheList() {
        // A load that throws must leave messages null and set isError.
        val failing = viewModel({ error("offline") })
        idle()
        assertNull(failing.stateFlow.value.messages)
        assertTrue(failing.stateFlow.value.isError)

        val vm = viewModel({ listOf(message("1")) }, deleteFails = true)
        idle()
        // A failing delete must leave the one message in the list and clear isLoading.
        vm.onIntent(InboxIntent.OnDeleteMessageClick(message("1")))
        idle()
        assertEquals(1, vm.stateFlow.value.messages!!.size)
        assertFalse(vm.stateFlow.value.isLoading)
    }
}
