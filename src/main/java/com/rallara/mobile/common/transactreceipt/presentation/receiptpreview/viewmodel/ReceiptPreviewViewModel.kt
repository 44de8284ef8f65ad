/*
 * Drives a receipt preview screen as an intent, reducer and state model, with receiptData's
 * selected entry as the one mutable record of the chosen image. processIntent reads each intent,
 * changes that entry, launches image loads on ioContext or runs the upload, and passes the
 * resulting AnalyticEvent values to the action handler. reduce turns each AnalyticEvent into a
 * copied ReceiptPreviewState, and one-off navigation goes out through fireEvent as CameraIntent
 * values. The questionnaire iterator is given this model's onIntent and fireEvent as callbacks, so
 * its answers come back through the same intent path.
 */
package com.rallara.mobile.common.transactreceipt.presentation.receiptpreview.viewmodel

import com.rallara.mobile.common.transactreceipt.domain.model.ReceiptUploadConfig2
import com.rallara.mobile.common.transactreceipt.domain.usecase.UploadReceiptUseCase2
import com.rallara.mobile.common.util.domain.usecase.UseCaseResult
import com.rallara.mobile.common.util.domain.usecase.UseCaseRunner
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel.ActionHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import receiptdata.ReceiptData
import receiptdata.count
import receiptdata.selectedEntry
import receiptdata.selectedImageUri
import imaging.PreviewBitmap
import com.arkivanov.decompose.ComponentContext
import immutablecollections.toImmutableList
import filehelper.FileHelper
import filehelper.DefaultFileHelper
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import receiptpreviewmodel.QuestionnaireChoice
import receiptpreviewmodel.SelectedOffer
import receiptpreview.ReceiptPreviewState
import receiptpreview.ThumbnailsLoadedCallback
import receiptpreview.UploadEmitter

