/*
 * Defines the contract for a use case that takes everything needed to upload one receipt and
 * returns a Flow of upload events. The Flow reports progress updates, then a Complete event that
 * carries a ReceiptModel.
 */
package com.rallara.consumer.android.receipt.upload.rebrand.domain

import com.rallara.consumer.android.base.domain.usecase.UseCase
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadProgress
import kotlinx.coroutines.flow.Flow

interface UploadReceiptUseCase : UseCase<UploadReceiptUseCase.Parameter, Flow<UploadReceiptUseCase.UploaderEvent>> {

    /**
     * receiptTypesPair and uploadedCallable are functions, not fixed values, so the upload code
     * reads their current results each time it calls them.
     */
    data class Parameter(
        val receiptUploadConfig: ReceiptUploadConfigModel,
        val receipt: ReceiptModel,
        val isUnabandon: Boolean,
        val receiptTypesPair: () -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>?>,
        val uploadedCallable: () -> Boolean
    )

    /**
     * UploadReceiptUseCaseImpl closes the flow right after sending Complete, so no event follows
     * it.
     */
    sealed class UploaderEvent {
        data class Progress(val progress: ReceiptUploadProgress) : UploaderEvent()
        data class Complete(val model: ReceiptModel) : UploaderEvent()
    }

}
