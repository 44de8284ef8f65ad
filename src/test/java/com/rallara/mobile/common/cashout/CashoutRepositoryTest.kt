/*
 * Runs the gift-card use case over the cash-out repository against a local server, with a freshly
 * registered user's id supplied to both the API and the repository. The single test finds one
 * known card by id and expects an unknown id to throw GiftCardNotFoundException.
 */
package com.rallara.mobile.common.cashout

import backend.BackendServer
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.call
import com.rallara.mobile.common.cashout.data.api.CashoutRestApi
import com.rallara.mobile.common.cashout.data.repository.CashoutRepositoryImpl
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GiftCardNotFoundException
import com.rallara.mobile.common.register
import com.rallara.mobile.common.restApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The rewrite's cash-out client against the backend on this machine. */
class CashoutRepositoryTest {
    private val server = BackendServer.start(0)
    /**
     * Initialisers run in order, so the user exists before the API and repository lambdas are
     * created.
     */
    private val userUuid = server.register("c@d.example")
    private val restApi = server.restApi(ApiEnvironment.Service.Cashout)
    private val api = CashoutRestApi(restApi) { userUuid }
    private val repository = CashoutRepositoryImpl(api, restApi) { userUuid }

    @After
    fun stop() = server.close()

    @Test
    fun findsAGiftCardByIdOrFails() = runBlocking {
        val giftCard = GetCashoutGiftCardUseCaseImpl(repository)
        assertEquals("Book Store", giftCard("gc-2").name)
        // assertThrows takes a plain lambda, so the suspending call is wrapped in runBlocking.
        assertThrows(GiftCardNotFoundException::class.java) { runBlocking { giftCard("none") } }
        // Returns Unit so the test method stays void instead of returning the assertThrows result.
        Unit
    }

    private fun post(path: String, body: String) = server.call(path, body)
}
