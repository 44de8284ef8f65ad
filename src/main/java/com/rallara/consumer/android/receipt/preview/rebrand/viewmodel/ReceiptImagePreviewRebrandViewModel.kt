/*
 * Drives the receipt image preview screen: it checks the chosen receipt part, shows its image and
 * thumbnails, runs text extraction and then takes the user through a yes/no review questionnaire.
 * Control enters through initScreenData. onImageLoaded then starts a scan whose result comes back
 * through onScanLocallyFinished, onScanCloudFinished or onCloudScanError, each ending in
 * hideImageScanner. hideImageScanner reads the shared extractedData flags to choose between
 * retake, the questionnaire and the review-items dialog. Answers pass through
 * onQuestionnaireOptionClicked, which records them in quesitonsAsked and moves uiState to the next
 * question, while one-off navigation goes out through uiAction.
 */
package com.rallara.consumer.android.receipt.preview.rebrand.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptPartModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.preview.domain.GetExtractedFieldsFromCloudUseCase
import com.rallara.consumer.android.receipt.preview.domain.GetExtractedFieldsFromLocalUseCase
import com.rallara.consumer.android.receipt.preview.rebrand.ReceiptExtractedData
import com.rallara.consumer.android.receipt.preview.rebrand.ReceiptImagePreviewChildTestHelper
import com.rallara.consumer.android.receipt.preview.rebrand.mapper.toReceiptReviewArgs
import com.rallara.consumer.android.receipt.utils.getAllOfferAttributesFor
import com.rallara.consumer.android.receipt.utils.getOfferCategory
import com.rallara.consumer.android.receipt.utils.getOfferPurchaseTimeFrame
import com.rallara.consumer.android.receipt.utils.getTrackingParamsFromOfferAttributes
import com.rallara.consumer.android.utils.Const
import com.rallara.consumer.android.utils.FileUtils
import com.rallara.mobile_ui_client.model.ExtractFieldsRequestOcrTextsItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.android.gms.vision.text.TextBlock
import timber.log.Timber

/**
 * Receives the receipt, the index of the part to preview, and a debug flag that swaps real
 * scanning and the real image for test data; receiptPartIndex also picks which thumbnail is marked
 * selected.
 */
