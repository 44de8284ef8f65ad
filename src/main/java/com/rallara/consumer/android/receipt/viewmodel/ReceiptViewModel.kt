/*
 * Drives the receipt capture and upload screens by keeping the receipt list, the receipt being
 * photographed, its selected part index and the last generated image path in a SavedStateHandle,
 * and by telling the UI what to show through LiveEvent and LiveData fields. Most actions set
 * leShowProgress, run their list and file work on the io scheduler, write the results back to the
 * LiveData on the main thread, and clear progress in both the success and error callbacks, with
 * errors posted to leShowError. Adding or editing a receipt ends in takePicture; the resulting
 * image comes back through addReceiptPart, and the preview then supports retake, part removal and
 * more sections. The config's showAttachmentsFlow picks one of two flows: the attachments flow
 * lists all receipts before upload, while the no-attachments flow previews or adds the receipt
 * chosen by ReceiptUtils. Each Rx chain is added to the injected CompositeDisposable, which
 * onCleared disposes.
 */
package com.rallara.consumer.android.receipt.viewmodel

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.common.base.Optional
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.ext.createInternalFile
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.AddReceiptQuestionnaireHintType
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptPartModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.utils.ReceiptUtils
import com.rallara.consumer.android.utils.Const
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.toSingle
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers.io
import kotlin.Pair
import kotlin.Triple

/**
 * The receipt upload config decides both the flow and the receipt types offered, and the composite
 * holds every subscription made here.
 */
