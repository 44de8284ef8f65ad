package com.rallara.mobile.common.transactreceipt.domain.repository

import com.rallara.mobile.common.transactreceipt.domain.model.OfferIntent
import com.rallara.mobile.common.transactreceipt.domain.model.Receipt

/** Sends a receipt: the intent first, then each image, then the receipt itself. */
interface TransactReceiptRepository {
    suspend fun postOfferIntent(offerIntent: OfferIntent)
    suspend fun uploadImage(image: ByteArray, receiptId: String)
    suspend fun postReceipt(receipt: Receipt)
}
