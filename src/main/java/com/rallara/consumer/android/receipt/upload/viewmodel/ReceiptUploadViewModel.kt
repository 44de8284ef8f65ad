/*
 * Plugs ReceiptDataSource into the shared upload flow of BaseReceiptUploadViewModel: startUpload
 * hands over the receipt with the base class's config and unabandon flag, and a listener turns the
 * data source's callbacks into onResult and onProgress calls.
 */
package com.rallara.consumer.android.receipt.upload.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.data.source.receipt.ReceiptDataSource
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadProgress
import com.rallara.consumer.android.utils.AppMonitor
import io.reactivex.disposables.CompositeDisposable

/**
 * The legacy receipt upload screen's view model: uploads through [receiptDataSource], whose
 * callbacks report progress and the result. Clearing it disposes the uploads still running.
 */
class ReceiptUploadViewModel(
    private val appMonitor: AppMonitor,
    private val compositeDisposable: CompositeDisposable,
    private val receiptDataSource: ReceiptDataSource,
    analyticTracker: GlobalAnalyticTracker,
    primaryOfferUuid: String,
    isUnabandon: Boolean,
    receiptUploadConfig: ReceiptUploadConfigModel,
    savedStateHandle: SavedStateHandle,
) : BaseReceiptUploadViewModel(analyticTracker, primaryOfferUuid, isUnabandon, receiptUploadConfig, savedStateHandle) {

    /**
     * The two callables are forwarded, not evaluated here, so each reflects the state at the
     * moment the data source or onResult calls it.
     */
    override fun startUpload(
        receipt: ReceiptModel,
        getIsCallIntentionAndForWhichReceiptTypesPair: () -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>?>,
        isReceiptUploadAfterAllPartsUploadedCallable: () -> Boolean,
    ) {
        // The first callable is wrapped so a null list of receipt types reaches the data source as
        // an empty one: (true, null) becomes (true, []).
        receiptDataSource.upload(
            receiptUploadConfig,
            receipt,
            isUnabandon,
            { getIsCallIntentionAndForWhichReceiptTypesPair().let { Pair(it.first, it.second.orEmpty()) } },
            isReceiptUploadAfterAllPartsUploadedCallable,
            object : ReceiptDataSource.ReceiptUploaderListener {
                // Success and failure share onResult, told apart only by the error, null here; the
                // unwrapped callables go along with it.
                override fun onUploadComplete(receipt: ReceiptModel) =
                    onResult(receipt, null, getIsCallIntentionAndForWhichReceiptTypesPair, isReceiptUploadAfterAllPartsUploadedCallable)

                override fun onUploadError(receipt: ReceiptModel, e: Throwable) =
                    onResult(receipt, e, getIsCallIntentionAndForWhichReceiptTypesPair, isReceiptUploadAfterAllPartsUploadedCallable)

                override fun onUploadProgressed(receiptUploadProgress: ReceiptUploadProgress) = onProgress(receiptUploadProgress)
            }
        )
    }

    override fun onCleared() {
        // clear disposes the held subscriptions but keeps the container usable; it runs before
        // super.onCleared so running uploads stop first.
        compositeDisposable.clear()
        super.onCleared()
    }
}
