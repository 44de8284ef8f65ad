/*
 * Drives a checkbox questionnaire over receipt metadata types. initScreenData builds one checkbox
 * model per entry in allTypes, then posts a Ready state. onCheckedItem changes those models in
 * place and reposts the state. onClickContinue validates the selection and either shows the error
 * banner or emits an action: a hint dialog, or Finish. After a hint dialog, onHintDialogResult
 * emits Finish. Call initScreenData first; until it runs, the model list is empty and validation
 * fails.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.AddReceiptQuestionnaireHintType
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class AddReceiptCheckboxQuestionnaireViewModel(
    private val title: String?,
    private val receipt: ReceiptModel?,
    private val hintType: AddReceiptQuestionnaireHintType,
    private val allTypes: List<ReceiptUploadConfigReceiptMetadataModel>,
    private val allSelectedTypes: List<ReceiptUploadConfigReceiptMetadataModel>,
    private val coroutineContext: CoroutineContext = Dispatchers.Main,
) : ViewModel() {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    private val _uiAction = SingleLiveEvent<UiAction>()
    val uiAction: LiveData<UiAction> = _uiAction

    /**
     * Stays false until initScreenData runs. An empty allTypes makes it true, because all() on an
     * empty list is true.
     */
    private var isAllItemsRequired = false

    // Selected types that are not already attached to the receipt
    private var disabledMetadataModels: Set<ReceiptUploadConfigReceiptMetadataModel> =
        allSelectedTypes.filter { receipt?.types?.contains(it) != true }.toSet()

    /**
     * Every posted Ready state holds this same list instance, so a change from onCheckedItem also
     * shows in states posted earlier.
     */
    private val receiptMetadataUiModels = ArrayList<ReceiptMetadataUiModel>()

    private fun isAllRequiredItemsChecked(): Boolean {
        // Both conditions must hold: at least one enabled item is checked, and no required item is
        // unchecked. For example, if only a disabled item is checked, the result is false even
        // when no item is required.
        val isValid =
            receiptMetadataUiModels.any { it.isChecked && !it.isDisabled } && !receiptMetadataUiModels.any {
                it.modelMetadata.isRequired && !it.isChecked
            }
        return isValid
    }

    private fun toReceiptMetadataUiModel(
        metadataModel: ReceiptUploadConfigReceiptMetadataModel,
        isChecked: Boolean = false,
        isDisabled: Boolean = false,
    ) = ReceiptMetadataUiModel(
        modelMetadata = metadataModel,
        isChecked = isChecked,
        isDisabled = isDisabled,
    )

    fun initScreenData() {
        // The list is cleared first, so a repeated call rebuilds it instead of appending
        // duplicates.
        viewModelScope.launch(coroutineContext) {
            receiptMetadataUiModels.clear()
            // A type starts checked if it is selected by default, is in allSelectedTypes, or is
            // already on the receipt. The set merges overlaps, and matching relies on the model's
            // equals.
            val values =
                allTypes.filter { it.isCheckboxSelectedByDefault == true }.toMutableSet().apply {
                    addAll(allSelectedTypes)
                    receipt?.types?.let {
                        addAll(it)
                    }
                }
            receiptMetadataUiModels.addAll(
                allTypes.map { model ->
                    toReceiptMetadataUiModel(
                        metadataModel = model,
                        isChecked = values.contains(model),
                        isDisabled = disabledMetadataModels.contains(model)
                    )
                }
            )
            isAllItemsRequired = receiptMetadataUiModels.all { it.modelMetadata.isRequired }
            val loadedState = UiState.Ready(
                title = title,
                isBannerErrorViewVisible = false,
                isAllItemsRequired = isAllItemsRequired,
                models = receiptMetadataUiModels
            )
            _uiState.postValue(loadedState)
        }
    }

    /**
     * Posts a state whose banner shows exactly when validation fails, then returns that same
     * result to the caller.
     */
    private fun validateRequiredItems(): Boolean {
        val isAllRequiredItemsWereChecked = isAllRequiredItemsChecked()
        val loadedState = UiState.Ready(
            title = title,
            isBannerErrorViewVisible = !isAllRequiredItemsWereChecked,
            isAllItemsRequired = isAllItemsRequired,
            models = receiptMetadataUiModels,
        )
        _uiState.postValue(loadedState)
        return isAllRequiredItemsWereChecked
    }

    fun onCheckedItem(
        receiptMetadataUiModel: ReceiptMetadataUiModel,
        isChecked: Boolean,
    ) {
        // No checks here, so disabled checkboxes can be checked too
        receiptMetadataUiModel.isChecked = isChecked
        // The banner is always hidden again after a toggle, even if the selection is still
        // invalid.
        val secondState = UiState.Ready(
            title = title,
            isBannerErrorViewVisible = false,
            isAllItemsRequired = isAllItemsRequired,
            models = receiptMetadataUiModels,
        )
        _uiState.postValue(secondState)
    }

    fun onClickContinue() {
        // On failure nothing else happens; the banner state posted by validateRequiredItems is the
        // only feedback.
        if (!validateRequiredItems()) return

        _uiAction.postValue(
            when (hintType) {
                AddReceiptQuestionnaireHintType.MULTIPLE_RECEIPTS_HINT -> {
                    UiAction.OpenHintDialog(isMultipleReceiptsSupport = true)
                }
                AddReceiptQuestionnaireHintType.LONG_RECEIPT_HINT -> {
                    UiAction.OpenHintDialog(isMultipleReceiptsSupport = false)
                }
                AddReceiptQuestionnaireHintType.NO_HINT -> {
                    // Disabled types are left out even when checked. For example, if A is on the
                    // receipt and B was preselected but is not on it, checking both sends only A.
                    UiAction.Finish(
                        receipt = receipt,
                        selectedMetadata = receiptMetadataUiModels.filter { it.isChecked && !disabledMetadataModels.contains(it.modelMetadata) }
                            .map { it.modelMetadata }
                    )
                }
            }
        )
    }

    fun onHintDialogResult() {
        _uiAction.postValue(
            UiAction.Finish(
                receipt = receipt,
                selectedMetadata = receiptMetadataUiModels.filter { it.isChecked && !disabledMetadataModels.contains(it.modelMetadata) }
                    .map { it.modelMetadata }
            )
        )
    }

    /**
     * isChecked is mutable, and the data class includes it in equals and hashCode, so toggling a
     * checkbox changes both.
     */
    data class ReceiptMetadataUiModel(
        val modelMetadata: ReceiptUploadConfigReceiptMetadataModel,
        var isChecked: Boolean,
        val isDisabled: Boolean,
    )

    sealed interface UiState {
        data class Ready(
            val title: String?,
            val isBannerErrorViewVisible: Boolean,
            val isAllItemsRequired: Boolean = false,
            val models: List<ReceiptMetadataUiModel>,
        ) : UiState
    }

    interface UiAction {
        data class Finish(
            val receipt: ReceiptModel?,
            val selectedMetadata: List<ReceiptUploadConfigReceiptMetadataModel>,
        ) : UiAction

        data class OpenHintDialog(val isMultipleReceiptsSupport: Boolean) : UiAction
    }
}
