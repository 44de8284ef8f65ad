/*
 * Holds the state of a privacy-request screen where the user enters an email, ticks retrieval
 * and/or deletion, and submits. Checkbox and focus events replace uiState with copies.
 * submitRequest logs an analytics event and runs validateRequestData; only when that passes does
 * it launch a coroutine that builds a CcpaRequest, calls the create use case and maps the result
 * to a DialogStates value. Dialogs, field errors and navigation go out on separate LiveData
 * streams, with navigation on a SingleLiveEvent. The stored email is loaded once in init, and the
 * companion factory passes in the goToRootOnClose flag that decides where back leads.
 */
package com.rallara.consumer.android.ccpa.support.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.spothero.emailvalidator.EmailValidator
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.ccpa.support.data.CcpaAction
import com.rallara.consumer.android.ccpa.support.data.CcpaDataSource
import com.rallara.consumer.android.ccpa.support.data.CcpaRequest
import com.rallara.consumer.android.ccpa.support.data.getCcpaAction
import com.rallara.consumer.android.ccpa.support.domain.CreateCcpaUseCase
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCase
import com.rallara.consumer.android.ccpa.support.presentation.navigation.CcpaSupportNavigationEvent
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsEvent
import com.rallara.consumer.android.profile.privacy.data.analytics.PrivacyDataInfoAnalyticsTracker
import kotlinx.coroutines.launch

