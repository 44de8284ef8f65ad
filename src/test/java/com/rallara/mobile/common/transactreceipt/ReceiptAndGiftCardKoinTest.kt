package com.rallara.mobile.common.transactreceipt

import android.app.Application
import backend.BackendServer
import com.rallara.mobile.common.addFleetCard
import com.rallara.mobile.common.call
import com.rallara.mobile.common.pwgc.domain.model.PaymentRequest
import com.rallara.mobile.common.pwgc.domain.usecase.GetGiftCardUseCase
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentParams
import com.rallara.mobile.common.pwgc.domain.usecase.PaymentUseCase
import com.rallara.mobile.common.register
import com.rallara.mobile.common.startRewrite
import com.rallara.mobile.common.stopRewrite
import com.rallara.mobile.common.transactreceipt.domain.model.OfferAttributes
import com.rallara.mobile.common.transactreceipt.domain.model.OfferCategory
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptOffer
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig
import com.rallara.mobile.common.transactreceipt.domain.model.addImageToEditingOffer
import com.rallara.mobile.common.transactreceipt.domain.model.addSelectedOffers
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadReceiptUseCase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sending a receipt and buying a gift card with the use cases that KoinInit wires, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiptAndGiftCardKoinTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stopRewrite()

    @Test
    fun aReceiptIsSentAndAGiftCardBought() = runBlocking {
        val user = server.register("k@h.example")
        call("/offers/users/$user/offers/claim", """{"offer_id":"offer-1"}""")
        val card = server.addFleetCard(user)
        val koin = server.startRewrite(user)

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

    private fun call(path: String, body: String?) = server.call(path, body)
}
