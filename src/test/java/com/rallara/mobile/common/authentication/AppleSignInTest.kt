package com.rallara.mobile.common.authentication

import android.app.Application
import android.net.Uri
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.authentication.data.cognito.SocialAuthenticationEventWatcher
import com.rallara.mobile.common.authentication.data.cognito.apple.AppleDataSource
import com.rallara.mobile.common.authentication.data.repository.AuthenticationRepositoryImpl
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Apple's redirect back to the activity signs the user in; logout through the repository ends it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppleSignInTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun redirectWithIdTokenSignsInAndLogoutClearsIt() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        KoinInit(app).init()
        val koin = GlobalContext.get()
        val social = koin.get<SocialAuthenticationEventWatcher>()
        val apple = AppleDataSource(app, koin.get(), social, "https://appleid.apple.com/auth/authorize")
        val repository = AuthenticationRepositoryImpl(apple, koin.get())
        assertFalse(repository.isAuthenticated())

        val outcome = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { social().first() }
        apple.handleRedirect(Uri.parse("rallara://auth/apple?id_token=token-1&user=apple-user"))

        assertEquals(AuthenticationResult.Identified("apple-user"), outcome.await())
        assertTrue(repository.isAuthenticated())
        assertEquals("token-1", repository.getAccessToken())

        repository.logout()
        assertFalse(repository.isAuthenticated())
    }

    @Test
    fun cancelledRedirectStoresNothing() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        KoinInit(app).init()
        val koin = GlobalContext.get()
        val social = koin.get<SocialAuthenticationEventWatcher>()
        val apple = AppleDataSource(app, koin.get(), social, "https://appleid.apple.com/auth/authorize")

        val outcome = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { social().first() }
        apple.handleRedirect(Uri.parse("rallara://auth/apple?error=user_cancelled_authorize"))

        assertEquals(AuthenticationResult.Cancelled, outcome.await())
        assertFalse(apple.isAuthenticated())
    }
}
