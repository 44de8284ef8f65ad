package com.rallara.consumer.android.receipt.preview.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the legacy receipt preview's ReceiptImagePreviewViewModel, which takes no arguments.
 */
class ReceiptImagePreviewViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ReceiptImagePreviewViewModel() as T
}
