/*
 * Checks the store from AppStoreProvider with recording fakes. The analytics tracker, the feedback
 * lambda and the logout use case all append to calls, so one list shows both which side effects
 * ran and in what order. The Unconfined dispatcher runs store work in place during accept, so
 * assertions can follow straight after.
 */
package com.rallara.mobile.common.app

import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.rallara.mobile.common.app.store.AppStore
import com.rallara.mobile.common.app.store.AppStoreProvider
import com.rallara.mobile.common.main.usecase.ResetToMainUseCase
import com.rallara.mobile.common.main.usecase.ResetToMainUseCaseImpl
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AppStoreTest {
    private val calls = mutableListOf<String>()
    /**
     * The real reset use case, shared with the store, so calling it in the test makes the store
     * emit labels.
     */
    private val resets = ResetToMainUseCaseImpl()

    private val tracker = object : AnalyticsTracker {
        override fun track(event: AnalyticsEvent) { calls += "track ${event.name}" }
        override fun identify(userId: String) { calls += "identify $userId" }
        override fun alias(userId: String) = Unit
        override fun reset() { calls += "reset" }
        override fun sessionId() = "s"
    }

    /**
     * The user lambda always yields user-1; the feedback lambda and the logout use case record
     * their argument in calls.
     */
    private val store = AppStoreProvider(
        DefaultStoreFactory(), resets, Dispatchers.Unconfined, tracker,
        { calls += "feedback $it" }, { "user-1" },
        object : com.rallara.mobile.common.discovery.domain.usecase.LogoutUseCase {
            override suspend fun invoke(param: String) { calls += "logout $param" }
        },
    ).provide()

    @Test
    fun signingInIdentifiesTheUserAndLogoutResetsAnalyticsFirst() {
        store.accept(AppStore.Intent.OnAuthenticated)
        store.accept(AppStore.Intent.Logout("why"))
        assertEquals("user-1", store.state.userUuid)
        // Order is checked: identify and feedback come on authentication, and on logout the
        // analytics reset is recorded before the logout call.
        assertEquals(listOf("identify user-1", "feedback user-1", "reset", "logout why"), calls)
    }

    @Test
    fun eachResetRequestIsADistinctResetToMainLabel() = runBlocking {
        // Launched on Unconfined, the collector runs until it suspends inside labels, so it is
        // subscribed before the resets below emit.
        val labels = launch(Dispatchers.Unconfined) {
            assertEquals(
                listOf(AppStore.Label.ResetToMain(1, "a"), AppStore.Label.ResetToMain(2, "a")),
                store.labels.take(2).toList(),
            )
        }
        // Two identical requests must yield labels numbered 1 and 2, so equal params still give
        // distinct labels.
        repeat(2) { resets(ResetToMainUseCase.ResetToMainParams("a")) }
        labels.join()
    }
}