class CcpaSupportViewModel(
    private val getEmailUseCase: GetUserEmailUseCase,
    private val createCCPAUseCase: CreateCcpaUseCase,
    private val privacyDataInfoAnalyticsTracker: PrivacyDataInfoAnalyticsTracker,
    private var goToRootOnClose: Boolean,
) : ViewModel() {

    //region Data
    private val _uiState = MutableLiveData(UiState())
    /**
     * Starts as a default UiState with every flag false, so the copy calls below have a state to
     * copy from.
     */
    val uiState: LiveData<UiState> = _uiState
    private val _dialogStates = MutableLiveData<DialogStates>()
    val dialogStates: LiveData<DialogStates> = _dialogStates
    /**
     * Stays null until the email use case in init returns.
     */
    private val _email = MutableLiveData<String?>(null)
    val email: LiveData<String?> = _email
    //endregion

    //region Navigation
    private val _navigationEvent = SingleLiveEvent<CcpaSupportNavigationEvent>()
    val navigationEvent: LiveData<CcpaSupportNavigationEvent> = _navigationEvent
    //endregion

    //region Constructor
    init {
        // Runs in viewModelScope, so the lookup is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            getEmailUseCase().let {
                _email.postValue(it)
            }
        }
    }
    //endregion

    //region Private functions
    private fun getCcpaRequest(email: String, ignoreSuggestion: Boolean): CcpaRequest? {
        // The action comes from both checkbox flags together, so with neither box ticked it can be
        // NONE, which validateRequestData rejects.
        return uiState.value?.let { currentState ->
            CcpaRequest(
                email = email,
                action = getCcpaAction(
                    isRetrieval = currentState.isRetrievalChecked,
                    isDeletion = currentState.isDeletionChecked
                ),
                ignoreSuggestion = ignoreSuggestion
            )
        }
    }

    private fun validateRequestData(email: String, ignoreSuggestion: Boolean): Boolean {
        // The request is built first so its action can be checked once the email has passed.
        val request = getCcpaRequest(email, ignoreSuggestion) ?: return false

        val result = EmailValidator.validateAndAutocorrect(email)

        // a: whether the address is valid
        if (!result.passedValidation) {
            val currentState = uiState.value
            _uiState.postValue(currentState?.copy(emailError = true))
            return false
        }

        // This runs after the email check, so an invalid address shows the field error instead of
        // this dialog.
        if (CcpaAction.NONE == request.action) {
            _dialogStates.postValue(DialogStates.NoCheckBoxSelected)
            return false
        }

        // A suggestion stops the first submit with a Suggestion dialog; a second call with
        // ignoreSuggestion true skips this check and returns true.
        if (!ignoreSuggestion && !result.autocorrectSuggestion.isNullOrEmpty()) {
            result.autocorrectSuggestion?.let { showSuggestion(it) }
            return false
        }

        return true
    }

    private fun showSuggestion(emailSuggestion: String) {
        _dialogStates.postValue(DialogStates.Suggestion(emailSuggestion))
    }
    //endregion

    //region Data class
    data class UiState(
        val emailError: Boolean = false,
        val isRetrievalChecked: Boolean = false,
        val isDeletionChecked: Boolean = false,
        val loading: Boolean = false,
    )

    /**
     * Each value is a one-off dialog outcome that validation or submitRequest posts to
     * dialogStates.
     */
    sealed interface DialogStates {
        data class Suggestion(val emailSuggestion: String) : DialogStates
        object Retry : DialogStates
        object Success : DialogStates
        object ProviderError : DialogStates
        object NoCheckBoxSelected : DialogStates
    }
    //endregion // Data class

    //region UI Events
    fun onEmailFocusChange(isUserTyping: Boolean) {
        // Only typing clears the error, so a plain focus change leaves a shown error in place.
        if (isUserTyping) {
            val currentState = uiState.value
            _uiState.value = currentState?.copy(emailError = false)
        }
    }

    fun onCheckBoxDeletionChanged(value: Boolean) {
        val currentState = uiState.value
        _uiState.value = currentState?.copy(isDeletionChecked = value)
    }

    fun onCheckBoxRetrievalChanged(value: Boolean) {
        val currentState = uiState.value
        _uiState.value = currentState?.copy(isRetrievalChecked = value)
    }

    fun onScreenDisplayed() {
        privacyDataInfoAnalyticsTracker.track(PrivacyDataInfoAnalyticsEvent.SubmitPrivacyRequestScreenViewed)
    }

    fun onBackPressed() {
        _navigationEvent.postValue(
            if (goToRootOnClose) {
                CcpaSupportNavigationEvent.Root
            } else {
                CcpaSupportNavigationEvent.Back
            }
        )
    }

    fun submitRequest(email: String, ignoreSuggestion: Boolean) {
        privacyDataInfoAnalyticsTracker.track(PrivacyDataInfoAnalyticsEvent.SubmitPrivacyRequestSubmitTapped)

        // On failure it returns before any loading state is set, and the dialog or error posted
        // during validation is what the user sees.
        if (validateRequestData(email, ignoreSuggestion).not()) {
            return
        }
        viewModelScope.launch {
            // Loading is shown before the use case runs, and the next posted state turns it off
            // whatever the result.
            _uiState.postValue(uiState.value?.copy(loading = true))

            // The request is rebuilt from the current checkboxes rather than reusing the one that
            // was validated.
            getCcpaRequest(email, ignoreSuggestion)?.let { ccpaRequest ->
                createCCPAUseCase(ccpaRequest).let { response ->
                    _uiState.postValue(uiState.value?.copy(loading = false))
                    // Any result other than these three only clears loading and posts no dialog.
                    when (response) {
                        CcpaDataSource.CcpaResult.SUCCESS -> {
                            _dialogStates.postValue(DialogStates.Success)
                        }

                        CcpaDataSource.CcpaResult.PROVIDER_NULL -> {
                            _dialogStates.postValue(DialogStates.ProviderError)
                        }

                        CcpaDataSource.CcpaResult.FAILURE -> {
                            _dialogStates.postValue(DialogStates.Retry)
                        }

                        else -> {
                            // nothing to do
                        }
                    }
                }
            }
        }
    }
    //endregion

    //region Factory
    interface Factory {
        /**
         * The caller supplies the flag, while whatever implements this supplies the use cases and
         * tracker.
         */
        fun create(goToRootOnClose: Boolean): CcpaSupportViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            goToRootOnClose: Boolean,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // modelClass is ignored, and the instance from the assisted factory is cast to T.
                return assistedFactory.create(goToRootOnClose) as T
            }
        }
    }
    //endregion
}