class ReceiptPreviewViewModel(
    componentContext: ComponentContext,
    val receiptUploadConfig: ReceiptUploadConfig2,
    val receiptData: ReceiptData,
    ioContext: CoroutineDispatcher,
    val uploadReceiptUseCase: UploadReceiptUseCase2,
    val questionnaireIterator: QuestionnaireIterator,
    val analyticsTracker: AnalyticsTracker
) : MviViewModel<ReceiptPreviewIntent, ReceiptPreviewState, AnalyticEvent, CameraIntent>(
    initialState(receiptData),
    componentContext
) {
    /**
     * Image and thumbnail loads and the upload use case all run on this context instead of the
     * scope's default.
     */
    private val ioContext: CoroutineContext = ioContext
    private val fileHelper: FileHelper = DefaultFileHelper

    /**
     * Resolved once at construction, so building this model with no selected entry throws at once;
     * every later intent reads and changes this same entry object.
     */
    private val selectedItem = receiptData.selectedEntry ?: error("No offer is being edited")

    init {
        // LoadIntent is queued from the constructor, so preview loading starts without any call
        // from the view.
        onIntent(ReceiptPreviewIntent.LoadIntent)
        questionnaireIterator.setCallbacks(
            onIntent = this::onIntent,
            onEvent = this::fireEvent
        )
    }

    override suspend fun processIntent(actionHandler: MviViewModel.ActionHandler<AnalyticEvent>,
        intent: ReceiptPreviewIntent
    ) {
        when (intent) {
            ReceiptPreviewIntent.DismissIntent -> {
                // The entry is unselected before the dismiss event goes out, so it no longer
                // counts as the one being edited; CancelIntent below does the same two steps.
                selectedItem.selected = false
                fireEvent(CameraIntent.DismissIntent)
            }
            ReceiptPreviewIntent.CancelIntent -> {
                selectedItem.selected = false
                fireEvent(CameraIntent.DismissIntent)
            }
            ReceiptPreviewIntent.LoadIntent -> {
                //We may start out with a receipt image selected
                if (selectedItem.selectImageIndex == null) {
                    // Defaults to the newest image: with three images, lastIndex is 2; with an
                    // empty list it is -1.
                    selectedItem.selectImageIndex = selectedItem.imageList.lastIndex
                }
                // When showSensor is set, the thumbnails for every image load along with the
                // preview; otherwise only the selected preview loads and the existing thumbnail
                // list is kept.
                if (selectedItem.selectedOffer.showSensor) {
                    loadPreviewAndThumbnails(
                        onError = { actionHandler.handle(
                            AnalyticEvent.ErrorShown
                        ) },
                        onLoad = ThumbnailsLoadedCallback(actionHandler, this)
                    )
                } else {
                    loadPreview(
                        onLoaded = { actionHandler.handle(
                            AnalyticEvent.ImageLoaded(it)
                        ) },
                        onError = { actionHandler.handle(
                            AnalyticEvent.ErrorShown
                        ) }
                    )
                }
            }
            ReceiptPreviewIntent.AddImageIntent -> {
                // Caps the list at five images: with four, the index is cleared and
                // EmailFocusIntent is fired; with five, UserAtOfferSiteParams is fired instead.
                if(stateFlow.value.images.size < 5){
                    selectedItem.selectImageIndex = null
                    fireEvent(CameraIntent.EmailFocusIntent)
                }else{
                    fireEvent(CameraIntent.UserAtOfferSiteParams)
                }

            }
            ReceiptPreviewIntent.CompleteIntent -> {
                fireEvent(CameraIntent.EmailFocusIntent)
            }
            is ReceiptPreviewIntent.SelectImageIntent -> {
                // Choosing the image that is already selected returns at once, so the same file is
                // not loaded again.
                if (intent.index == selectedItem.selectImageIndex) {
                    return
                }
                selectedItem.selectImageIndex = intent.index
                loadPreview(
                    onLoaded = { actionHandler.handle(
                        AnalyticEvent.ImageLoaded(it)
                    ) },
                    onError = { actionHandler.handle(
                        AnalyticEvent.ErrorShown
                    ) }
                )
            }
            is ReceiptPreviewIntent.ShowLoadingIntent -> {
                actionHandler.handle(
                    AnalyticEvent.Loading(
                        isLoading = true
                    )
                )
            }
            is ReceiptPreviewIntent.HideLoadingIntent -> {
                actionHandler.handle(
                    AnalyticEvent.Loading(
                        isLoading = false
                    )
                )
            }
            ReceiptPreviewIntent.ApplyDefaultIntent -> {
                // Feeds QuestionnaireChoice.Initial with true into the iterator; state changes
                // only when it returns a non-null choice.
                questionnaireIterator.consumeAnswer(QuestionnaireChoice.Initial, true)?.let {
                    actionHandler.handle(AnalyticEvent.ChoiceSelected(it))
                }
            }
            ReceiptPreviewIntent.SubmitIntent -> {
                // The dialog is shown with the first value at 0 before the upload starts; on
                // success, uploadReceipt replaces it with 100 and the flag false.
                actionHandler.handle(
                    AnalyticEvent.Progress(
                        0, 1, receiptData.count(), true
                    )
                )
                // Suspends until the upload finishes, then hands over either the final Progress or
                // UploadFailed for reduction.
                actionHandler.handle(uploadReceipt(actionHandler))
            }
            is ReceiptPreviewIntent.ShowQuestionnaireIntent -> {
                actionHandler.handle(
                    AnalyticEvent.ShowQuestionnaire(
                        intent.activated
                    )
                )
            }
            is ReceiptPreviewIntent.SubmitQuestionnaireIntent -> {
                // True only when the configured choices span more than one validationType: types
                // A, A, B give two distinct values and true, while all A gives false.
                val hasQuestionnaire = receiptUploadConfig.choices.distinctBy {
                    it.validationType
                }.size > 1
                actionHandler.handle(
                    AnalyticEvent.QuestionnaireUpdated(
                        intent.choice.copy(active = hasQuestionnaire)
                    )
                )
            }
            ReceiptPreviewIntent.ExitIntent -> {
                actionHandler.handle(
                    AnalyticEvent.Dismissed
                )
            }
            is ReceiptPreviewIntent.QuestionnaireAnswerIntent -> {
                // Expects a choice to be already selected, from the initial state or an earlier
                // ChoiceSelected; a null here throws.
                val choice = stateFlow.value.selectedChoice!!
                questionnaireIterator.consumeAnswer(choice, intent.answer)?.let {
                    actionHandler.handle(AnalyticEvent.ChoiceSelected(it))
                }
            }
        }
    }

    override fun reduce(
        state: ReceiptPreviewState,
        reduceAction: AnalyticEvent
    ): ReceiptPreviewState = when (reduceAction) {
        is AnalyticEvent.ImagesLoaded -> {
            // has thumbnails and preview
            state.copy(preview = reduceAction.preview, images = reduceAction.images.toImmutableList())
        }
        is AnalyticEvent.ImageLoaded -> {
            // only has preview
            state.copy(preview = reduceAction.file, images = state.images.map {
                // Marks exactly the thumbnail whose index matches the selected index, or the last
                // index when none is set.
                it.copy(
                    isSelected = it.index == (selectedItem.selectImageIndex ?: selectedItem.imageList.lastIndex)
                )
            }.toImmutableList())
        }
        is AnalyticEvent.Loading -> {
            state.copy(isLoading = reduceAction.isLoading)
        }
        is AnalyticEvent.ChoiceSelected -> {
            state.copy(selectedChoice = reduceAction.selectedChoice)
        }
        is AnalyticEvent.QuestionnaireUpdated -> {
            state.copy(selectedChoice = null, questionnaire = reduceAction.questionnaire)
        }
        is AnalyticEvent.Progress -> {
            state.copy(
                uploadProgress = reduceAction.uploadProgress,
                uploadCounterCurrent = reduceAction.uploadCounterCurrent,
                uploadCounterTotal = reduceAction.uploadCounterTotal,
                showProgressDialog = reduceAction.showProgress
            )
        }
        AnalyticEvent.UploadFailed -> {
            // This reduction also fires a navigation event, so the upload error reaches the host
            // as well as the state.
            fireEvent(CameraIntent.ShowUploadErrorIntent)
            state.copy(
                questionnaire = null,
                showProgressDialog = false,
                showUploadError = true
            )
        }
        is AnalyticEvent.ShowQuestionnaire -> {
            state.copy(
                showQuestionnaire = reduceAction.showQuestionnaire
            )
        }
        AnalyticEvent.Dismissed -> {
            state.copy(
                showQuestionnaire = null
            )
        }
        AnalyticEvent.ErrorShown -> {
            state.copy(showErrorMessage = true)
        }
    }

    /**
     * Sends the current state snapshot with the event, so the tracker sees whatever state was last
     * reduced.
     */
    fun trackAnalytics(analyticEvent: EarningsCashBackFromReferrerObserver) {
        val state = this.state.value
        val tracker = analyticsTracker
        tracker.track(state, analyticEvent)
    }

    private fun loadPreview(onLoaded: (PreviewBitmap) -> Unit, onError: () -> Unit) {
        // Runs on ioContext, so onLoaded and onError are invoked from that coroutine, not from the
        // caller.
        scope.launch(ioContext) {
            runCatching {
                // A missing URI or a null image both throw inside runCatching and end in onError,
                // not in a crash.
                val uri = selectedItem.selectedImageUri() ?: error("Selected image uri is null")
                fileHelper.loadImage(uri) ?: error("Selected image uri is null")
            }.onFailure {
                onError()
            }.onSuccess {
                onLoaded(it)
            }
        }
    }

    private fun loadPreviewAndThumbnails(
        onError: () -> Unit,
        onLoad: (PreviewBitmap, List<PreviewBitmap>) -> Unit
    ) {
        scope.launch(ioContext) {
            runCatching {
                val uri = selectedItem.selectedImageUri() ?: error("Selected image uri is null")
                val preview = fileHelper.loadImage(uri) ?: error("Selected image uri is null")
                // Loads one thumbnail per image in list order, so thumbnail positions match image
                // indexes; any exception fails the whole batch through onError.
                preview to selectedItem.imageList.map { fileHelper.loadThumbnail(it) }
            }.onFailure {
                onError()
            }.onSuccess { (preview, thumbnails) ->
                onLoad(preview, thumbnails)
            }
        }
    }

    private suspend fun uploadReceipt(actionHandler: ActionHandler<AnalyticEvent>): AnalyticEvent {
        // Logs the start with the number of receipts before the use case runs, so a failure is
        // still preceded by a start event.
        trackAnalytics(EarningsCashBackFromReferrerObserver.ReceiptUploadStartedAction(receiptData.count()))
        return when (
            val result = UseCaseRunner.run(
                useCase = uploadReceiptUseCase,
                request = UploadReceiptUseCase2.Request(receiptData, UploadEmitter(actionHandler, this)),
                scope = scope,
                context = ioContext
            ).await()
        ) {
            is UseCaseResult.Success -> AnalyticEvent.Progress(100, receiptData.count(), receiptData.count(), false).also {
                trackAnalytics(EarningsCashBackFromReferrerObserver.ReceiptUploadedAction(receiptData.count()))
                // The success payload is treated as the receipt id string passed on to the host.
                val receiptId = result.data as String
                // Uses the first entry's offer id, falling back to an empty string when there are
                // no entries or no offer.
                val storeId = receiptData.entries.firstOrNull()?.offer?.id ?: ""
                fireEvent(CameraIntent.SubmitIntentInit(receiptId, storeId))
            }
            is UseCaseResult.Failure -> AnalyticEvent.UploadFailed.also {
                // Records the failing error's class simple name and message with the receipt
                // count.
                trackAnalytics(EarningsCashBackFromReferrerObserver.ReceiptRemovedAction(receiptData.count(), result.error::class.simpleName, result.error.message))
            }
        }
    }

    companion object {

        /**
         * Builds the starting state from receiptData before any intent runs, including the
         * LoadIntent fired from init.
         */
        private fun initialState(receiptData: ReceiptData): ReceiptPreviewState {
            val selectedOffer = receiptData.selectedEntry?.let {
                // Here a missing image index falls back to 0, while LoadIntent later sets the
                // entry's own index to the last image.
                SelectedOffer(it.offerId, it.selectImageIndex ?: 0)
            }
            return ReceiptPreviewState(
                offer = selectedOffer,
                allImages = receiptData.entries.firstOrNull { it.selected }
                    ?.selectedOffer
                    ?.showSensor
                    ?: false,
                selectedChoice = receiptData.entries.firstOrNull { it.selected }
                    ?.selectedOffer
                    ?.takeIf {
                        // A choice starts as Initial only when the selected offer is active, which
                        // lets QuestionnaireAnswerIntent find a non-null selectedChoice.
                        it.active
                    }?.let { QuestionnaireChoice.Initial }
            )
        }

    }

}
