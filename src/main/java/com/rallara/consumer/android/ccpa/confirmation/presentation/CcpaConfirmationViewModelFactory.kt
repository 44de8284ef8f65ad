/*
 * Builds CcpaConfirmationViewModel with an AddCommentUseCase that wraps the given repository.
 */
package com.rallara.consumer.android.ccpa.confirmation.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.ccpa.confirmation.domain.AddCommentUseCase
import com.rallara.consumer.android.ccpa.support.domain.CcpaSupportRepository

class CcpaConfirmationViewModelFactory(
    val repository: CcpaSupportRepository
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and this view model is always returned; the suppression covers the
     * unchecked cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return CcpaConfirmationViewModel(
            addCommentUseCase = AddCommentUseCase(ccpaSupportRepository = repository)
        ) as T
    }
}
