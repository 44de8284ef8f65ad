/*
 * Backs the CCPA confirmation screen. A permission radio toggle and a submit call update two
 * LiveData streams: one for screen state, one for one-off result dialogs. Submitting runs
 * AddCommentUseCase in viewModelScope, shows a loading flag while it runs, then maps each
 * CcpaResult to one DialogStates object.
 */
package com.rallara.consumer.android.ccpa.confirmation.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.rallara.consumer.android.ccpa.confirmation.CcpaPrivacyType
import com.rallara.consumer.android.ccpa.confirmation.domain.AddCommentUseCase
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource.CcpaResult

import kotlinx.coroutines.launch

class CcpaConfirmationViewModel(
    private val addCommentUseCase: AddCommentUseCase
): ViewModel() {

    private val _uiState = MutableLiveData(UiState())
    /**
     * The cast gives a read-only view of the same MutableLiveData; it does not make a copy.
     */
    val uiState = _uiState as LiveData<UiState>

    /**
     * There is no initial value, so observers get nothing until the first submit result is posted.
     */
    private val _dialogStates = MutableLiveData<DialogStates>()
    val dialogStates = _dialogStates as LiveData<DialogStates>

    fun onPermissionRadioChanged(isGranted: Boolean) {
        // postValue hands the copy to the main thread later, so reading uiState right after this
        // can still return the old state.
        _uiState.postValue(uiState.value?.copy(isGranted = isGranted))
    }

    fun submitRequest(ticketNumber: String, privacyType: CcpaPrivacyType, responseType: Int, isConfirmed: Boolean) {
        viewModelScope.launch {
            // Loading is set before the suspending call and cleared after it returns, whatever the
            // result.
            _uiState.postValue(uiState.value?.copy(loading = true))
            val result = addCommentUseCase.invoke(
                AddCommentUseCase.Param(
                    ticketNumber = ticketNumber,
                    privacyType = privacyType,
                    responseType = responseType,
                    isConfirmed = isConfirmed
                )
            )
            _uiState.postValue(uiState.value?.copy(loading = false))

            // Each of the four CcpaResult values maps to exactly one dialog object.
            when (result) {
                CcpaResult.SUCCESS -> _dialogStates.postValue(DialogStates.Success)
                CcpaResult.FAILURE -> _dialogStates.postValue(DialogStates.Retry)
                CcpaResult.WRONG_TICKET -> _dialogStates.postValue(DialogStates.WrongTicketError)
                CcpaResult.PROVIDER_NULL -> _dialogStates.postValue(DialogStates.ProviderError)
            }
        }
    }

    /**
     * Defaults are permission granted and not loading.
     */
    data class UiState(val isGranted: Boolean = true, val loading: Boolean = false)

    /**
     * Singleton objects, so observers can compare states by identity.
     */
    sealed interface DialogStates {
        object Success: DialogStates
        object Retry: DialogStates
        object WrongTicketError: DialogStates

        object ProviderError: DialogStates
    }
}
