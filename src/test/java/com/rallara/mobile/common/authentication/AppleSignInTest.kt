/*
 * Exercises AppleDataSource on the graph KoinInit starts. authenticate with Launch opens Apple's
 * page carrying a state value, and handleRedirect reads the redirect URI. Results go out through
 * SocialAuthenticationEventWatcher to whoever collects it, and the repository reflects the stored
 * token. Collection starts undispatched on Unconfined so the watcher is subscribed before any
 * redirect is handled.
 */
package com.rallara.mobile.common.authentication

import android.app.Application
import android.net.Uri
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.authentication.data.cognito.SocialAuthenticationEventWatcher
import com.rallara.mobile.common.authentication.data.cognito.apple.AppleDataSource
import com.rallara.mobile.common.authentication.data.repository.AuthenticationRepositoryImpl
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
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
import org.robolectric.Shadows
import org.robolectric.annotation.Config

/**
 * Apple's redirect back to the activity, answering the app's launch (its state), signs the user in; logout through
 * the repository ends it. A redirect that answers no launch of the app signs nobody in.
 */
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
        // Built by hand with the authorize URL, so the test holds the same watcher instance the
        // redirect reports to.
        val apple = AppleDataSource(app, koin.get(), social, "https://appleid.apple.com/auth/authorize")
        val repository = AuthenticationRepositoryImpl(apple, koin.get())
        assertFalse(repository.isAuthenticated())

        // The launch comes first; its state is what makes the redirect below count as an answer.
        val state = launchState(apple)
        // UNDISPATCHED on Unconfined starts collecting at once, so the event from handleRedirect
        // is not emitted before anyone listens.
        val outcome = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { social().first() }
        apple.handleRedirect(Uri.parse("rallara://auth/apple?id_token=token-1&user=apple-user&state=$state"))

        assertEquals(AuthenticationResult.Identified("apple-user"), outcome.await())
        assertTrue(repository.isAuthenticated())
        // The id token from the redirect is what the repository hands out as the access token.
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

        val state = launchState(apple)
        val outcome = async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { social().first() }
        apple.handleRedirect(Uri.parse("rallara://auth/apple?error=user_cancelled_authorize&state=$state"))

        assertEquals(AuthenticationResult.Cancelled, outcome.await())
        // A cancel still reports Cancelled to the watcher but leaves nothing stored.
        assertFalse(apple.isAuthenticated())
    }

    @Test
    fun aRedirectThatAnswersNoLaunchSignsNobodyIn() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        KoinInit(app).init()
        val koin = GlobalContext.get()
        val social = koin.get<SocialAuthenticationEventWatcher>()
        val apple = AppleDataSource(app, koin.get(), social, "https://appleid.apple.com/auth/authorize")

        val outcomes = mutableListOf<AuthenticationResult>()
        // Collects every event into outcomes until cancelled, so any emission at all would show
        // up.
        val watch = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { social().toList(outcomes) }
        // A redirect with no launch and no state.
        apple.handleRedirect(Uri.parse("rallara://auth/apple?id_token=forged-1&user=someone"))
        launchState(apple)
        // After a launch, a redirect whose state differs from the launched one.
        apple.handleRedirect(Uri.parse("rallara://auth/apple?id_token=forged-2&user=someone&state=another"))
        watch.cancel()

        // Neither redirect produced any event.
        assertEquals(emptyList<AuthenticationResult>(), outcomes)
        assertFalse(apple.isAuthenticated())
    }

    /** Launches Apple's page as the app does and returns the state that the page's URL carries. */
    private suspend fun launchState(apple: AppleDataSource): String? {
        apple.authenticate(AuthenticationRequest.Apple.Launch)
        // nextStartedActivity takes the intent the launch started; the result is null if that
        // intent has no data or its URI has no state.
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data?.getQueryParameter("state")
    }
}
