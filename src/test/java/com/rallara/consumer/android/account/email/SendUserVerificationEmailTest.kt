/*
 * Builds the real send-email use case over the repository and the remote data source, with the
 * generated API client pointed at a backend server that each test instance starts and closes
 * afterwards. Each test registers a user through the same client to get a real user id. It then
 * runs the use case for that id or for an id the server does not know.
 */
package com.rallara.consumer.android.account.email

import backend.BackendServer
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationApiRemoteDataSourceImpl
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationStateDataSource
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationTreatment
import com.rallara.consumer.android.account.email.verification.domain.SendUserVerificationEmailUseCaseImpl
import com.rallara.consumer.android.account.email.verification.presentation.EmailVerificationRepositoryImpl
import com.rallara.mobile_ui_client.MobileUIClient
import com.rallara.mobile_ui_client.model.RegisterUserRequest
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Sending the verification email goes through the repository to the backend on this machine. */
class SendUserVerificationEmailTest {
    private val server = BackendServer.start(0)
    private val api = ApiClientFactory().endpoint("http://" + server.hostAndPort()).build(MobileUIClient::class.java)

    /**
     * Reports no treatment, verification needed and a refresh that does nothing, so only the
     * remote send decides the outcome.
     */
    private val noState = object : EmailVerificationStateDataSource {
        override suspend fun getEmailVerificationTreatment(): Flow<EmailVerificationTreatment?> = flowOf(null)
        override suspend fun isEmailVerificationNeeded(): Flow<Boolean> = flowOf(true)
        override suspend fun refreshUserEmailVerificationState() {}
    }

    /**
     * A fresh chain on each call, whose remote source takes the client and the user id as lambdas,
     * here fixed to this test's client and the given id.
     */
    private fun useCase(userId: String) = SendUserVerificationEmailUseCaseImpl(
        EmailVerificationRepositoryImpl(noState, EmailVerificationApiRemoteDataSourceImpl({ api }, { userId }))
    )

    @After
    fun stop() = server.close()

    @Test
    fun sendsToTheUsersEmailAndFailsForAnUnknownUser() = runBlocking {
        val userId = api.userRegisterPost(RegisterUserRequest().apply { email = "a@b.example"; clearTextPassword = "pw" }).userUuid
        assertEquals("Verification email sent to a@b.example", useCase(userId).invoke(Unit))
        // assertThrows takes a plain lambda, so the suspending call runs in its own runBlocking,
        // and an unknown id must surface as an Error.
        assertThrows(Error::class.java) { runBlocking { useCase("nobody").invoke(Unit) } }
        // Makes runBlocking yield Unit, so the test method returns nothing, as JUnit requires.
        Unit
    }

    @Test
    fun aRefusedSendKeepsItsCauseAndACancelledSendStaysCancelled() = runBlocking {
        assertNotNull(assertThrows(Error::class.java) { runBlocking { useCase("nobody").invoke(Unit) } }.cause)
        val userId = api.userRegisterPost(RegisterUserRequest().apply { email = "c@b.example"; clearTextPassword = "pw" }).userUuid
        // UNDISPATCHED runs the send at once on this thread up to its first suspension, so
        // cancelAndJoin stops a send that is already under way.
        val send = launch(start = CoroutineStart.UNDISPATCHED) { useCase(userId).invoke(Unit) }
        send.cancelAndJoin()
        assertTrue(send.isCancelled)
    }
}