class ReceiptViewModel(
    private val compositeDisposable: CompositeDisposable,
    private val receiptUploadConfig: ReceiptUploadConfigModel,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        /**
         * Keys into the SavedStateHandle, so the matching LiveData values are restored under the
         * same names after the process is recreated.
         */
        private const val WAS_FLOW_STARTED_KEY = "WAS_FLOW_STARTED"
        private const val RECEIPTS_KEY = "RECEIPTS"
        private const val RECEIPT_IN_PROCESSING_KEY = "RECEIPT_IN_PROCESSING"
        private const val RECEIPT_IN_PROCESSING_PART_INDEX_KEY = "RECEIPT_IN_PROCESSING_PART_INDEX"
        private const val GENERATED_IMAGE_FILE_PATH_KEY = "GENERATED_IMAGE_FILE_PATH"
    }

    /**
     * These LiveData are backed by the SavedStateHandle, so any value written to them is stored
     * there too; ldReceipts starts null until a flow start sets it to an empty list.
     */
    val ldWasFlowStarted = savedStateHandle.getLiveData<Boolean>(WAS_FLOW_STARTED_KEY)
    val ldReceipts = savedStateHandle.getLiveData<List<ReceiptModel>>(RECEIPTS_KEY)
    val ldReceiptInProcessing = savedStateHandle.getLiveData<ReceiptModel>(RECEIPT_IN_PROCESSING_KEY)
    val ldReceiptInProcessingPartIndex = savedStateHandle.getLiveData<Int>(RECEIPT_IN_PROCESSING_PART_INDEX_KEY)
    val ldGeneratedImageFilePath = savedStateHandle.getLiveData<String>(GENERATED_IMAGE_FILE_PATH_KEY)

    /**
     * Navigation and dialog requests for the hosting screen.
     */
    val leShowAddedReceiptsChildFragment = LiveEvent<Boolean>()
    val leShowReceiptImagePreviewChildFragment = LiveEvent<Boolean>()
    /**
     * An absent Optional means the questionnaire is for a new receipt; a present one carries the
     * receipt being edited.
     */
    val leShowCheckboxQuestionnaireDialogAttachmentsFlow = LiveEvent<Optional<ReceiptModel>>()
    val leShowReceiptRemovalDialogAttachmentsFlow = LiveEvent<ReceiptModel>()
    val leShowGoBackConfirmationDialogAttachmentsFlow = LiveEvent<Boolean>()
    val leShowReceiptTypesReviewPopupDialogAttachments = LiveEvent<List<ReceiptUploadConfigReceiptMetadataModel>>()

    /**
     * Outcome events posted after the matching state change has been written to the LiveData
     * above.
     */
    val leReceiptUploadAborted = LiveEvent<Boolean>()
    val leReceiptUpdated = LiveEvent<ReceiptModel>()
    val leReceiptRemoved = LiveEvent<ReceiptModel>()
    val leReceiptPartRemoved = LiveEvent<ReceiptPartModel>()
    val leReceiptsRemovedAll = LiveEvent<Boolean>()
    val leUploadReceiptsIntentionAttachmentsFlow = LiveEvent<Boolean>()
    val leUploadReceiptIntentionNoAttachmentsFlow = LiveEvent<ReceiptModel>()
    val leNoMoreReceiptsForUploadNoAttachmentsFlow = LiveEvent<Boolean>()

    // First String is image file path, second String is receipt title
    val leStartCameraActivity = LiveEvent<Pair<String, String>>()

    /**
     * Plain MutableLiveData rather than LiveEvent, so the last progress flag and the last error
     * stay held and are delivered again to any new observer.
     */
    val leShowProgress = MutableLiveData<Boolean>()
    val leShowError = MutableLiveData<Throwable>()

    /**
     * Posted by takePicture instead of a camera start when Const.IS_DEBUG_AND_TESTING is set.
     */
    val leAutoTestPictureTakeIntention = LiveEvent<Boolean>()

    private val receiptUtils = ReceiptUtils()

    /**
     * Disposing the injected composite cancels any pending io work so no callback writes to the
     * LiveData after clearing; RxJava also disposes anything added to it later.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * With a null receipt this starts adding a receipt, otherwise editing that receipt.
     */
    fun showAttachmentsCheckboxQuestionnaireOrAddEditReceipt(receipt: ReceiptModel? = null) {
        // Multi-type configurations let the user choose types in the questionnaire; the Optional
        // tells it whether it is adding or editing.
        if (receiptUtils.isMultiReceiptTypeConfiguration(receiptUploadConfig)) {
            leShowCheckboxQuestionnaireDialogAttachmentsFlow.value = Optional.fromNullable(receipt)
        } else {
            val receiptTypesList = receiptUploadConfig.receiptTypes
            // The first type is read only through this wrapper, so an empty list reaches the error
            // branch instead of throwing from get(0).
            val singleItemReceiptTypesListSecureWrapper = if (receiptTypesList.isNotEmpty()) receiptTypesList else null

            singleItemReceiptTypesListSecureWrapper?.get(0)?.let {
                // Editing passes the whole configured types list, while adding passes only the
                // first type.
                if (receipt != null) editReceipt(receipt, receiptTypesList) else addReceipt(listOf(it))
            } ?: run {
                // The error goes to observers as a value rather than being thrown.
                leShowError.value = IndexOutOfBoundsException("Receipt types list is empty")
            }
        }
    }

    /**
     * The match is exact, so any other spelling or case of a category gives NO_HINT.
     */
    fun getAddReceiptQuestionnaireHintType(offerCategory: String): AddReceiptQuestionnaireHintType {
        when (offerCategory) {
            "GROCERY",
            "RETAIL"
            -> {
                return AddReceiptQuestionnaireHintType.LONG_RECEIPT_HINT
            }
            "RESTAURANT" -> {
                return AddReceiptQuestionnaireHintType.MULTIPLE_RECEIPTS_HINT
            }
            else -> {
                return AddReceiptQuestionnaireHintType.NO_HINT
            }
        }
    }

    /**
     * Builds a new receipt from the chosen types and hands it to the shared add/edit chain, which
     * stores it and opens the camera.
     */
    fun addReceipt(receiptTypes: List<ReceiptUploadConfigReceiptMetadataModel>) {
        leShowProgress.value = true

        val receiptAddingSingle = toSingle { }
            .subscribeOn(io())
            .map {
                // The sort index is derived from the types, and the remaining fields take the
                // model's defaults.
                ReceiptModel(
                    types = receiptTypes,
                    sortIndex = receiptUtils.getReceiptSortIndexFromTypes(receiptTypes)
                )
            }

        compositeDisposable.add(getAddingOrEditingReceiptDisposableFromSingle(receiptAddingSingle))
    }

    /**
     * Editing replaces the receipt with a fresh model carrying the same uuid, so all earlier
     * images are discarded and the user photographs it again.
     */
    fun editReceipt(
        receipt: ReceiptModel,
        receiptTypes: List<ReceiptUploadConfigReceiptMetadataModel>
    ) {
        leShowProgress.value = true

        val receiptEditingSingle = toSingle { }
            .subscribeOn(io())
            .map {
                // The old image files are deleted on the io thread before the replacement is
                // built; a failure here skips the rest and ends in leShowError.
                receiptUtils.removeAllImageFilesFromReceipt(receipt)

                // Keeping the uuid lets the shared chain find and replace the old entry instead of
                // adding a second one.
                ReceiptModel(
                    uuid = receipt.uuid,
                    types = receiptTypes,
                    sortIndex = receiptUtils.getReceiptSortIndexFromTypes(receiptTypes)
                )
            }

        compositeDisposable.add(getAddingOrEditingReceiptDisposableFromSingle(receiptEditingSingle))
    }

    /**
     * Called with the image the camera produced; it appends a part to the receipt in processing
     * and opens its preview.
     */
    fun addReceiptPart(imagePath: String, index: Int, isTakenFromCamera: Boolean) {
        leShowProgress.value = true

        val disposable = toSingle {
            ReceiptPartModel(
                imagePath = imagePath,
                index = index,
                isTakenFromCamera = isTakenFromCamera
            )
        }
            .subscribeOn(io())
            .map { receiptPart ->
                val receiptUpdated = ldReceiptInProcessing.value!!
                    .let { receipt ->
                        val receiptPartsNew = receipt.parts.toMutableList()
                        // The copy is appended to rather than the original list, and copy() gives
                        // a new receipt, so the previous ReceiptModel is left unchanged.
                        val receiptPartsNewWrapper = receiptPartsNew.apply { add(receiptPart) }

                        receipt.copy(parts = receiptPartsNewWrapper)
                    }

                // The part travels with the updated receipt so the next step and the callback can
                // use both.
                Pair<ReceiptPartModel, ReceiptModel>(
                    receiptPart,
                    receiptUpdated
                )
            }
            .map { pair ->
                val receiptsNew = ldReceipts.value!!
                    .filter { it.uuid != pair.second.uuid }
                    .toMutableList()
                // Replacing by uuid moves the updated receipt to the end of the list. A null
                // ldReceipts or ldReceiptInProcessing throws inside map and ends in the error
                // callback.
                receiptsNew.add(pair.second)

                Triple<ReceiptPartModel, ReceiptModel, List<ReceiptModel>>(
                    pair.first,
                    pair.second,
                    receiptsNew.toList()
                )
            }
            .observeOn(mainThread())
            .subscribe(
                { triple ->
                    ldReceipts.value = triple.third
                    // The list is written before the receipt in processing, so observers of either
                    // see both updated.
                    ldReceiptInProcessing.value = triple.second
                    // The preview selects the part's own index, not its position in the list; for
                    // example, index 2 shows the part just added with index 2.
                    ldReceiptInProcessingPartIndex.value = triple.first.index
                    leShowReceiptImagePreviewChildFragment.value = true

                    leShowProgress.value = false
                },
                { error ->
                    leShowError.value = error
                    leShowProgress.value = false
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Receipts must exist first; if any configured receipt type has no receipt yet, the user gets
     * to review those types instead of uploading.
     */
    fun uploadReceiptsAttachmentsFlowOrShowReceiptTypesReviewPopupDialog() {
        val receipts = ldReceipts.value ?: run {
            // A null receipt list is reported as an error and nothing is uploaded.
            leShowError.value = NullPointerException("Receipt upload configuration is NULL")
            return
        }

        val receiptTypesWithoutReceipts = receiptUtils.getReceiptTypesWithoutAttachedReceipts(
            receiptUploadConfig,
            receipts
        )

        // An empty result means every configured type has at least one receipt.
        if (receiptTypesWithoutReceipts.isEmpty()) {
            uploadReceiptsAttachmentsFlow()
        } else {
            leShowReceiptTypesReviewPopupDialogAttachments.value = receiptTypesWithoutReceipts
        }
    }

    // Asks for confirmation before removing the receipt
    fun removeReceiptClicked(receipt: ReceiptModel) {
        // The actual removal happens later through removeReceipt, once the dialog is confirmed.
        leShowReceiptRemovalDialogAttachmentsFlow.value = receipt
    }

    // Replaces the receipt with the same uuid in the receipts list
    fun updateReceipt(updatedReceipt: ReceiptModel) {
        // As with the other replacements by uuid, the updated receipt ends up last in the list.
        leShowProgress.value = true

        val disposable = toSingle { }
            .subscribeOn(io())
            .map {
                val receiptsNew = ldReceipts.value!!
                    .filter { it.uuid != updatedReceipt.uuid }
                    .toMutableList()
                receiptsNew.add(updatedReceipt)

                receiptsNew
            }
            .observeOn(mainThread())
            .subscribe(
                { receiptsNew ->
                    ldReceipts.value = receiptsNew
                    // The updated receipt also becomes the one in processing, even if another
                    // receipt was in processing before.
                    ldReceiptInProcessing.value = updatedReceipt

                    leReceiptUpdated.value = updatedReceipt

                    leShowProgress.value = false
                },
                { error ->
                    leShowError.value = error
                    leShowProgress.value = false
                }
            )

        compositeDisposable.add(disposable)
    }

    // Removes the receipt part and its image file from the receipt in processing
    fun removeReceiptPart(receiptPartForRemoval: ReceiptPartModel) {
        // The image file is deleted before the part is taken out of the model, so a failed
        // deletion leaves the receipt unchanged and ends in leShowError.
        leShowProgress.value = true

        val disposable = toSingle { }
            .subscribeOn(io())
            .map {
                // Runs on the io thread together with the rest of this map.
                receiptUtils.removeImageFileFromReceiptPart(receiptPartForRemoval)

                ldReceiptInProcessing.value!!
                    .let { receipt ->
                        val receiptPartsNew = receipt.parts
                            .filter { it.uuid != receiptPartForRemoval.uuid }

                        // The remaining parts go through getReIndexedReceiptParts before being
                        // stored, so indexes are worked out again after a removal from the middle.
                        val receiptPartListNewReIndexed = receiptUtils.getReIndexedReceiptParts(receiptPartsNew)
                        receipt.copy(parts = receiptPartListNewReIndexed)
                    }
            }
            .map { updatedReceipt ->
                val receiptsNew = ldReceipts.value!!
                    .filter { it.uuid != updatedReceipt.uuid }
                    .toMutableList()
                receiptsNew.add(updatedReceipt)

                Pair<ReceiptModel, List<ReceiptModel>>(
                    updatedReceipt,
                    receiptsNew.toList()
                )
            }
            .observeOn(mainThread())
            .subscribe(
                { pair ->
                    ldReceipts.value = pair.second
                    // The selected part index is left as it was; callers such as retake rely on
                    // the leReceiptPartRemoved event that follows.
                    ldReceiptInProcessing.value = pair.first

                    leReceiptPartRemoved.value = receiptPartForRemoval

                    leShowProgress.value = false
                },
                { error ->
                    leShowError.value = error
                    leShowProgress.value = false
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Starts the camera for one more section of the receipt in processing, up to five parts.
     */
    fun onAddSectionClicked(context: Context) {
        val receiptInProcessing = ldReceiptInProcessing.value ?: run {
            leShowError.value = NullPointerException("Receipt in processing is NULL")
            return
        }

        val receiptInProcessingParts = receiptInProcessing.parts
        // For example, with 3 parts the new section gets index 3, and with 5 parts no new section
        // is allowed.
        val receiptInProcessingPartsSize = receiptInProcessingParts.size

        if (receiptInProcessingPartsSize < 5) {
            // The last added receipt part must have an image before a new section is added
            if (receiptInProcessingPartsSize != 0 && TextUtils.isEmpty(receiptInProcessingParts[receiptInProcessingPartsSize - 1].imagePath)) {
                Utils.showCustomToast(context, "Please retake image for the last added section first", Toast.LENGTH_LONG)
            } else {
                // The index is set before the camera starts, so it names the slot the new image
                // will fill.
                ldReceiptInProcessingPartIndex.value = receiptInProcessingPartsSize
                takePicture(receiptInProcessing)
            }
        } else {
            Utils.showCustomToast(context, "You have already added maximum amount of sections", Toast.LENGTH_LONG)
        }
    }

    /**
     * Retakes the selected part: an existing part is removed first, and an index past the end
     * starts a new picture instead.
     */
    fun retake() {
        val receiptInProcessing = ldReceiptInProcessing.value ?: run {
            leShowError.value = NullPointerException("Receipt in processing is NULL")
            return
        }
        // A missing index counts as the first part.
        val receiptInProcessingPartIndex = ldReceiptInProcessingPartIndex.value ?: 0

        val receiptPartForRetake = receiptInProcessing.parts
            .let {
                // For example, index 3 with 3 parts gives null here and falls through to taking a
                // new picture.
                if (receiptInProcessingPartIndex >= it.size) {
                    null
                } else {
                    it
                }
            }
            ?.get(receiptInProcessingPartIndex)

        if (receiptPartForRetake != null) {
            // Only the removal happens here; the camera is not started in this branch.
            removeReceiptPart(receiptPartForRetake)
        } else {
            // The index is moved to the next free slot before the camera opens.
            ldReceiptInProcessingPartIndex.value = receiptInProcessing.parts.size
            takePicture(receiptInProcessing)
        }
    }

    // Removes the receipt in processing, if there is one
    fun cancelPictureTaking() {
        // The receipt being photographed is dropped together with its images, and the added
        // receipts list is shown afterwards.
        val receiptInProcessing = ldReceiptInProcessing.value

        if (receiptInProcessing != null) {
            // The true flag makes removeReceipt finish through
            // onCanceledPictureTakingReceiptRemoved instead of posting leReceiptRemoved.
            removeReceipt(receiptInProcessing, true)
        } else {
            onCanceledPictureTakingReceiptRemoved()
        }
    }

    /**
     * Leaves the preview without changing the receipt list and returns to the added receipts
     * screen.
     */
    fun onReceiptImagePreviewAttachmentsFlowClose() {
        ldReceiptInProcessing.value = null
        ldReceiptInProcessingPartIndex.value = 0

        leShowAddedReceiptsChildFragment.value = true
    }

    /**
     * Begins a new flow: marks it as started and resets the stored list to empty before the chosen
     * flow filters it.
     */
    fun cleanUpReceiptsAndStartFlow() {
        leShowProgress.value = true

        val disposable = toSingle { }
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(
                {
                    ldWasFlowStarted.value = true

                    // Setting an empty list here gives the filtering helper a non-null list to
                    // read with !!.
                    ldReceipts.value = listOf()

                    // Progress is not cleared in this callback; both branch methods set and clear
                    // it themselves.
                    if (receiptUploadConfig.showAttachmentsFlow) {
                        cleanUpReceiptsAndShowUIForAttachmentsFlow(true)
                    } else {
                        cleanUpReceiptsAndGetReceiptInProcessingForNoAttachmentsFlow(true)
                    }
                },
                { error ->
                    leShowError.value = error
                    leShowProgress.value = false
                }
            )

        compositeDisposable.add(disposable)
    }

    // Filters the stored receipts, then shows the added receipts screen or, when the flow starts
    // without receipts, the questionnaire or adding of a receipt
    fun cleanUpReceiptsAndShowUIForAttachmentsFlow(
        isStartingFlow: Boolean = false
    ) {
        leShowProgress.value = true

        // On a flow start the filter receives false as its second flag, and on later calls it
        // receives true.
        val disposable = getSingleOfReceiptsAfterFilteringNonEmptyWithValidImages(isStartingFlow)
            .observeOn(mainThread())
            .subscribe(
                { receipts ->
                    ldReceipts.value = receipts

                    // A fresh start forgets any receipt that was in processing.
                    if (isStartingFlow) {
                        ldReceiptInProcessing.value = null
                        ldReceiptInProcessingPartIndex.value = 0
                    }

                    // With no receipts at the start, the user goes straight to choosing types or
                    // adding the only type; otherwise the list is shown.
                    if (isStartingFlow && receipts.isEmpty()) {
                        showAttachmentsCheckboxQuestionnaireOrAddEditReceipt()
                    } else {
                        leShowAddedReceiptsChildFragment.value = true
                    }

                    leShowProgress.value = false
                },
                { error ->
                    leShowError.value = error
                    leShowProgress.value = false
                }
            )

        compositeDisposable.add(disposable)
    }

    // Filters the stored receipts and shows the found receipt in the image preview,
    // adds a new receipt or reports that nothing is left for upload
    fun cleanUpReceiptsAndGetReceiptInProcessingForNoAttachmentsFlow(
        isStartingFlow: Boolean = false
    ) {
        leShowProgress.value = true

        // Runs the same filtering, then asks ReceiptUtils for a receipt to show or the types for a
        // new one.
        val disposable = getSingleOfReceiptsAfterFilteringNonEmptyWithValidImages(isStartingFlow)
            .map { receipts ->
                Pair<List<ReceiptModel>, Pair<ReceiptModel?, List<ReceiptUploadConfigReceiptMetadataModel>>?>(
                    receipts,
                    receiptUtils.findFirstReceiptOrNullWithReceiptTypesForNoAttachmentsFlow(
                        receiptUploadConfig,
                        receipts
                    )
                )
            }
            .observeOn(mainThread())
            .subscribe(
                { pair ->
                    ldReceipts.value = pair.first

                    // A null outer pair means nothing is left for upload in this flow.
                    pair.second?.let { pairInner ->
                        val receiptReadyForUploadNoAttachmentsFlow = pairInner.first
                        val receiptMetadataModelList = pairInner.second

                        // A found receipt is shown in the preview from its first part; without
                        // one, a new receipt is added with the returned types.
                        if (receiptReadyForUploadNoAttachmentsFlow != null) {
                            ldReceiptInProcessing.value = receiptReadyForUploadNoAttachmentsFlow
                            ldReceiptInProcessingPartIndex.value = 0

                            leShowReceiptImagePreviewChildFragment.value = true
                        } else {
                            addReceipt(receiptMetadataModelList)
                        }
                    } ?: run {
                        leNoMoreReceiptsForUploadNoAttachmentsFlow.value = true
                    }

                    leShowProgress.value = false
                },
                { error ->
                    leShowError.value = error
                    leShowProgress.value = false
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Only signals the intention; the screen carries out the upload.
     */
    fun uploadReceiptsAttachmentsFlow() {
        leUploadReceiptsIntentionAttachmentsFlow.value = true
    }

    /**
     * Deletes every receipt's images and resets all receipt state; isSkipSendingError hides a
     * failure from leShowError while still clearing progress.
     */
    fun abortReceiptUpload(
        isSkipSendingError: Boolean = false
    ) {
        leShowProgress.value = true

        val disposable = toSingle { }
            .subscribeOn(io())
            .map {
                // A null receipt list or a failed deletion ends in the error callback, and then
                // the state below is not reset.
                receiptUtils.removeAllImageFilesFromReceipts(ldReceipts.value!!)
            }
            .observeOn(mainThread())
            .subscribe(
                {
                    ldReceipts.value = listOf()
                    ldReceiptInProcessing.value = null
                    ldReceiptInProcessingPartIndex.value = 0

                    leReceiptUploadAborted.value = true

                    leShowProgress.value = false
                },
                { error ->
                    if (!isSkipSendingError) leShowError.value = error

                    leShowProgress.value = false
                }
            )

        compositeDisposable.add(disposable)
    }

    fun uploadReceiptNoAttachmentsFlow() {
        val receiptInProcessing = ldReceiptInProcessing.value ?: run {
            leShowError.value = NullPointerException("Receipt in processing is NULL")
            return
        }

        // The screen uploads the receipt carried by this event.
        leUploadReceiptIntentionNoAttachmentsFlow.value = receiptInProcessing
    }

    /**
     * Editing goes through the same questionnaire-or-direct choice as adding.
     */
    fun editReceiptClicked(receipt: ReceiptModel) {
        showAttachmentsCheckboxQuestionnaireOrAddEditReceipt(receipt)
    }

    // Removes all receipts and their image files
    fun removeAllReceipts() {
        // Same clean-up as abortReceiptUpload, but it posts leReceiptsRemovedAll and always
        // reports errors.
        leShowProgress.value = true

        val disposable = toSingle { }
            .subscribeOn(io())
            .map {
                receiptUtils.removeAllImageFilesFromReceipts(ldReceipts.value!!)
            }
            .observeOn(mainThread())
            .subscribe(
                {
                    ldReceipts.value = listOf()
                    ldReceiptInProcessing.value = null
                    ldReceiptInProcessingPartIndex.value = 0

                    leReceiptsRemovedAll.value = true

                    leShowProgress.value = false
                },
                { error ->
                    leShowError.value = error
                    leShowProgress.value = false
                }
            )

        compositeDisposable.add(disposable)
    }

    // Removes one receipt and its image files
    fun removeReceipt(
        receiptForRemoval: ReceiptModel,
        isCanceledPictureTaking: Boolean = false
    ) {
        leShowProgress.value = true

        val disposable = toSingle { }
            .subscribeOn(io())
            .map {
                // Files are deleted before the receipt leaves the list, so a failure keeps it
                // listed and reports the error.
                receiptUtils.removeAllImageFilesFromReceipt(receiptForRemoval)

                ldReceipts.value!!
                    .filter { it.uuid != receiptForRemoval.uuid }
            }
            .observeOn(mainThread())
            .subscribe(
                { receiptsNew ->
                    ldReceipts.value = receiptsNew

                    // The receipt in processing is cleared only on the cancel path; a plain
                    // removal leaves it as it was.
                    if (isCanceledPictureTaking) {
                        onCanceledPictureTakingReceiptRemoved()
                    } else {
                        leReceiptRemoved.value = receiptForRemoval
                    }

                    leShowProgress.value = false
                },
                { error ->
                    leShowError.value = error
                    leShowProgress.value = false
                }
            )

        compositeDisposable.add(disposable)
    }

    fun decreaseReceiptInProcessingPartIndex() {
        // Steps back one part without going below zero: 2 becomes 1, while 0 or a missing value
        // becomes 0.
        ldReceiptInProcessingPartIndex.value = (ldReceiptInProcessingPartIndex.value?.takeIf { it > 0 }?.let { it - 1 } ?: 0)
        leShowReceiptImagePreviewChildFragment.value = true
    }

    fun onImagePreviewThumbnailClicked(receiptPartIndex: Int) {
        // The index is taken as given, with no check against the number of parts.
        ldReceiptInProcessingPartIndex.value = receiptPartIndex
        leShowReceiptImagePreviewChildFragment.value = true
    }

    fun onAddedReceiptsAttachmentsFlowGoBackClicked() {
        leShowGoBackConfirmationDialogAttachmentsFlow.value = true
    }

    /**
     * Stores the path of a new image file and asks the screen to open the camera with it and the
     * receipt title.
     */
    fun takePicture(receipt: ReceiptModel) {
        if (Const.IS_DEBUG_AND_TESTING) {
            // In debug testing no file is created; the fixed path and the auto-test event stand in
            // for the camera.
            ldGeneratedImageFilePath.value = "auto_testing_dummy_file_path_str"
            leAutoTestPictureTakeIntention.value = true
        } else {
            try {
                // A null file is turned into an exception so the catch below reports it through
                // leShowError.
                val imageFile = App.getContext().createInternalFile() ?: run {
                    throw NullPointerException("Image file is NULL")
                }

                val imageFilePath = imageFile.absolutePath
                // The path is kept in the SavedStateHandle, so it is still available if the screen
                // is recreated while the camera is open.
                ldGeneratedImageFilePath.value = imageFilePath
                leStartCameraActivity.value = Pair<String, String>(
                    imageFilePath,
                    receiptUtils.getTitleOfReceipt(receipt).orEmpty()
                )
            } catch (error: Throwable) {
                leShowError.value = error
            }
        }
    }

    /**
     * Shared end of addReceipt and editReceipt: stores the receipt by uuid, makes it the receipt
     * in processing at part 0, and opens the camera for it.
     */
    private fun getAddingOrEditingReceiptDisposableFromSingle(
        receiptAddingEditingSingle: Single<ReceiptModel>
    ): Disposable {
        // The returned Disposable must be added to the composite by the caller.
        return receiptAddingEditingSingle
            .map { updatedReceipt ->
                val receiptsNew = ldReceipts.value!!
                    .filter { it.uuid != updatedReceipt.uuid }
                    .toMutableList()
                receiptsNew.add(updatedReceipt)

                Pair<ReceiptModel, List<ReceiptModel>>(
                    updatedReceipt,
                    receiptsNew.toList()
                )
            }
            .observeOn(mainThread())
            .subscribe(
                { pair ->
                    ldReceipts.value = pair.second
                    ldReceiptInProcessing.value = pair.first
                    ldReceiptInProcessingPartIndex.value = 0
                    // takePicture runs before progress is cleared, so any file creation error is
                    // posted while progress is still showing.
                    takePicture(pair.first)

                    leShowProgress.value = false
                },
                { error ->
                    leShowError.value = error
                    leShowProgress.value = false
                }
            )
    }

    // Filters out empty receipts and receipts without valid image files
    private fun getSingleOfReceiptsAfterFilteringNonEmptyWithValidImages(
        isStartingFlow: Boolean
    ) : Single<List<ReceiptModel>> {
        // The current list is read inside map on the io thread, so a null ldReceipts throws there
        // and reaches the subscriber's error callback.
        return toSingle { }
            .subscribeOn(io())
            .map {
                // The second flag is the opposite of isStartingFlow.
                receiptUtils.filterNonEmptyWithValidImageFileReceipts(
                    ldReceipts.value!!,
                    !isStartingFlow
                )
            }
    }

    /**
     * Shared end of cancelling the camera, both with and without a receipt to remove.
     */
    private fun onCanceledPictureTakingReceiptRemoved() {
        ldReceiptInProcessing.value = null
        ldReceiptInProcessingPartIndex.value = 0

        leShowAddedReceiptsChildFragment.value = true
    }
}
