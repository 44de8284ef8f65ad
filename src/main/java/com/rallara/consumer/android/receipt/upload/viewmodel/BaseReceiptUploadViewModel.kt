package com.rallara.consumer.android.receipt.upload.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadProgress
import com.rallara.consumer.android.receipt.upload.data.ReceiptUploadResult
import com.rallara.consumer.android.receipt.utils.ReceiptUtils
import com.rallara.consumer.android.receipt.utils.getOfferCategory

/**
 * The receipt upload steps shared by the legacy and the rebranded upload screens: the receipts to
 * upload go one after another; each upload reports its progress and its result, and the screen
 * confirms a success with [onUploadReceiptSuccess], which starts the next receipt or reports that
 * all are uploaded. The receipts to upload and the index of the one uploading live in the
 * SavedStateHandle, so they survive process death.
 *
 * The attachments flow uploads every attached receipt in one go: the intention call goes with the
 * first receipt (for all receipt types that have a receipt) and the final receipt upload call with
 * the last. The no-attachments flow uploads each receipt as it is taken, each with its own
 * intention and final call.
 */
abstract class BaseReceiptUploadViewModel(
    protected val analyticTracker: GlobalAnalyticTracker,
    protected val primaryOfferUuid: String,
    protected val isUnabandon: Boolean,
    protected val receiptUploadConfig: ReceiptUploadConfigModel,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private companion object {
        const val RECEIPTS_FOR_UPLOAD_KEY = "RECEIPTS_FOR_UPLOAD"
        const val RECEIPT_UPLOADING_INDEX_KEY = "RECEIPT_UPLOADING_INDEX"
        const val IS_ATTACHMENTS_FLOW_KEY = "IS_ATTACHMENTS_FLOW"
        const val IS_INTENTION_CALLED_KEY = "IS_INTENTION_CALLED"
        const val ALL_UPLOADED_KEY = "ARE_ALL_RECEIPTS_UPLOADED_AND_CONFIGURATION_DELETED"
    }

    private val receiptUtils = ReceiptUtils()

    val ldReceiptsForUpload: MutableLiveData<List<ReceiptModel>> = savedStateHandle.getLiveData(RECEIPTS_FOR_UPLOAD_KEY)
    val ldReceiptUploadingIndex: MutableLiveData<Int> = savedStateHandle.getLiveData(RECEIPT_UPLOADING_INDEX_KEY)
    val ldAreAllReceiptsUploadedAndReceiptUploadConfigurationDeleted: MutableLiveData<Boolean> =
        savedStateHandle.getLiveData(ALL_UPLOADED_KEY, false)
    private val ldIsAttachmentsFlow: MutableLiveData<Boolean> = savedStateHandle.getLiveData(IS_ATTACHMENTS_FLOW_KEY, false)
    private val ldIsIntentionCalled: MutableLiveData<Boolean> = savedStateHandle.getLiveData(IS_INTENTION_CALLED_KEY, false)

    val leShowReceiptUploadProgress = LiveEvent<Boolean>()
    val leReceiptUploadProgress = LiveEvent<ReceiptUploadProgress>()
    val leReceiptUploadResult = LiveEvent<ReceiptUploadResult>()
    val leShowProgress = LiveEvent<Boolean>()
    val leUploadedAllReceipts = LiveEvent<Boolean>()

    /** The offer to show the moments screen for, and whether that screen lists the offers. */
    val leProceedToMomentsFragment = LiveEvent<Pair<String, Boolean>>()

    /**
     * Starts the upload of one receipt. [getIsCallIntentionAndForWhichReceiptTypesPair] says whether
     * the intention call goes first (and for which receipt types); [isReceiptUploadAfterAllPartsUploadedCallable]
     * whether the final receipt upload call follows its parts. Progress and the result arrive
     * through [onProgress] and [onResult].
     */
    protected abstract fun startUpload(
        receipt: ReceiptModel,
        getIsCallIntentionAndForWhichReceiptTypesPair: () -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>?>,
        isReceiptUploadAfterAllPartsUploadedCallable: () -> Boolean,
    )

    fun uploadReceiptsAttachmentsFlow(receipts: List<ReceiptModel>) {
        val receiptsForUpload = receiptUtils.filterNonEmptyWithValidImageFileReceipts(receipts, true)
        ldIsAttachmentsFlow.value = true
        ldIsIntentionCalled.value = false
        startUploading(receiptsForUpload)
    }

    fun uploadReceiptNoAttachmentsFlow(receipt: ReceiptModel) {
        ldIsAttachmentsFlow.value = false
        ldIsIntentionCalled.value = false
        startUploading(listOf(receipt))
    }

    /** In the no-attachments flow every receipt was uploaded as it was taken: nothing is left. */
    fun handleNoMoreReceiptsForUploadNoAttachmentsFlow(receipts: List<ReceiptModel>) {
        if (receipts.isNotEmpty()) {
            leUploadedAllReceipts.value = true
        }
    }

    private fun startUploading(receiptsForUpload: List<ReceiptModel>) {
        if (receiptsForUpload.isEmpty()) {
            leUploadedAllReceipts.value = true
            return
        }
        ldReceiptsForUpload.value = ArrayList(receiptsForUpload)
        ldReceiptUploadingIndex.value = 0
        uploadReceipt(receiptsForUpload[0])
    }

    fun uploadReceipt(
        receipt: ReceiptModel,
        getIsCallIntentionAndForWhichReceiptTypesPair: () -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>?> =
            { intentionFor(receipt) },
        isReceiptUploadAfterAllPartsUploadedCallable: () -> Boolean = { isFinalUploadCallFor(receipt) },
    ) {
        leShowReceiptUploadProgress.value = true
        startUpload(receipt, getIsCallIntentionAndForWhichReceiptTypesPair, isReceiptUploadAfterAllPartsUploadedCallable)
    }

    private fun intentionFor(receipt: ReceiptModel): Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>?> {
        if (ldIsAttachmentsFlow.value != true) return Pair(true, receipt.types)
        // Once for the whole attachments flow, for every type that one of its receipts covers.
        if (ldIsIntentionCalled.value == true) return Pair(false, null)
        val types = ldReceiptsForUpload.value.orEmpty().flatMap { it.types }.distinctBy { it.uuid }
        return Pair(true, types)
    }

    private fun isFinalUploadCallFor(receipt: ReceiptModel): Boolean {
        if (ldIsAttachmentsFlow.value != true) return true
        return ldReceiptsForUpload.value?.lastOrNull()?.uuid == receipt.uuid
    }

    protected fun onProgress(progress: ReceiptUploadProgress) {
        leReceiptUploadProgress.postValue(progress)
    }

    protected fun onResult(
        receipt: ReceiptModel,
        error: Throwable?,
        getIsCallIntentionAndForWhichReceiptTypesPair: () -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>?>,
        isReceiptUploadAfterAllPartsUploadedCallable: () -> Boolean,
    ) {
        if (error == null) {
            // The intention went with this upload; later receipts of the flow skip it.
            ldIsIntentionCalled.postValue(true)
            leReceiptUploadResult.postValue(ReceiptUploadResult(receipt, true))
        } else {
            leReceiptUploadResult.postValue(
                ReceiptUploadResult(
                    receipt,
                    false,
                    error,
                    getIsCallIntentionAndForWhichReceiptTypesPair,
                    isReceiptUploadAfterAllPartsUploadedCallable,
                )
            )
        }
    }

    /** Records the upload and starts the next receipt, or reports that all are uploaded. */
    fun onUploadReceiptSuccess(activity: Activity?, receipt: ReceiptModel) {
        receipt.types.firstOrNull()?.let { type ->
            analyticTracker.trackImageUploadResult(true, type.offerUuid, type.getOfferCategory(receiptUploadConfig))
        }
        val receiptsForUpload = ldReceiptsForUpload.value.orEmpty()
        val nextIndex = (ldReceiptUploadingIndex.value ?: 0) + 1
        if (nextIndex < receiptsForUpload.size) {
            ldReceiptUploadingIndex.value = nextIndex
            uploadReceipt(receiptsForUpload[nextIndex])
        } else {
            leShowReceiptUploadProgress.value = false
            leUploadedAllReceipts.value = true
        }
    }

    /**
     * The end of the flow: the receipts' image files are deleted and the moments screen opens for
     * the primary offer, listing the offers when the configuration held more than one.
     */
    fun deleteReceiptImageFilesDeclineOffersWithNoAddedReceiptsRefreshOffersIfGasOfferProceedToMomentsFragment(
        receipts: List<ReceiptModel>
    ) {
        leShowProgress.value = true
        receiptUtils.removeAllImageFilesFromReceipts(receipts)
        ldAreAllReceiptsUploadedAndReceiptUploadConfigurationDeleted.value = true
        leShowProgress.value = false
        leProceedToMomentsFragment.value = Pair(primaryOfferUuid, receiptUploadConfig.offerAttributes.size > 1)
    }
}
