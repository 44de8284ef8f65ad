/*
 * Runs the authentication use case and repository against a local backend server, with the Koin
 * graph from startRewrite and the sign-in sources that init adds with makeSignInSources. Each test
 * signs in through the use case and then inspects the session through the repository. The cases
 * are: a refused e-mail sign-in keeps an existing Apple session; refreshing an e-mail session
 * changes both tokens; an unknown refresh token produces one authentication-failed event; and a
 * Facebook session refreshed after its SDK token is cleared loses its logins and its identity id.
 * The server is stopped after each test.
 */
package com.rallara.mobile.common.authentication

import android.app.Application
import backend.BackendServer
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.internal.FacebookInitProvider
import com.rallara.mobile.common.authentication.data.cognito.facebook.FacebookDataSource
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.authentication.domain.repository.AuthenticationRepository
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import com.rallara.mobile.common.makeSignInSources
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.authentication.data.storage.AuthenticationStorage
import com.rallara.mobile.common.authentication.domain.model.AuthEvent
import com.rallara.mobile.common.authentication.domain.model.LoginReasons
import com.rallara.mobile.common.authentication.domain.watcher.AuthenticationEventWatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The session checks (the splash's among them) ask the provider that signed the user in (KoinInit's modules, the backend stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInProviderTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server and Koin graph.
     */
    private val server = BackendServer.start(0)
    private val koin = server.startRewrite()
    /**
     * This is lazy, so the repository is resolved on first use in a test, after init has added the
     * sign-in sources to the graph.
     */
    private val repository by lazy { koin.get<AuthenticationRepository>() }

    init {
        koin.makeSignInSources()
    }

    @After
    fun stop() = server.stopRewrite()

    /**
     * Runs the use case to completion on the test thread and returns its AuthenticationResult.
     * Tests that only need a session ignore the result.
     */
    private fun signIn(request: AuthenticationRequest) = runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(request)) }

    private fun signedIn() = runBlocking { repository.isAuthenticated() }

    @Test
    fun aRefusedEmailSignInLeavesTheAppleSessionInPlace() {
        signIn(AuthenticationRequest.Apple.IdToken("apple-id-token"))
        val refused = signIn(AuthenticationRequest.Email.SignIn("nobody@mail.com", "Abcdefgh1!"))
        assertTrue(refused.toString(), refused is AuthenticationResult.Failure)
        assertTrue(signedIn())
    }

    @Test
    fun anEmailSessionsRefreshTokenGetsNewTokens() {
        signIn(AuthenticationRequest.Email.SignUp("rae@mail.com", "Abcdefgh1!"))
        // Both tokens are read before the refresh, so each one can be compared with what the
        // refresh leaves behind.
        val (accessToken, refreshToken) = repository.getAccessToken() to repository.getRefreshToken()
        assertNotEquals(accessToken, runBlocking { repository.refreshAccessToken() })
        // The session stays with the e-mail sign-in, its refresh token the new one.
        val refreshed = repository.getRefreshToken()
        assertTrue(refreshed, !refreshed.isNullOrEmpty() && refreshed != refreshToken)
    }

    @Test
    fun anUnknownRefreshTokenIsRefusedAsASignInIs() {
        signIn(AuthenticationRequest.Email.SignUp("roy@mail.com", "Abcdefgh1!"))
        koin.get<AuthenticationStorage>().setRefreshToken("refresh-unknown")
        val events = mutableListOf<AuthEvent>()
        // A collector on Unconfined starts at once on this thread, so it is subscribed before the
        // refresh runs. Cancelling the job afterwards ends toList, leaving the events collected so
        // far in the list.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { koin.get<AuthenticationEventWatcher>().authEvents().toList(events) }
        runBlocking { repository.refreshAccessToken() }
        watch.cancel()
        // Exactly one event is expected, and it carries the EMAIL_ANDROID_AUTH_FAILED reason
        // string.
        assertEquals(listOf(AuthEvent.AuthenticationEvent(LoginReasons.EMAIL_ANDROID_AUTH_FAILED.reasonString)), events)
    }

    @Test
    fun aFacebookSessionRefreshedWithItsTokenGoneGetsAnUnauthenticatedIdentity() {
        server.standInForCognito()
        // The platform creates Facebook's provider (which initializes its SDK) with the app; Robolectric does not.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "${RuntimeEnvironment.getApplication().packageName}.FacebookInitProvider")
        // Facebook's screen answered a signed-in account: its SDK holds the token.
        AccessToken.setCurrentAccessToken(AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-user", null, null, null, null, null, null, null))
        val facebook = koin.get<FacebookDataSource>()
        // fetchSession and then verifySession give the session signed in with the SDK's token. The
        // !! fails the test at once if verifySession returns null. The identity id is kept so it
        // can be compared after the refresh.
        val session = runBlocking { facebook.fetchSession(); facebook.verifySession() }!!
        val signedIn = session.identityId
        // Facebook's SDK holds no token any more: the session's next refresh has none to give Cognito.
        AccessToken.setCurrentAccessToken(null)
        session.refresh()
        assertEquals(emptyMap<String, String>(), session.logins)
        // A different identity id after the refresh shows the session left the signed-in identity.
        assertNotEquals(signedIn, session.identityId)
    }
}
