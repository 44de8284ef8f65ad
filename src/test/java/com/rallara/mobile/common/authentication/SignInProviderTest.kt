package com.rallara.mobile.common.authentication

import android.app.Application
import androidx.activity.ComponentActivity
import backend.BackendServer
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.authentication.data.cognito.facebook.FacebookDataSource
import com.rallara.mobile.common.authentication.data.cognito.google.GoogleDataSource
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import com.rallara.mobile.common.authentication.domain.repository.AuthenticationRepository
import com.rallara.mobile.common.authentication.domain.usecase.AuthenticationUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The session checks (the splash's among them) ask the provider that signed the user in (KoinInit's modules, the backend stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInProviderTest {
    private val server = BackendServer.start(0).also { System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, it.hostAndPort()) }
    private val koin = KoinInit(RuntimeEnvironment.getApplication()).init().let { GlobalContext.get() }
    private val repository by lazy { koin.get<AuthenticationRepository>() }

    init {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        koin.get<GoogleDataSource> { parametersOf(activity) }
        koin.get<FacebookDataSource> { parametersOf(activity) }
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    private fun signIn(request: AuthenticationRequest) = runBlocking { koin.get<AuthenticationUseCase>()(AuthenticationUseCase.Params(request)) }

    private fun signedIn() = runBlocking { repository.isAuthenticated() }

    @Test
    fun anAppleSessionCountsUntilSignOut() {
        assertFalse(signedIn())
        signIn(AuthenticationRequest.Apple.IdToken("apple-id-token"))
        assertTrue(signedIn())
        repository.logout()
        assertFalse(signedIn())
    }

    @Test
    fun aRefusedEmailSignInLeavesTheAppleSessionInPlace() {
        signIn(AuthenticationRequest.Apple.IdToken("apple-id-token"))
        val refused = signIn(AuthenticationRequest.Email.SignIn("nobody@mail.com", "Abcdefgh1!"))
        assertTrue(refused.toString(), refused is AuthenticationResult.Failure)
        assertTrue(signedIn())
    }
}
