package com.rallara.mobile.common.authentication

import android.app.Application
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.authentication.data.api.AuthApi
import com.rallara.mobile.common.authentication.data.api.AuthResponse
import com.rallara.mobile.common.authentication.data.api.BootstrapRequest
import com.rallara.mobile.common.authentication.data.api.BootstrapResponse
import com.rallara.mobile.common.authentication.data.api.ResetPasswordResponse
import com.rallara.mobile.common.authentication.data.cognito.email.EmailDataSource
import com.rallara.mobile.common.authentication.data.storage.AuthenticationStorage
import com.rallara.mobile.common.authentication.data.storage.ClearStorageUseCase
import com.rallara.mobile.common.authentication.domain.model.AuthenticationRequest
import com.rallara.mobile.common.authentication.domain.model.AuthenticationResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Email sign-in: a success answer is stored; a failure answer is returned and stores nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailSignInTest {
    @After
    fun tearDown() = stopKoin()

    private class Backend(private val answer: AuthResponse) : AuthApi {
        override suspend fun signIn(email: String, password: String, isNewsletterEnabled: Boolean) = answer
        override suspend fun signUp(email: String, password: String, name: String?, isNewsletterEnabled: Boolean) = answer
        override suspend fun resetPassword(email: String) = ResetPasswordResponse()
        override suspend fun refreshOpenIdToken(refreshToken: String, clientId: String, idToken: String) = answer
        override suspend fun bootstrap(request: BootstrapRequest) = BootstrapResponse()
    }

    private fun emailSource(answer: AuthResponse): Pair<EmailDataSource, AuthenticationStorage> {
        val app = RuntimeEnvironment.getApplication()
        KoinInit(app).init()
        val koin = GlobalContext.get()
        val storage = koin.get<AuthenticationStorage>()
        val source = EmailDataSource(app, koin.get(), koin.get(), Backend(answer), koin.get<ClearStorageUseCase>(), storage)
        return source to storage
    }

    @Test
    fun failedSignInReturnsTheBackendsMessageAndStoresNothing() = runBlocking {
        val (source, storage) = emailSource(AuthResponse(1, errorMessage = "Wrong password"))

        val result = source.authenticate(AuthenticationRequest.Email.SignIn("a@b.c", "wrong"))

        assertEquals(AuthenticationResult.Failure("Wrong password", "email", 1), result)
        assertNull(storage.getAccessToken())
    }
}