class ReceiptImagePreviewRebrandViewModel(
    private val receipt: ReceiptModel?,
    private val receiptPartIndex: Int,
    private val isDebugAndTesting: Boolean,
    private val fileUtil: FileUtils,
    private val analyticTracker: GlobalAnalyticTracker,
    private val receiptUploadConfig: ReceiptUploadConfigModel,
    private val sourceCameFrom: String,
    private val primaryOfferUuid: String,
    private val testHelper: ReceiptImagePreviewChildTestHelper,
    private val getExtractedFieldsFromCloudUseCase: GetExtractedFieldsFromCloudUseCase,
    private val getExtractedFieldsFromLocalUseCase: GetExtractedFieldsFromLocalUseCase
) : ViewModel() {
    companion object {
        /**
         * Five seconds: how long the fake scan waits in debug mode before hideImageScanner runs.
         */
        private const val TIME_DELAY_FOR_SCANNING_TESTING_MILISECONDS = 5000L
        private const val TESTING_IMAGE_PATH = "file:///android_asset/testing_receipt_image.jpeg"
        /**
         * Sentinel part index; initScreenData answers it with a Retake action.
         */
        const val INVALID_PART_INDEX: Int = -1
    }

    /**
     * Resolved by initScreenData from receipt.parts; it stays null when the index is out of range,
     * which leads to Retake.
     */
    private var receiptPart: ReceiptPartModel? = null

    /**
     * Holds the current screen state; LiveData requires values set through value to be set on the
     * main thread, so callers of methods that assign it must be on that thread.
     */
    private val _uiState = MutableLiveData<ReceiptImagePreviewUiState>()
    val uiState: LiveData<ReceiptImagePreviewUiState> = _uiState

    private val _uiAction = SingleLiveEvent<ReceiptPreviewUiAction>()
    val uiAction: LiveData<ReceiptPreviewUiAction> = _uiAction

    /**
     * Starts as true; only onReviewInfoDialogResultOk and onUploadButtonClicked switch it to
     * false.
     */
    private val _shouldDeleteReceipt = MutableLiveData<Boolean>(true)
    val shouldDeleteReceipt: LiveData<Boolean> = _shouldDeleteReceipt

    private val _thumbnails = MutableLiveData<List<ReceiptReviewThumbnails>>()
    val thumbnails: LiveData<List<ReceiptReviewThumbnails>> = _thumbnails

    /**
     * Collects the user's questionnaire answers across calls; it is assigned only here, so earlier
     * answers stay until the ViewModel is recreated.
     */
    private var quesitonsAsked: ReceiptReviewQuestionsAsked = ReceiptReviewQuestionsAsked()

    /**
     * Kotlin's all returns true on an empty list, so a receipt with an empty types list counts as
     * multipart, while a null receipt or null types gives false.
     */
    private val isMultiPartsReceipt: Boolean by lazy {
        receipt?.types?.all { it.isMultipartSupported } ?: false
    }

    /**
     * True if at least one type supports the review flow; empty or null types give false, and then
     * onImageLoaded does nothing.
     */
    private val isReceiptReviewFlowSupported: Boolean by lazy {
        receipt?.types?.any { it.isReviewFlowSupported } ?: false
    }

    /**
     * Shared between the scan callbacks and hideImageScanner; onImageLoaded replaces it with a
     * fresh instance before each scan so flags from a previous scan do not carry over.
     */
    private var extractedData = ReceiptExtractedData()

    /**
     * Set in initScreenData from the first receipt type and passed to both extraction use cases.
     */
    private var transactionUuid: String = ""

    /**
     * Ends a scan and picks the next screen from the extraction flags, checking timeout before
     * error, so a call with both set shows the retake state rather than the questionnaire.
     */
    private fun hideImageScanner() {
        // In debug mode the scan result is replaced by automation parameters; if loading them
        // fails, a DeleteReceipt action is posted but the method still goes on with the earlier
        // data.
        if (isDebugAndTesting) {
            kotlin.runCatching {
                extractedData = testHelper.getAutomationTestingParameters()
            }.onFailure {
                _uiAction.postValue(ReceiptPreviewUiAction.DeleteReceipt)
                Timber.e(it)
            }
        }
        trackReceiptScanningDuration()
        if (extractedData.isFieldExtractionTimeout.get()) {
            _uiState.value = ReceiptImagePreviewUiState.ShowRetake
        } else if (extractedData.isFieldExtractionError.get()) {
            onExtractFieldError()
        } else {
            // Success path: the extracted fields are mapped to dialog arguments using the upload
            // config, and the state underneath also moves to ShowRetake.
            _uiAction.postValue(ReceiptPreviewUiAction.ShowReviewItemsDialog(extractedData.mExtractedFields.toReceiptReviewArgs(receiptUploadConfig)))
            _uiState.value = ReceiptImagePreviewUiState.ShowRetake
        }
    }

    /**
     * Returns true when the user has no gas offer with a recently reconciled offer, judged only by
     * the last gas entry the map yields.
     */
    private fun isNoValidReconciledOffersForUser(): Boolean {
        // The return inside this branch exits the method at once with the automation flag, so the
        // filtering below runs only outside debug-and-testing; this reads the global Const flag
        // rather than the injected isDebugAndTesting.
        val allReceiptOfferAttributesGasOfferPairs = if (Const.IS_DEBUG_AND_TESTING) {
            return extractedData.mAutoTestParamNoReconciledOffersForUser
        } else {
            receipt?.let { receiptUploadConfig.getAllOfferAttributesFor(it) }
                ?.filterValues { it.offerCategory == "GAS" }
        }

        // Example: with gas entries A then B, only B's hasRecentlyReconciledOffer is read; if B's
        // is false the result is true even when A's is true. A null receipt or no gas entries also
        // yields true.
        return allReceiptOfferAttributesGasOfferPairs.isNullOrEmpty() || allReceiptOfferAttributesGasOfferPairs.asIterable().last().value.hasRecentlyReconciledOffer.not()
    }

    /**
     * When the user has a recently reconciled gas offer this leaves uiState unchanged.
     */
    private fun onExtractFieldError() {

        if (isNoValidReconciledOffersForUser()) {
            // Branches on the stored reconfirm-dialog status: 1 starts the questionnaire, 2 shows
            // retake, and any other value clears the stored status and shows the LetsReviewReceipt
            // intro.
            when (App.getPrefsManager().getReceiptReviewFlowReconfirmDialogStatus()) {
                1 -> {
                    // An auto-taken picture skips the whole-receipt question and opens at the
                    // card-digits question; otherwise the flow starts at the whole-receipt
                    // question with isCameFromLetsReviewReceipt set, so later answers lead back to
                    // the card question.
                    if (isReceiptPictureAutoTaken()) {
                        _uiState.value = ReceiptImagePreviewUiState.QuestionnaireUiState.IsCardLastFourDigits
                        analyticTracker.timeEvent("REVIEW_CARD_VISIBLE")
                    } else {
                        _uiState.value = ReceiptImagePreviewUiState.QuestionnaireUiState.IsReceiptInPicture(isCameFromLetsReviewReceipt = true)
                        analyticTracker.timeEvent("REVIEW_ENTIRE_RECEIPT")
                    }
                }

                2 -> {
                    _uiState.value = ReceiptImagePreviewUiState.ShowRetake
                }

                else -> {
                    App.getPrefsManager().clearReceiptReviewFlowReconfirmDialogStatus()
                    _uiState.value = ReceiptImagePreviewUiState.QuestionnaireUiState.LetsReviewReceiptState
                }
            }
        }
    }

    /**
     * In debug-and-testing the automation flag can force true; otherwise a null receipt or a null
     * isAutoTaken counts as false.
     */
    private fun isReceiptPictureAutoTaken(): Boolean {
        return if (Const.IS_DEBUG_AND_TESTING && extractedData.mAutoTestParamIsPictureAutodetected) {
            true
        } else {
            receipt?.isAutoTaken == true
        }
    }

    /**
     * Sends one upload-receipt view event per receipt type, each with that type's offer category
     * and tracking params.
     */
    private fun sendInitialAnalytics() {
        receipt?.types?.forEach { receiptType ->

            analyticTracker.trackUploadReceiptView(
                sourceCameFrom,
                receiptType.getOfferCategory(receiptUploadConfig),
                1,
                false, receiptUploadConfig.getTrackingParamsFromOfferAttributes(receiptType.offerUuid)
            )
        }
    }

    /**
     * Shows the image in the Ready state, or posts DeleteReceipt when there is no usable image and
     * a receipt exists.
     */
    private fun setupImage() {
        (if (isDebugAndTesting) {
            Uri.parse(TESTING_IMAGE_PATH)
        } else {
            val path = receiptPart?.imagePath
            // A path counts only if it is non-blank and the file exists on disk; otherwise the
            // expression is null and the run branch below runs.
            if (path.isNullOrBlank() || fileUtil.checkFileExists(path).not()) null else path

        })?.let {
            // Ready gets either the asset Uri or the path string, plus whether the receipt is
            // multipart.
            _uiState.value = ReceiptImagePreviewUiState.Ready(it, isMultiPartsReceipt)
        } ?: run {
            // no usable image: delete the whole receipt if it exists
            receipt?.let { _uiAction.postValue(ReceiptPreviewUiAction.DeleteReceipt) }
        }
    }

    /**
     * Builds thumbnails from parts with a non-blank image path, keeping each part's original
     * index. Example: parts with paths a, blank, c and receiptPartIndex 2 give thumbnails for
     * indices 0 and 2, with 2 marked selected. A null receipt or null parts posts null.
     */
    private fun setupThumbnails() {
        _thumbnails.postValue(
            receipt?.parts?.let { parts ->
                parts.mapIndexedNotNull { index, receiptPartModel ->
                    if (receiptPartModel.imagePath.isNullOrBlank()) null
                    else ReceiptReviewThumbnails(receiptPartModel.imagePath, index == receiptPartIndex, index)
                }
            }
        )
    }

    private fun trackReceiptScanningDuration() {
        analyticTracker.trackReceiptScanningDuration()
    }

    /**
     * Must run before onImageLoaded and the scan callbacks, since it sets transactionUuid and
     * receiptPart. The when checks run in order, so a null receipt closes the screen before the
     * index or part is looked at.
     */
    fun initScreenData() {
        val firstReceiptType = receipt?.types?.getOrNull(0)
        transactionUuid = firstReceiptType?.transactionUuid ?: ""

        // The size check together with getOrNull maps any out-of-range index, including -1, to
        // null instead of throwing.
        receiptPart = if ((receipt?.parts?.size ?: 0) > receiptPartIndex) receipt?.parts?.getOrNull(receiptPartIndex) else null

        when {
            receipt == null -> {
                _uiAction.postValue(ReceiptPreviewUiAction.Close)
            }

            // Checked before receiptPart, though both cases lead to Retake.
            receiptPartIndex == INVALID_PART_INDEX -> {
                _uiAction.postValue(ReceiptPreviewUiAction.Retake)
            }

            receiptPart == null -> {
                _uiAction.postValue(ReceiptPreviewUiAction.Retake)
            }

            // A receipt with a valid part but no types is deleted instead of shown.
            firstReceiptType == null -> {
                _uiAction.postValue(ReceiptPreviewUiAction.DeleteReceipt)
            }

            else -> {
                setupImage()
                setupThumbnails()
                sendInitialAnalytics()
            }
        }
    }

    /**
     * A timeout first sets the timeout flag; the error flag is then set true in every case, so a
     * timeout ends with both flags true and hideImageScanner takes its timeout branch.
     */
    fun onCloudScanError(isTimeoutError: Boolean) {
        if (isTimeoutError) {
            extractedData.run {
                isFieldExtractionError.set(false)
                isFieldExtractionTimeout.set(true)
            }
        }
        extractedData.isFieldExtractionError.set(true)
        // hideImageScanner assigns uiState through value, so this must be called on the main
        // thread.
        hideImageScanner()
    }

    /**
     * Starts a scan only when the review flow is supported; the ReceiptScanningDuration timer
     * begun here is closed by trackReceiptScanningDuration inside hideImageScanner.
     */
    fun onImageLoaded() {
        if (isReceiptReviewFlowSupported) {
            extractedData = ReceiptExtractedData()
            analyticTracker.timeEvent("ReceiptScanningDuration")
            _uiState.postValue(ReceiptImagePreviewUiState.ShowImageScanner)
            // Outside debug mode the screen is asked to run the local scan, which reports back
            // through onScanLocallyFinished.
            isDebugAndTesting.let { isTestAutoDetected ->
                if (isTestAutoDetected) {
                    // this is for testing locally
                    viewModelScope.launch {
                        // viewModelScope is cancelled when the ViewModel is cleared, so this
                        // delayed hideImageScanner does not run after that.
                        delay(TIME_DELAY_FOR_SCANNING_TESTING_MILISECONDS)
                        hideImageScanner()
                    }
                } else {
                    // this is normal app flow
                    _uiAction.postValue(ReceiptPreviewUiAction.ScanReceiptLocally)
                }
            }
        }
    }

    /**
     * Advances the questionnaire: each answer is stored in quesitonsAsked, tracked, and mapped to
     * the next state, with timeEvent started for the next question. Main path for an auto-taken
     * picture: card digits yes, address, date and time yes, purchase window yes, gallons, total
     * paid, then the review list dialog.
     */
    fun onQuestionnaireOptionClicked(currentUiState: ReceiptImagePreviewUiState.QuestionnaireUiState, isYesAnswer: Boolean) {
        when (currentUiState) {
            // No ends the questionnaire with a dialog about card-only offers; yes moves to the
            // prepaid question.
            ReceiptImagePreviewUiState.QuestionnaireUiState.YouPayWithCreditOrDebitCard -> {
                analyticTracker.trackReviewCardPay(isYesAnswer)
                if (isYesAnswer) {
                    _uiState.value = ReceiptImagePreviewUiState.QuestionnaireUiState.IsYourReceiptPrepaidState
                    analyticTracker.timeEvent("REVIEW_PREPAID")
                } else {
                    _uiAction.postValue(ReceiptPreviewUiAction.ShowOfferValidForCreditOrDebitCardDialog())
                }
            }

            is ReceiptImagePreviewUiState.QuestionnaireUiState.IsTotalPaidShown -> {
                quesitonsAsked.isTotalPaidShown = isYesAnswer
                analyticTracker.trackReviewTotalPaid(isYesAnswer)
                // Last question: the collected answers become the review list result dialog
                // arguments.
                _uiAction.postValue(ReceiptPreviewUiAction.ShowReviewListResultDialog(quesitonsAsked.toReceiptReviewArgs(receiptUploadConfig)))
            }

            ReceiptImagePreviewUiState.QuestionnaireUiState.IsCardLastFourDigits -> {
                analyticTracker.trackReviewCardVisible(isYesAnswer)
                // No branches to the card-payment question, which can lead through the prepaid
                // question back to IsThereAddress.
                quesitonsAsked.isCardTypeAndLastFourDigitsShown = isYesAnswer
                if (isYesAnswer) {
                    analyticTracker.timeEvent("REVIEW_ADDRESS")
                    _uiState.value = ReceiptImagePreviewUiState.QuestionnaireUiState.IsThereAddress
                } else {
                    analyticTracker.timeEvent("REVIEW_CARD_PAY")
                    _uiState.value = ReceiptImagePreviewUiState.QuestionnaireUiState.YouPayWithCreditOrDebitCard
                }
            }

            ReceiptImagePreviewUiState.QuestionnaireUiState.IsThereAddress -> {
                quesitonsAsked.isAddressThere = isYesAnswer
                analyticTracker.trackReviewAddress(isYesAnswer)
                // The address answer is recorded either way; the next question is always date and
                // time.
                _uiState.value = ReceiptImagePreviewUiState.QuestionnaireUiState.IsThereDateAndTime
                analyticTracker.timeEvent("REVIEW_DATETIME")
            }

            ReceiptImagePreviewUiState.QuestionnaireUiState.IsThereDateAndTime -> {
                quesitonsAsked.isDateAndTimeThere = isYesAnswer
                analyticTracker.trackReviewDateTime(isYesAnswer)
                _uiState.value = if (isYesAnswer) {
                    // The window shown comes from the primary offer's purchase timeframe.
                    ReceiptImagePreviewUiState.QuestionnaireUiState.PurchaseBetweenTime(receiptUploadConfig.getOfferPurchaseTimeFrame(primaryOfferUuid))
                } else {
                    // With no date shown, the whole-receipt question is asked unless it was
                    // already answered yes, in which case the flow jumps to gallons.
                    if (quesitonsAsked.isEntireReceiptInPictureQuestionAsked) {
                        analyticTracker.timeEvent("REVIEW_GALLONS")
                        ReceiptImagePreviewUiState.QuestionnaireUiState.IsGallonsPurchasedShownState
                    } else {
                        analyticTracker.timeEvent("REVIEW_ENTIRE_RECEIPT")
                        ReceiptImagePreviewUiState.QuestionnaireUiState.IsReceiptInPicture(false)
                    }
                }
            }

            ReceiptImagePreviewUiState.QuestionnaireUiState.IsYourReceiptPrepaidState -> {
                // Yes posts the tutorial action; onTakeTutorialDialogResultSkip later resumes at
                // the address question.
                quesitonsAsked.isNotPrepaidReceiptOrNotAtStation = isYesAnswer
                analyticTracker.trackReviewPrepaid(isYesAnswer)
                if (isYesAnswer) {
                    _uiAction.postValue(ReceiptPreviewUiAction.ShowPictureTakeTutorialRebrand)
                } else {
                    analyticTracker.timeEvent("REVIEW_ADDRESS")
                    _uiState.value = ReceiptImagePreviewUiState.QuestionnaireUiState.IsThereAddress
                }
            }

            is ReceiptImagePreviewUiState.QuestionnaireUiState.PurchaseBetweenTime -> {
                // Overwrites the date-and-time answer with whether the purchase falls in the
                // window; no leads to the resubmit question.
                quesitonsAsked.isDateAndTimeThere = isYesAnswer
                _uiState.value = if (isYesAnswer) {
                    analyticTracker.timeEvent("REVIEW_GALLONS")
                    ReceiptImagePreviewUiState.QuestionnaireUiState.IsGallonsPurchasedShownState
                } else {
                    ReceiptImagePreviewUiState.QuestionnaireUiState.TryingResubmitReceiptState
                }
            }

            is ReceiptImagePreviewUiState.QuestionnaireUiState.IsGallonsPurchasedShownState -> {
                quesitonsAsked.isGallonsPurchasedShown = isYesAnswer
                analyticTracker.trackReviewGallons(isYesAnswer)
                analyticTracker.timeEvent("REVIEW_TOTAL_PAID")
                _uiState.value = ReceiptImagePreviewUiState.QuestionnaireUiState.IsTotalPaidShown
            }

            is ReceiptImagePreviewUiState.QuestionnaireUiState.IsReceiptInPicture -> {
                // isCameFromLetsReviewReceipt is carried into WouldYouLikeRetakePictureState, so a
                // later no-retake answer resumes at the same point as a yes here.
                quesitonsAsked.isEntireReceiptInPictureQuestionAsked = isYesAnswer
                analyticTracker.trackReviewEntireReceipt(isYesAnswer)
                _uiState.value = if (isYesAnswer) {
                    if (currentUiState.isCameFromLetsReviewReceipt) {
                        analyticTracker.timeEvent("REVIEW_CARD_VISIBLE")
                        ReceiptImagePreviewUiState.QuestionnaireUiState.IsCardLastFourDigits
                    } else {
                        analyticTracker.timeEvent("REVIEW_GALLONS")
                        ReceiptImagePreviewUiState.QuestionnaireUiState.IsGallonsPurchasedShownState
                    }
                } else {
                    analyticTracker.timeEvent("REVIEW_ENTIRE_RECEIPT")
                    ReceiptImagePreviewUiState.QuestionnaireUiState.WouldYouLikeRetakePictureState(currentUiState.isCameFromLetsReviewReceipt)
                }
            }

            // Same choice as onReviewInfoDialogResultSkip and status 1 in onExtractFieldError; the
            // yes/no answer is ignored here.
            ReceiptImagePreviewUiState.QuestionnaireUiState.LetsReviewReceiptState -> {
                _uiState.value = if (isReceiptPictureAutoTaken()) {
                    analyticTracker.timeEvent("REVIEW_CARD_VISIBLE")
                    ReceiptImagePreviewUiState.QuestionnaireUiState.IsCardLastFourDigits
                } else {
                    analyticTracker.timeEvent("REVIEW_ENTIRE_RECEIPT")
                    ReceiptImagePreviewUiState.QuestionnaireUiState.IsReceiptInPicture(true)
                }
            }

            is ReceiptImagePreviewUiState.QuestionnaireUiState.WouldYouLikeRetakePictureState -> {
                // Yes leaves the questionnaire with a Retake action; no resumes at the card
                // question or at gallons, depending on where the flow entered.
                analyticTracker.trackReviewRetakePic(isYesAnswer)
                if (isYesAnswer) {
                    _uiAction.postValue(ReceiptPreviewUiAction.Retake)
                } else {
                    _uiState.value = if (currentUiState.isCameFromLetsReviewReceipt) {
                        analyticTracker.timeEvent("REVIEW_CARD_VISIBLE")
                        ReceiptImagePreviewUiState.QuestionnaireUiState.IsCardLastFourDigits
                    } else {
                        analyticTracker.timeEvent("REVIEW_GALLONS")
                        ReceiptImagePreviewUiState.QuestionnaireUiState.IsGallonsPurchasedShownState
                    }
                }
            }

            // Both answers end the flow with a dialog; neither changes uiState.
            ReceiptImagePreviewUiState.QuestionnaireUiState.TryingResubmitReceiptState -> {
                if (isYesAnswer) {
                    _uiAction.postValue(ReceiptPreviewUiAction.ShowNeedToUploadReceiptToPreviousOfferDialog())
                } else {
                    _uiAction.postValue(ReceiptPreviewUiAction.ShowSorryOffersValidForPurchasesInTimeWindowState())
                }
            }
        }
    }

    fun onReviewInfoDialogResultCancel() {
        _uiAction.postValue(ReceiptPreviewUiAction.Retake)
    }

    /**
     * Keeps the receipt by clearing the delete flag, then closes or starts the no-attachment
     * upload as showAttachmentsFlow picks.
     */
    fun onReviewInfoDialogResultOk() {
        _shouldDeleteReceipt.value = false
        if (receiptUploadConfig.showAttachmentsFlow) {
            _uiAction.postValue(ReceiptPreviewUiAction.Close)
        } else {
            _uiAction.postValue(ReceiptPreviewUiAction.UploadReceiptNoAttachmentFlow)
        }
    }

    /**
     * Starts the questionnaire at the card question for auto-taken pictures, else at the
     * whole-receipt question.
     */
    fun onReviewInfoDialogResultSkip() {
        _uiState.value = if (isReceiptPictureAutoTaken()) {
            analyticTracker.timeEvent("REVIEW_CARD_VISIBLE")
            ReceiptImagePreviewUiState.QuestionnaireUiState.IsCardLastFourDigits
        } else {
            analyticTracker.timeEvent("REVIEW_ENTIRE_RECEIPT")
            ReceiptImagePreviewUiState.QuestionnaireUiState.IsReceiptInPicture(true)
        }
    }

    /**
     * A null result skips the use case and calls hideImageScanner with whatever flags are already
     * set; a use-case failure sets the error flag before hideImageScanner.
     */
    fun onScanCloudFinished(result: List<ExtractFieldsRequestOcrTextsItem>?) {
        result?.let {
            viewModelScope.launch {
                kotlin.runCatching {
                    getExtractedFieldsFromCloudUseCase(GetExtractedFieldsFromCloudUseCase.Param(primaryOfferUuid, transactionUuid, it))
                }.onSuccess {
                    // The stored fields are what hideImageScanner maps into the review dialog when
                    // no flag is set.
                    extractedData.mExtractedFields.set(it)
                    hideImageScanner()
                }.onFailure {
                    Timber.e(it)
                    extractedData.isFieldExtractionError.set(true)
                    hideImageScanner()
                }
            }
        } ?: run {
            hideImageScanner()
        }
    }

    /**
     * Null input, a use-case failure, or a result that asks for it each hand over to the cloud
     * scan instead of ending the scan, so only a local result needing no cloud step calls
     * hideImageScanner.
     */
    fun onScanLocallyFinished(result: List<TextBlock>?) {
        result?.let {
            viewModelScope.launch {
                kotlin.runCatching {
                    getExtractedFieldsFromLocalUseCase(GetExtractedFieldsFromLocalUseCase.Param(primaryOfferUuid, transactionUuid, it))
                }.onSuccess { data ->
                    if (data?.isNeedToDetectInGVCloud == true) {
                        // trigger cloud scanner
                        _uiAction.postValue(ReceiptPreviewUiAction.ScanReceiptCloud)
                    } else {
                        // data may be null here; its response, possibly null, is stored as the
                        // extracted fields.
                        extractedData.mExtractedFields.set(data?.response)
                        hideImageScanner()
                    }
                }.onFailure {
                    Timber.e(it)
                    // if failed - trigger cloud scanner
                    _uiAction.postValue(ReceiptPreviewUiAction.ScanReceiptCloud)
                }
            }
        } ?: run {
            // trigger cloud scanner
            _uiAction.postValue(ReceiptPreviewUiAction.ScanReceiptCloud)
        }
    }

    /**
     * Closes without clearing the delete flag.
     */
    fun onTakeTutorialDialogResultOk() {
        _uiAction.postValue(ReceiptPreviewUiAction.Close)
    }

    /**
     * Skipping the tutorial records the prepaid answer as true and resumes at the address
     * question.
     */
    fun onTakeTutorialDialogResultSkip() {
        quesitonsAsked.isNotPrepaidReceiptOrNotAtStation = true
        analyticTracker.timeEvent("REVIEW_ADDRESS")
        _uiState.value = ReceiptImagePreviewUiState.QuestionnaireUiState.IsThereAddress
    }

    /**
     * Keeps the receipt by clearing the delete flag, then closes.
     */
    fun onUploadButtonClicked() {
        _shouldDeleteReceipt.value = false
        _uiAction.postValue(ReceiptPreviewUiAction.Close)
    }
}
