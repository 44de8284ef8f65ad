/*
 * Builds the checkbox questionnaire view model from the arguments saved for the screen, read
 * through a SavedStateHandle made from the creation extras. Missing keys fall back to defaults
 * instead of failing: title and receipt stay null, both type arrays become empty lists, and the
 * hint becomes NO_HINT.
 */
package com.rallara.consumer.android.receipt.added.questionnaire.checkbox.rebrand.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.rallara.consumer.android.receipt.added.questionnaire.checkbox.AddReceiptQuestionnaireHintType
import com.rallara.consumer.android.receipt.domain.model.ReceiptModel
import com.rallara.consumer.android.receipt.domain.model.ReceiptUploadConfigReceiptMetadataModel

internal class AddReceiptCheckboxQuestionnaireViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val savedStateHandle = extras.createSavedStateHandle()

        val title = savedStateHandle.get<String>("title")
        val receipt = savedStateHandle.get<ReceiptModel>("receipt")
        // Arrays are stored in the bundle, so they are turned into lists here; an absent array
        // gives an empty list, not null.
        val allTypes = savedStateHandle.get<Array<ReceiptUploadConfigReceiptMetadataModel>>("allTypes")?.toList().orEmpty()
        val hintType = savedStateHandle.get<AddReceiptQuestionnaireHintType>("hintType") ?: AddReceiptQuestionnaireHintType.NO_HINT
        val allSelectedTypes = savedStateHandle.get<Array<ReceiptUploadConfigReceiptMetadataModel>>("allSelectedTypes")?.toList().orEmpty()

        // The cast is unchecked because this view model is returned whatever modelClass asks for.
        @Suppress("UNCHECKED_CAST")
        return AddReceiptCheckboxQuestionnaireViewModel(
            title,
            receipt,
            hintType,
            allTypes,
            allSelectedTypes,
        ) as T
    }
}
