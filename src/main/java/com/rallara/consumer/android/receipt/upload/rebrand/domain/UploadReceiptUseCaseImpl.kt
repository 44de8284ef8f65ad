/*
 * Turns the repository's listener-based receipt upload into a Flow of UploaderEvents. Collecting
 * the flow starts one upload on the IO dispatcher. Progress and completion callbacks are pushed
 * into the flow's channel. Completion ends the flow normally, an error ends it with that
 * throwable, and awaitClose keeps the producer waiting until one of these happens.
 */
package com.rallara.consumer.android.receipt.upload.rebrand.domain

import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource
import com.rallara.consumer.android.data.source.receipt.ReceiptRepository
import com.rallara.consumer.android.diutils.IoDispatcher
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadProgress
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow

class UploadReceiptUseCaseImpl(
    private val repository: ReceiptRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : UploadReceiptUseCase {

    override suspend fun invoke(param: UploadReceiptUseCase.Parameter): Flow<UploadReceiptUseCase.UploaderEvent> =
        callbackFlow {
            withContext(ioDispatcher) {
                // A null metadata list becomes an empty one, so the repository always gets a
                // non-null list; for example, (true, null) becomes (true, emptyList()).
                repository.upload(param.receiptUploadConfig, param.receipt, param.isUnabandon, { param.receiptTypesPair().let { Pair(it.first, it.second.orEmpty()) } }, param.uploadedCallable, object :
                    ReceiptDataSource.ReceiptUploaderListener {
                        override fun onUploadProgressed(receiptUploadProgress: ReceiptUploadProgress) {
                            // trySend does not suspend, so if the channel is full or already
                            // closed, this progress event is dropped instead of blocking the
                            // callback.
                            trySend(UploadReceiptUseCase.UploaderEvent.Progress(receiptUploadProgress))
                        }

                        override fun onUploadComplete(receipt: ReceiptModel) {
                            trySend(UploadReceiptUseCase.UploaderEvent.Complete(receipt))
                            close()
                        }

                        override fun onUploadError(receipt: ReceiptModel, thr: Throwable) {
                            // The collector's collect call rethrows thr, and no Complete event is
                            // sent.
                            close(thr)
                        }
                    })
            }
            // Without awaitClose, callbackFlow fails with IllegalStateException when its block
            // returns.
            awaitClose()
        }

}
