/*
 * Registers a user on a local backend, posts payments through PwgcRestApi with that user's uuid,
 * and checks how PwgcGiftCardUseCaseImpl's polling flow ends for each payment method id. The user
 * and the API are created per test instance. close after each test stops the server.
 */
package com.rallara.mobile.common.pwgc

import backend.BackendServer
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.pwgc.data.api.PwgcRestApi
import com.rallara.mobile.common.pwgc.domain.model.PaymentRequest
import com.rallara.mobile.common.pwgc.domain.usecase.BadGiftCardPollingException
import com.rallara.mobile.common.pwgc.domain.usecase.BadStatusGiftCardException
import com.rallara.mobile.common.pwgc.domain.usecase.PollingRetryLimitException
import com.rallara.mobile.common.pwgc.domain.usecase.PwgcGiftCardUseCaseImpl
import com.rallara.mobile.common.register
import com.rallara.mobile.common.restApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Paying with a gift card and polling for the card, against the backend on this machine. */
class PwgcGiftCardUseCaseTest {
    private val server = BackendServer.start(0)
    /**
     * Inside the class this resolves to the private register below, which registers a fixed email
     * on this server.
     */
    private val userUuid = register()
    private val api = PwgcRestApi(server.restApi(ApiEnvironment.Service.Pwgc)) { userUuid }

    @After
    fun stop() = server.close()

    /**
     * Blocks until the payment is posted, so polling started afterwards can see it.
     */
    private fun pay(paymentMethodId: String, amount: String) = runBlocking {
        api.postPayment(PaymentRequest(PaymentRequest.Product.PWGC, "offer-1", "site-1", amount), paymentMethodId)
    }

    @Test
    fun pollsWhilePendingAndStopsOnFailureOrUnknownCard() = runBlocking {
        pay("pm-1", "20.00")
        // delayMillis = 1 keeps the waits between polls short; first() takes the flow's first
        // emitted card, which is expected to be COMPLETE.
        assertEquals("COMPLETE", PwgcGiftCardUseCaseImpl(api, delayMillis = 1)("pm-1").first().status)

        // A zero amount is expected to end polling with BadGiftCardPollingException.
        pay("pm-2", "0")
        assertThrows(BadGiftCardPollingException::class.java) {
            runBlocking { PwgcGiftCardUseCaseImpl(api, delayMillis = 1)("pm-2").first() }
        }
        assertThrows(BadStatusGiftCardException::class.java) {
            // An id with no payment behind it is expected to give BadStatusGiftCardException
            // instead.
            runBlocking { PwgcGiftCardUseCaseImpl(api, delayMillis = 1)("unknown").first() }
        }
        pay("pm-3", "5.00")
        assertThrows(PollingRetryLimitException::class.java) {
            // With maxAttempts = 0, polling is expected to stop with the retry limit exception.
            runBlocking { PwgcGiftCardUseCaseImpl(api, delayMillis = 1, maxAttempts = 0)("pm-3").first() }
        }
        // Makes runBlocking return Unit; otherwise the expression body would return the last
        // assertThrows result, and JUnit needs a void test method.
        Unit
    }

    private fun register() = server.register("g@h.example")
}
