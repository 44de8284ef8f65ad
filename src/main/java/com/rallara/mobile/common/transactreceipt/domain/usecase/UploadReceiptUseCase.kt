package com.rallara.mobile.common.transactreceipt.domain.usecase

import com.rallara.mobile.common.transactreceipt.domain.model.OfferIntent
import com.rallara.mobile.common.transactreceipt.domain.model.Receipt
import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptData
import com.rallara.mobile.common.transactreceipt.domain.model.findSelectedOffer
import com.rallara.mobile.common.util.domain.usecase.SuspendAction
import java.io.File

/** Sends a receipt: every offer of it with its images; the answer is the selected offer's receipt id. */
interface UploadReceiptUseCase : SuspendAction<UploadReceiptUseCase.Config, String> {
    /** [onProgress] hears how many of all the images are uploaded, after each one. */
    class Config(val receiptData: ReceiptData, val onProgress: (uploaded: Int, total: Int) -> Unit)
}

internal class UploadReceiptUseCaseImpl(
    private val postOfferIntent: PostOfferIntentUseCase,
    private val uploadImage: UploadImageUseCase,
    private val postReceipt: PostReceiptUseCase,
) : UploadReceiptUseCase {

    override suspend fun invoke(param: UploadReceiptUseCase.Config): String {
        val offers = param.receiptData.offers
        val total = offers.sumOf { it.images.size }
        var uploaded = 0
        // Each offer is opened, its images uploaded in order, then sent; a failure stops the upload.
        offers.forEach { offer ->
            postOfferIntent(OfferIntent(offer.offerUuid, offer.id))
            offer.images.forEach { path ->
                uploadImage(UploadImageUseCase.Params(File(path).readBytes(), offer.id))
                param.onProgress(++uploaded, total)
            }
            postReceipt(Receipt(offer.id, offer.offerUuid, offer.images.size))
        }
        return param.receiptData.findSelectedOffer().id
    }
}
