package com.rallara.mobile.common.transactreceipt

import backend.BackendServer
import com.rallara.mobile.common.api.config.ApiEnvironment
import com.rallara.mobile.common.call
import com.rallara.mobile.common.exceptions.HttpResponseException
import com.rallara.mobile.common.register
import com.rallara.mobile.common.restApi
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
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Sending a receipt for a claimed offer, against the backend on this machine. */
class UploadReceiptUseCaseTest {
    private val server = BackendServer.start(0)
    private val userUuid = server.register("r@h.example")
    private val api = TransactReceiptRestApi(server.restApi(ApiEnvironment.Service.Offers)) { userUuid }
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

    private fun call(path: String, body: String?) = server.call(path, body)
}
