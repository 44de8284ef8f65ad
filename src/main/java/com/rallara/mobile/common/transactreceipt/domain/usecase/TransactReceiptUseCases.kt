/*
 * Three single-call use cases that match the repository's intent, image and receipt posts. Params
 * bundles one image's bytes with the receipt id it is uploaded under.
 */
package com.rallara.mobile.common.transactreceipt.domain.usecase

import com.rallara.mobile.common.transactreceipt.domain.model.OfferIntent
import com.rallara.mobile.common.transactreceipt.domain.model.Receipt

interface PostOfferIntentUseCase {
    suspend operator fun invoke(offerIntent: OfferIntent)
}

interface PostReceiptUseCase {
    suspend operator fun invoke(receipt: Receipt)
}

interface UploadImageUseCase {
    class Params(val image: ByteArray, val receiptId: String)

    suspend operator fun invoke(params: Params)
}
