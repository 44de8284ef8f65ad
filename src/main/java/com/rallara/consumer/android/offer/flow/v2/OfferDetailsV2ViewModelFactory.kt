/*
 * Builds OfferDetailsV2ViewModel with the offer UUID and dependencies fixed at construction, plus
 * a SavedStateHandle from the registry owner. Because defaultArgs is null, the handle starts with
 * only restored state.
 */
package com.rallara.consumer.android.offer.flow.v2

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.rallara.consumer.android.AppDependencyProvider
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.receipt.domain.usecase.ReceiptUploadConfigUseCase

class OfferDetailsV2ViewModelFactory(
    private val application: App,
    private val appDependencyProvider: AppDependencyProvider,
    private val offerUuid: String,
    private val receiptUploadConfigUseCase: ReceiptUploadConfigUseCase,
    savedStateRegistryOwner: SavedStateRegistryOwner,
) : AbstractSavedStateViewModelFactory(savedStateRegistryOwner, null) {

    /**
     * Ignores key and modelClass, so every request to this factory yields an
     * OfferDetailsV2ViewModel.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T =
        OfferDetailsV2ViewModel(
            application,
            appDependencyProvider,
            handle,
            offerUuid,
            receiptUploadConfigUseCase,
        ) as T
}
