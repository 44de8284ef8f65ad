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
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentParams
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentUseCaseImpl
import com.rallara.mobile.common.wallet.data.api.WalletRestApi
import com.rallara.mobile.common.wallet.domain.usecase.GetSelectedPaymentMethodUseCaseImpl
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test

/** Buying a gift card with a payment method of the wallet, against the backend on this machine. */
class PwgcPaymentUseCaseTest {
    private val server = BackendServer.start(0)
    private val userUuid = call("/user/register", """{"email":"p@h.example","clearTextPassword":"pw"}""")
        .substringAfter("\"userUuid\":\"").substringBefore('"')

    private fun restApi(service: ApiEnvironment.Service) = RestApi(
        HttpJsonClient(HttpEngineProvider.engine, Json { ignoreUnknownKeys = true }, AppVersion("1.0")),
        ApiClientProviderImpl(service, object : DevOverrides {
            override val baseUrl = server.hostAndPort()
        }),
        null, null, null, {}, AppVersion("1.0"),
    )

    private val pwgcApi = PwgcRestApi(restApi(ApiEnvironment.Service.Pwgc)) { userUuid }
    private val pay = PaymentUseCaseImpl(pwgcApi, GetSelectedPaymentMethodUseCaseImpl(WalletRestApi(restApi(ApiEnvironment.Service.Wallet)) { userUuid }))
    private val request = PaymentRequest(PaymentRequest.Product.PWGC, "offer-1", "site-1", "20.00")

    @After
    fun stop() = server.close()

    @Test
    fun aUserWithoutPaymentMethodCannotPay() {
        assertThrows(IllegalArgumentException::class.java) { runBlocking { pay(PaymentParams(request, "unknown")) } }
    }

    private fun call(path: String, body: String?): String {
        val connection = URL("http://${server.hostAndPort()}$path").openConnection() as HttpURLConnection
        if (body != null) {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }
}
