/*
 * Holds the state of a fuel price editing screen for one site. It turns the starting grade list
 * into editor rows, merges each typed price into those rows, decides whether submit is allowed,
 * and uploads the prices that are ready. Every change replaces uiModel with a new copy and posts
 * it as a UiState that the screen observes through getUiState. submitUpdates sends the
 * updatedPrices left by the latest updatePrice call, so nothing is ready to upload before the
 * first edit.
 */
package com.rallara.consumer.android.discover.presentation.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.LiveEvent
import com.rallara.consumer.android.discover.domain.usecase.DiscoverUpdateFuelPricesUseCase
import com.rallara.consumer.android.discover.presentation.mappers.toDiscoverEditFuelPriceEditorUiModelList
import com.rallara.consumer.android.discover.presentation.mappers.toGasPriceList
import com.rallara.consumer.android.discover.presentation.mappers.update
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceEditorUiModel
import com.rallara.consumer.android.discover.presentation.model.DiscoverEditFuelPriceUiModel
import com.rallara.consumer.android.discover.presentation.model.FuelGradeData
import com.rallara.consumer.android.ext.currencyToDouble
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DiscoverFuelPriceEditViewModel(
    private val updateFuelPricesUseCase: DiscoverUpdateFuelPricesUseCase,
    private val siteUuid: String,
    originalPriceList: List<FuelGradeData>,
    private val isIncrementalTransactFlowEnabled: Boolean
) : ViewModel() {
    /**
     * Keeps the running upload so that a repeated submit can cancel it before starting another.
     */
    private var uploadDataJob: Job? = null
    private val uiState: LiveEvent<UiState> = LiveEvent()
    /**
     * Replaced wholesale on each change, never mutated. This empty placeholder is overwritten in
     * init before any public call.
     */
    private var uiModel: DiscoverEditFuelPriceUiModel = DiscoverEditFuelPriceUiModel()

    init {
        val uiModel = DiscoverEditFuelPriceUiModel(
            priceEditorList = originalPriceList.toDiscoverEditFuelPriceEditorUiModelList(siteUuid)
        )
        this.uiModel = uiModel
        // Initialized carries the starting rows so the screen can draw them before any edit.
        uiState.postValue(UiState.Initialized(uiModel = uiModel))
    }

    fun submitUpdates() {
        uploadDataJob?.cancel()
        uploadDataJob = viewModelScope.launch {
            // runCatching also catches the CancellationException raised when this job is
            // cancelled, which is why onFailure rethrows it instead of reporting UploadFailed.
            runCatching {
                uiState.postValue(UiState.Loading)
                val submissionList = uiModel.updatedPrices.toGasPriceList()
                updateFuelPricesUseCase.invoke(submissionList)
            }.onSuccess {
                uiState.postValue(UiState.UploadComplete)
            }.onFailure {
                if (it is CancellationException) throw it
                uiState.postValue(UiState.UploadFailed)
            }
        }
    }

    fun updatePrice(price: String, priceEditorUiModel: DiscoverEditFuelPriceEditorUiModel) {
        // Null when no row has this grade; update receives that null as it is.
        val fuelGradeData = uiModel.priceEditorList.firstOrNull {
            it.fuelGrade == priceEditorUiModel.fuelGrade
        }
        // Removing the row and adding its updated form moves the edited grade to the end, so row
        // order follows edit order.
        val newList = uiModel
            .priceEditorList.filterNot { it.fuelGrade == priceEditorUiModel.fuelGrade }
            .toMutableList()

        newList.add(fuelGradeData.update(siteUuid, priceEditorUiModel, price))

        val readyForSubmissionList = newList.filter { it.isReadyForSubmission }
        // Applies only when the flag is on, and blank entries are skipped. For example, a typed
        // "0.99" parses below 1.0 and blocks submit even if other rows are ready.
        val areAnyPricesBelowDollar = isIncrementalTransactFlowEnabled && newList.any {
            it.updatePrice.isNotBlank() && it.updatePrice.currencyToDouble() < MIN_PRICE_VALUE
        }
        // Submit needs at least one ready row and no row under the minimum. With the flag on,
        // ready rows at 3.49 and 0.50 give false.
        val updatedState = uiModel.copy(
            isSubmitButtonEnabled = readyForSubmissionList.isNotEmpty() && !areAnyPricesBelowDollar,
            priceEditorList = newList,
            updatedPrices = readyForSubmissionList
        )
        this.uiModel = updatedState
        uiState.postValue(UiState.UpdateCta(uiModel = updatedState))
    }

    fun getUiState(): LiveData<UiState> = uiState

    sealed class UiState {
        class Initialized(val uiModel: DiscoverEditFuelPriceUiModel) : UiState()
        class UpdateCta(val uiModel: DiscoverEditFuelPriceUiModel) : UiState()
        object Loading : UiState()
        object UploadComplete : UiState()
        object UploadFailed : UiState()
    }

    companion object {
        /**
         * Minimum price, compared with each typed price after it is parsed as a currency value.
         */
        private const val MIN_PRICE_VALUE = 1.0f
    }
}
