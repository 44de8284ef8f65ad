/*
 * Checks what the splash store reports at startup, and which login reason it writes, for a
 * signed-in user, a signed-out user and an authentication check that throws. Each test builds the
 * store through start with a fake repository and a map-backed key-value store, then reads state
 * straight after provide(). Both dispatchers are Unconfined and the fakes never suspend, so the
 * startup work has already run by then. The login reason is read back from the map under the key
 * "loginReasons".
 */
package com.rallara.mobile.common.splash

import android.app.Application
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.authentication.domain.repository.AuthenticationRepository
import com.rallara.mobile.common.authentication.domain.usecase.AddLoginReasonUseCase
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationStateUseCase
import com.rallara.mobile.common.splash.presentation.store.SplashStore
import com.rallara.mobile.common.splash.presentation.store.SplashStoreProvider
import com.rallara.mobile.common.storage.KeyValueStore
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Robolectric: a failed check is logged through android.util.Log.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashStoreTest {
    /**
     * Only isAuthenticated carries behaviour here. True or false is returned as given, and null
     * makes the call throw so the failure path runs. Every other member returns null, does nothing
     * or answers Unsupported.
     */
    private class Repository(private val authenticated: Boolean?) : AuthenticationRepository {
        override fun getAccessToken(): String? = null
        override fun getRefreshToken(): String? = null
        override fun getUserUuid(): String? = null
        override fun setUserUuid(userUuid: String) {}
        override fun logout() {}
        /**
         * With no answer given, error() throws IllegalStateException with the message "no
         * session".
         */
        override suspend fun isAuthenticated(): Boolean = authenticated ?: error("no session")
        override suspend fun refreshAccessToken(): String? = null
        override suspend fun verifySession(): Any? = null
        override suspend fun fetchUserUuid(): String? = null
        override suspend fun fetchSession(): Any? = null
        override suspend fun authenticate(request: AuthenticationRequest): AuthenticationResult =
            AuthenticationResult.Unsupported
    }

    /**
     * In-memory key-value store over one map shared by strings and ints. The typed getters cast,
     * so reading a key as the other type throws ClassCastException, while a missing key gives
     * null.
     */
    private class Store : KeyValueStore {
        val values = mutableMapOf<String, Any>()
        override fun getString(key: String): String? = values[key] as String?
        override fun putString(key: String, value: String) { values[key] = value }
        override fun getInt(key: String): Int? = values[key] as Int?
        override fun putInt(key: String, value: Int) { values[key] = value }
        override fun contains(key: String): Boolean = key in values
        override fun remove(key: String) { values.remove(key) }
        override fun clear() = values.clear()
    }

    /**
     * Both dispatcher arguments are Unconfined, so coroutines the store launches run on the test
     * thread until they first suspend.
     */
    private fun start(authenticated: Boolean?, store: Store): SplashStore =
        SplashStoreProvider(
            DefaultStoreFactory(),
            AuthenticationStateUseCase(Repository(authenticated)),
            AddLoginReasonUseCase(store),
            Dispatchers.Unconfined,
            Dispatchers.Unconfined,
        ).provide()

    @Test
    fun aSignedInUserIsReadyWithoutALoginReason() {
        val store = Store()
        assertEquals(SplashStore.State(ready = true, isAuthenticated = true), start(true, store).state)
        // A signed-in user leaves no login reason behind.
        assertNull(store.getString("loginReasons"))
    }

    @Test
    fun aSignedOutUserIsReadyAndTheReasonIsRecorded() {
        val store = Store()
        assertEquals(SplashStore.State(ready = true, isAuthenticated = false), start(false, store).state)
        assertEquals("AppStart - User is not authenticated", store.getString("loginReasons"))
    }

    @Test
    fun aFailedCheckCountsAsSignedOut() {
        val store = Store()
        assertEquals(SplashStore.State(ready = true, isAuthenticated = false), start(null, store).state)
        // A throwing check still ends ready and signed out, but it records its own reason text
        // rather than the not-authenticated one.
        assertEquals("AppStart - AuthenticationStateUseCase failed", store.getString("loginReasons"))
    }
}
