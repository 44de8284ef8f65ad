package com.rallara.mobile.common.transactreceipt

import backend.BackendServer
import com.rallara.mobile.common.api.base.AppVersion
import com.rallara.mobile.common.api.base.HttpJsonClient
import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.config.ApiClientProviderImpl
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.api.config.DevOverrides
import com.rallara.mobile.common.api.config.HttpEngineProvider
import com.rallara.mobile.common.exceptions.HttpResponseException
import com.rallara.mobile.common.transactreceipt.data.api.TransactReceiptRestApi
import com.rallara.mobile.common.transactreceipt.domain.model.OfferAttributes
import com.rallara.mobile.common.transactreceipt.domain.model.OfferCategory
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptOffer
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.transactreceipt.domain.model.addImageToEditingOffer
import com.rallara.mobile.common.transactreceipt.domain.model.addSelectedOffers
import com.rallara.mobile.common.transactreceipt.domain.usecase.PostOfferIntentUseCaseImpl
import com.rallara.mobile.common.transactreceipt.domain.usecase.PostReceiptUseCaseImpl
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadImageUseCaseImpl
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadReceiptUseCase
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadReceiptUseCaseImpl
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Sending a receipt for a claimed offer, against the backend on this machine. */
class UploadReceiptUseCaseTest {
    private val server = BackendServer.start(0)
    private val userUuid = call("/user/register", """{"email":"r@h.example","clearTextPassword":"pw"}""")
        .substringAfter("\"userUuid\":\"").substringBefore('"')
    private val api = TransactReceiptRestApi(
        RestApi(
            HttpJsonClient(HttpEngineProvider.engine, Json { ignoreUnknownKeys = true }, AppVersion("1.0")),
            ApiClientProviderImpl(ApiEnvironment.Service.Offers, object : DevOverrides {
                override val baseUrl = server.hostAndPort()
            }),
            null, null, null, {}, AppVersion("1.0"),
        ),
    ) { userUuid }
    private val upload = UploadReceiptUseCaseImpl(PostOfferIntentUseCaseImpl(api), UploadImageUseCaseImpl(api), PostReceiptUseCaseImpl(api))
    private val config = ReceiptUploadConfig(listOf(ReceiptOffer("offer-1", OfferCategory.GAS)))

    @After
    fun stop() = server.close()

    private fun receipt(vararg images: ByteArray) = ReceiptData("offer-1").apply {
        addSelectedOffers(config, listOf(OfferAttributes("offer-1", OfferCategory.GAS, true)))
        offers.single().isEditing = true
        images.forEach { addImageToEditingOffer(File.createTempFile("receipt", ".jpg").apply { writeBytes(it) }.path) }
    }

    @Test
    fun refusesAReceiptForAnOfferNotClaimed() {
        val error = assertThrows(HttpResponseException::class.java) {
            runBlocking { upload(UploadReceiptUseCase.Config(receipt(byteArrayOf(1)), { _, _ -> })) }
        }
        assertEquals(409, error.code)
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
