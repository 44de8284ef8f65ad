package com.rallara.mobile.common.cashout

import backend.BackendServer
import com.rallara.mobile.common.api.base.AppVersion
import com.rallara.mobile.common.api.base.HttpJsonClient
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.api.config.DevOverrides
import com.rallara.mobile.common.api.config.HttpEngineProvider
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
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rewrite's cash-out client against the backend on this machine. */
class CashoutRepositoryTest {
    private val server = BackendServer.start(0)
    private val userUuid = post("/user/register", """{"email":"c@d.example","clearTextPassword":"pw"}""")
        .substringAfter("\"userUuid\":\"").substringBefore('"')
    private val restApi = RestApi(
        HttpJsonClient(HttpEngineProvider.engine, Json { ignoreUnknownKeys = true }, AppVersion("1.0")),
        ApiClientProviderImpl(ApiEnvironment.Service.Cashout, object : DevOverrides {
            override val baseUrl = server.hostAndPort()
        }),
        null, null, null, {}, AppVersion("1.0"),
    )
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

    private fun post(path: String, body: String): String {
        val connection = URL("http://${server.hostAndPort()}$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }
}
