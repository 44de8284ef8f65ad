package com.rallara.mobile.common.cashout

import backend.BackendServer
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.call
import com.rallara.mobile.common.cashout.data.api.CashoutRestApi
import com.rallara.mobile.common.cashout.data.repository.CashoutRepositoryImpl
import com.rallara.mobile.common.cashout.domain.model.AddCashoutDestinationRequest
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationCategory
import com.rallara.mobile.common.cashout.domain.model.CashoutDestinationVendor
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GetCashoutGiftCardUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.giftcard.GiftCardNotFoundException
import com.rallara.mobile.common.cashout.domain.usecase.withdrawal.CashoutWithdrawUseCaseImpl
import com.rallara.mobile.common.cashout.domain.usecase.withdrawal.WithdrawParams
import com.rallara.mobile.common.exceptions.HttpResponseException
import com.rallara.mobile.common.register
import com.rallara.mobile.common.restApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rewrite's cash-out client against the backend on this machine. */
class CashoutRepositoryTest {
    private val server = BackendServer.start(0)
    private val userUuid = server.register("c@d.example")
    private val restApi = server.restApi(ApiEnvironment.Service.Cashout)
    private val api = CashoutRestApi(restApi) { userUuid }
    private val repository = CashoutRepositoryImpl(api, restApi) { userUuid }

    @After
    fun stop() = server.close()

    @Test
    fun linksVerifiesAndCashesOutToPaypal() = runBlocking {
        val id = repository.addCashoutDestination(
            AddCashoutDestinationRequest("c@d.example", CashoutDestinationCategory.TRANSFER, CashoutDestinationVendor.PAYPAL)
        ).id
        repository.requestNewEmailVerification("c@d.example")
        repository.verifyAccount(id, "123456")
        val listed = api.getCashoutDestinations(CashoutDestinationCategory.TRANSFER, CashoutDestinationVendor.PAYPAL).destinations
        assertEquals(listOf(id), listed.map { it.id })
        assertTrue(listed.single().verified)
        assertTrue(api.getCashoutDestinations(CashoutDestinationCategory.ACH, null).destinations.isEmpty())

        val withdraw = CashoutWithdrawUseCaseImpl(repository)
        // No balance yet: the server refuses, and the error reaches the caller.
        assertThrows(HttpResponseException::class.java) {
            runBlocking { withdraw(WithdrawParams.CashWithdraw(id, 5.0, "USD")) }
        }
        post("/promo/WELCOME5/claim", """{"claimant":"$userUuid"}""")
        withdraw(WithdrawParams.CashWithdraw(id, 5.0, "USD"))

        repository.deletePaypalAccount(id)
        assertTrue(api.getCashoutDestinations(null, null).destinations.isEmpty())
    }

    @Test
    fun findsAGiftCardByIdOrFails() = runBlocking {
        val giftCard = GetCashoutGiftCardUseCaseImpl(repository)
        assertEquals("Book Store", giftCard("gc-2").name)
        assertThrows(GiftCardNotFoundException::class.java) { runBlocking { giftCard("none") } }
        Unit
    }

    private fun post(path: String, body: String) = server.call(path, body)
}
