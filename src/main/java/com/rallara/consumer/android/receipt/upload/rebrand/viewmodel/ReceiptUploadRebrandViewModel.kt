/*
 * Assisted injection builds this view model: Dagger supplies the monitor, use case and tracker,
 * while provideFactory passes the screen's offer uuid, unabandon flag, config and the
 * SavedStateHandle made by AbstractSavedStateViewModelFactory. startUpload runs the use case's
 * flow in viewModelScope and forwards its events to the base class's onProgress and onResult; the
 * base class keeps the receipt queue and decides what comes next.
 */
package com.rallara.consumer.android.receipt.upload.rebrand.viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.savedstate.SavedStateRegistryOwner
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import com.rallara.consumer.android.receipt.upload.rebrand.domain.UploadReceiptUseCase
import com.rallara.consumer.android.receipt.upload.viewmodel.BaseReceiptUploadViewModel
import com.rallara.consumer.android.utils.AppMonitor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * The rebranded receipt upload screen's view model: uploads through [uploadReceiptUseCase], whose
 * events report progress and completion; a failure of the flow is the upload's error. [placement]
 * is the primary offer's uuid and [needCapture] whether the upload unabandons the offer.
 */
class ReceiptUploadRebrandViewModel @AssistedInject constructor(
    private val appMonitor: AppMonitor,
    private val uploadReceiptUseCase: UploadReceiptUseCase,
    analyticTracker: GlobalAnalyticTracker,
    @Assisted placement: String,
    @Assisted needCapture: Boolean,
    @Assisted config: ReceiptUploadConfigModel,
    @Assisted savedStateHandle: SavedStateHandle,
) : BaseReceiptUploadViewModel(analyticTracker, placement, needCapture, config, savedStateHandle) {

    @AssistedFactory
    interface Factory {
        fun create(
            placement: String,
            needCapture: Boolean,
            config: ReceiptUploadConfigModel,
            savedStateHandle: SavedStateHandle,
        ): ReceiptUploadRebrandViewModel
    }

    companion object {
        /**
         * primaryOfferUuid becomes placement and isUnabandon becomes needCapture; owner and
         * defaultArgs let the returned factory create a SavedStateHandle restored from the owner's
         * saved state.
         */
        fun provideFactory(
            assistedFactory: Factory,
            primaryOfferUuid: String,
            isUnabandon: Boolean,
            receiptUploadConfig: ReceiptUploadConfigModel,
            owner: SavedStateRegistryOwner,
            defaultArgs: Bundle? = null,
        ): ViewModelProvider.Factory = object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            // The key and requested class are ignored and a ReceiptUploadRebrandViewModel is
            // always returned, so this factory must only be asked for that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                assistedFactory.create(primaryOfferUuid, isUnabandon, receiptUploadConfig, handle) as T
        }
    }

    override fun startUpload(
        receipt: ReceiptModel,
        getIsCallIntentionAndForWhichReceiptTypesPair: () -> Pair<Boolean, List<ReceiptUploadConfigReceiptMetadataModel>?>,
        isReceiptUploadAfterAllPartsUploadedCallable: () -> Boolean,
    ) {
        // Launched in viewModelScope, so clearing the view model cancels the collection of upload
        // events.
        viewModelScope.launch {
            // runCatching also catches the CancellationException of a cancelled scope, which is
            // why ensureActive runs before an error is reported.
            runCatching {
                uploadReceiptUseCase(
                    UploadReceiptUseCase.Parameter(
                        receiptUploadConfig,
                        receipt,
                        isUnabandon,
                        getIsCallIntentionAndForWhichReceiptTypesPair,
                        isReceiptUploadAfterAllPartsUploadedCallable,
                    )
                ).collect { event ->
                    when (event) {
                        is UploadReceiptUseCase.UploaderEvent.Progress -> onProgress(event.progress)
                        is UploadReceiptUseCase.UploaderEvent.Complete ->
                            onResult(event.model, null, getIsCallIntentionAndForWhichReceiptTypesPair, isReceiptUploadAfterAllPartsUploadedCallable)
                    }
                }
            }.onFailure { error ->
                ensureActive()
                // Reached only while the scope is still active, because ensureActive rethrows on
                // cancellation, so a cleared view model posts no error; the receipt passed in is
                // reported, since no Complete event supplied a newer model.
                onResult(receipt, error, getIsCallIntentionAndForWhichReceiptTypesPair, isReceiptUploadAfterAllPartsUploadedCallable)
            }
        }
    }
}
