package com.rallara.mobile.common.transactreceipt

import android.app.Application
import backend.BackendServer
import com.rallara.mobile.common.api.config.DefaultDevOverrides
import com.rallara.mobile.common.app.startup.init.KoinInit
import com.rallara.mobile.common.pwgc.domain.model.PaymentRequest
import com.rallara.mobile.common.pwgc.domain.usecase.GetGiftCardUseCase
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentParams
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentUseCase
import com.rallara.mobile.common.storage.StorageRepository
import com.rallara.mobile.common.transactreceipt.domain.model.OfferAttributes
import com.rallara.mobile.common.transactreceipt.domain.model.OfferCategory
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptOffer
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.transactreceipt.domain.model.addImageToEditingOffer
import com.rallara.mobile.common.transactreceipt.domain.model.addSelectedOffers
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadReceiptUseCase
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sending a receipt and buying a gift card with the use cases that KoinInit wires, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptAndGiftCardKoinTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() {
        stopKoin()
        server.close()
        System.clearProperty(DefaultDevOverrides.BASE_URL_PROPERTY)
    }

    @Test
    fun aReceiptIsSentAndAGiftCardBought() = runBlocking {
        val user = call("/user/register", """{"email":"k@h.example","clearTextPassword":"pw"}""").substringAfter("\"userUuid\":\"").substringBefore('"')
        call("/offers/users/$user/offers/claim", """{"offer_id":"offer-1"}""")
        val card = call("/wallet/user/$user/fleetcards", """{"card_number":"123456","expiry_date":"1230"}""")
            .substringAfter("\"payment_method_uuid\":\"").substringBefore('"')
        System.setProperty(DefaultDevOverrides.BASE_URL_PROPERTY, server.hostAndPort())
        KoinInit(RuntimeEnvironment.getApplication()).init()
        val koin = GlobalContext.get()
        koin.get<StorageRepository>().saveUserUuid(user)

        val receipt = ReceiptData("offer-1").apply {
            addSelectedOffers(ReceiptUploadConfig(listOf(ReceiptOffer("offer-1", OfferCategory.GAS))), listOf(OfferAttributes("offer-1", OfferCategory.GAS, true)))
            offers.single().isEditing = true
            addImageToEditingOffer(File.createTempFile("receipt", ".jpg").apply { writeBytes(byteArrayOf(7)) }.path)
        }
        val id = koin.get<UploadReceiptUseCase>()(UploadReceiptUseCase.Config(receipt) { _, _ -> })
        assertArrayEquals(byteArrayOf(7), server.upload("$id/0"))
        assertFalse(call("/offers/users/$user/offers/claimed", null).contains("offer-1"))

        koin.get<PaymentUseCase>()(PaymentParams(PaymentRequest(PaymentRequest.Product.PWGC, "offer-2", "site-2", "20.00"), card))
        assertEquals("COMPLETE", koin.get<GetGiftCardUseCase>()(card).first().status)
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
