/*
 * Sends receipts to the offer service as RestApi POSTs. Each path is keyed by the user uuid that
 * GetUserUuidUseCase gives at call time. Image bytes travel Base64-encoded inside a JSON body.
 * Each reply is read as a JsonObject and then dropped.
 */
package com.rallara.mobile.common.transactreceipt.data.api

import com.rallara.mobile.common.api.base.RestApi
import com.rallara.mobile.common.api.base.post
import com.rallara.mobile.common.transactreceipt.domain.model.OfferIntent
import com.rallara.mobile.common.transactreceipt.domain.model.Receipt
import com.rallara.mobile.common.transactreceipt.domain.repository.TransactReceiptRepository
import com.rallara.mobile.common.user.domain.usecase.GetUserUuidUseCase
import java.util.Base64
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** The offer service's receipt calls, under the signed-in user. */
internal class TransactReceiptRestApi(
    private val restApi: RestApi,
    private val getUserUuidUseCase: GetUserUuidUseCase,
) : TransactReceiptRepository {

    override suspend fun postOfferIntent(offerIntent: OfferIntent) {
        // The OfferIntent is posted as it is. Its receiptId is the id that later image and receipt
        // calls put in their paths.
        restApi.post<OfferIntent, JsonObject>("users/${getUserUuidUseCase()}/receipts/intent", offerIntent)
    }

    override suspend fun uploadImage(image: ByteArray, receiptId: String) {
        // Standard padded Base64, so every 3 bytes become 4 characters. For example, a 3000-byte
        // JPEG becomes 4000 characters.
        val body = ReceiptImage(Base64.getEncoder().encodeToString(image))
        restApi.post<ReceiptImage, JsonObject>("users/${getUserUuidUseCase()}/receipts/$receiptId/images", body)
    }

    override suspend fun postReceipt(receipt: Receipt) {
        restApi.post<Receipt, JsonObject>("users/${getUserUuidUseCase()}/receipts", receipt)
    }

    /**
     * The private wrapper makes the body a JSON object with a single image field.
     */
    @Serializable
    private class ReceiptImage(val image: String)
}
