package com.rallara.mobile.common.pwgc

import backend.BackendServer
import com.rallara.mobile.common.api.base.AppVersion
import com.rallara.mobile.common.api.base.HttpJsonClient
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.api.config.DevOverrides
import com.rallara.mobile.common.api.config.HttpEngineProvider
import com.rallara.mobile.common.pwgc.data.api.PwgcRestApi
import com.rallara.mobile.common.pwgc.domain.model.PaymentRequest
import com.rallara.mobile.common.pwgc.domain.usecase.BadGiftCardPollingException
import com.rallara.mobile.common.pwgc.domain.usecase.BadStatusGiftCardException
import com.rallara.mobile.common.pwgc.domain.usecase.PollingRetryLimitException
import com.rallara.mobile.common.pwgc.domain.usecase.PwgcGiftCardUseCaseImpl
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Paying with a gift card and polling for the card, against the backend on this machine. */
class PwgcGiftCardUseCaseTest {
    private val server = BackendServer.start(0)
    private val userUuid = register()
    private val api = PwgcRestApi(
        RestApi(
            HttpJsonClient(HttpEngineProvider.engine, Json { ignoreUnknownKeys = true }, AppVersion("1.0")),
            ApiClientProviderImpl(ApiEnvironment.Service.Pwgc, object : DevOverrides {
                override val baseUrl = server.hostAndPort()
            }),
            null, null, null, {}, AppVersion("1.0"),
        ),
    ) { userUuid }

    @After
    fun stop() = server.close()

    private fun pay(paymentMethodId: String, amount: String) = runBlocking {
        api.postPayment(PaymentRequest(PaymentRequest.Product.PWGC, "offer-1", "site-1", amount), paymentMethodId)
    }

    @Test
    fun pollsWhilePendingAndStopsOnFailureOrUnknownCard() = runBlocking {
        pay("pm-1", "20.00")
        assertEquals("COMPLETE", PwgcGiftCardUseCaseImpl(api, delayMillis = 1)("pm-1").first().status)

        pay("pm-2", "0")
        assertThrows(BadGiftCardPollingException::class.java) {
            runBlocking { PwgcGiftCardUseCaseImpl(api, delayMillis = 1)("pm-2").first() }
        }
        assertThrows(BadStatusGiftCardException::class.java) {
            runBlocking { PwgcGiftCardUseCaseImpl(api, delayMillis = 1)("unknown").first() }
        }
        pay("pm-3", "5.00")
        assertThrows(PollingRetryLimitException::class.java) {
            runBlocking { PwgcGiftCardUseCaseImpl(api, delayMillis = 1, maxAttempts = 0)("pm-3").first() }
        }
        Unit
    }

    private fun register(): String {
        val connection = URL("http://${server.hostAndPort()}/user/register").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("""{"email":"g@h.example","clearTextPassword":"pw"}""".toByteArray()) }
        return connection.inputStream.use { it.readBytes().decodeToString() }.substringAfter("\"userUuid\":\"").substringBefore('"')
    }
}
