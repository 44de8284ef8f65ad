/*
 * Backs an email verification screen by turning use-case results into LiveData streams that the UI
 * observes. On creation, two coroutines in viewModelScope collect the verification-state and
 * treatment flows until the ViewModel is cleared. The user email, email-app availability and
 * resend result are fetched only when the UI calls the matching public method. Every result is
 * wrapped in a UiState subtype and sent with postValue, so it reaches observers on the main
 * thread. Sign-out goes through whichever auth provider the manager currently holds.
 */
package com.rallara.consumer.android.account.email.verification.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.account.email.verification.data.EmailVerificationTreatment
import com.rallara.consumer.android.account.email.verification.domain.GetInstalledEmailAppsUseCase
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationStateUseCase
import com.rallara.consumer.android.account.email.verification.domain.ObserveEmailVerificationTreatmentUseCase
import com.rallara.consumer.android.account.email.verification.domain.SendUserVerificationEmailUseCase
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.analytic.LoggedOutReasonParams
import com.rallara.consumer.android.auth.AuthProviderManager
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.base.domain.usecase.invoke
import com.rallara.consumer.android.ccpa.support.domain.GetUserEmailUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EmailVerificationViewModel(
    private val getUserEmailUseCase: GetUserEmailUseCase,
    private val getInstalledEmailAppsUseCase: GetInstalledEmailAppsUseCase,
    private val observeEmailVerificationStateUseCase: ObserveEmailVerificationStateUseCase,
    private val observeEmailVerificationTreatmentUseCase: ObserveEmailVerificationTreatmentUseCase,
    private val sendUserVerificationEmailUseCase: SendUserVerificationEmailUseCase,
    private val authProviderManager: AuthProviderManager,
    private val globalAnalyticsTracker: GlobalAnalyticTracker,

    ) : ViewModel() {

    /**
     * The getter reads the manager on every access, so signOut uses the provider held at call
     * time, not one captured at construction.
     */
    private val authProvider: BaseAuthProvider
        get() = authProviderManager.authProvider

    private fun observeEmailVerificationState() = viewModelScope.launch {
        val isVerificationNeededFlow = observeEmailVerificationStateUseCase()
        // Each emitted Boolean becomes a new EmailVerificationState. Values posted faster than the
        // main thread dispatches them are merged by postValue, so observers may see only the
        // latest.
        isVerificationNeededFlow.collectLatest { isNeeded ->
            _emailVerificationStateState.postValue(UiState.EmailVerificationState(isVerificationNeeded = isNeeded))
        }
    }

    private fun observeEmailVerificationTreatment() = viewModelScope.launch {
        val verificationTreatmentFlow = observeEmailVerificationTreatmentUseCase()
        // A null treatment is mapped to NONE, so verificationTreatmentState never holds a null
        // treatment.
        verificationTreatmentFlow.collectLatest { treatment ->
            _verificationTreatmentState.postValue(
                UiState.VerificationTreatment(
                    treatment ?: EmailVerificationTreatment.NONE
                )
            )
        }
    }

    /**
     * Each call launches a fresh lookup and reposts the result. The email inside UserEmail may be
     * null, so observers must handle that case.
     */
    fun getUserEmail() = viewModelScope.launch {
        _emailState.postValue(UiState.UserEmail(getUserEmailUseCase()))
    }

    /**
     * Runs on the caller's thread and returns nothing. The answer reaches the UI only through
     * emailAppAvailabilityState.
     */
    fun isEmailAppAvailable() {
        val isEmailAppAvailable =
            getInstalledEmailAppsUseCase.installedEmailApps.isEmailAppAvailable()
        _emailAppAvailabilityState.postValue(UiState.EmailAppAvailability(isEmailAppAvailable))
    }

    /**
     * uiState first moves to IsLoading, then to VerificationEmailSent with the String the use case
     * returns, or to Error whose message may be null. Calls that overlap each post their own pair
     * of states.
     */
    fun resendEmail() = viewModelScope.launch {
        _uiState.postValue(UiState.IsLoading)
        // runCatching also catches CancellationException: a cancelled send is rethrown, so
        // cancelling viewModelScope during the send stops it without an Error posting.
        runCatching {
            sendUserVerificationEmailUseCase()
        }.onSuccess {
            _uiState.postValue(UiState.VerificationEmailSent(it))
        }.onFailure {
            if (it is CancellationException) throw it
            _uiState.postValue(UiState.Error(it.message))
        }
    }

    /**
     * The click is tracked before signOut runs, so it is recorded even if signOut throws.
     */
    fun signOut(context: Context) {
        globalAnalyticsTracker.trackUserSignOutClick()
        authProvider.signOut(context, true, LoggedOutReasonParams.OPT_INT)
    }

    /**
     * uiState carries IsLoading, Loaded, VerificationEmailSent and Error. Each of the other
     * LiveData holders is typed to a single subtype.
     */
    sealed class UiState {
        data object IsLoading : UiState()
        data object Loaded : UiState()
        data class UserEmail(val email: String?) : UiState()
        data class EmailAppAvailability(val isAvailable: Boolean) : UiState()
        data class VerificationEmailSent(val message: String) : UiState()
        data class EmailVerificationState(val isVerificationNeeded: Boolean) : UiState()
        data class VerificationTreatment(val treatment: EmailVerificationTreatment) : UiState()
        data class Error(val message: String?) : UiState()
    }

    /**
     * Starts at Loaded, so a new observer gets a value at once. The holders below have no initial
     * value and emit nothing until their first post.
     */
    private val _uiState = MutableLiveData<UiState>(UiState.Loaded)
    val uiState: LiveData<UiState> = _uiState

    private val _emailState = MutableLiveData<UiState.UserEmail>()
    val emailState: LiveData<UiState.UserEmail> = _emailState

    private val _verificationTreatmentState = MutableLiveData<UiState.VerificationTreatment>()
    val verificationTreatmentState: LiveData<UiState.VerificationTreatment> =
        _verificationTreatmentState

    private val _emailVerificationStateState = MutableLiveData<UiState.EmailVerificationState>()
    val emailVerificationStateState: LiveData<UiState.EmailVerificationState> =
        _emailVerificationStateState

    private val _emailAppAvailabilityState = MutableLiveData<UiState.EmailAppAvailability>()
    val emailAppAvailabilityState: LiveData<UiState.EmailAppAvailability> =
        _emailAppAvailabilityState

    // Runs after the LiveData holders above are created, since the observers post into them.
    init {
        observeEmailVerificationState()
        observeEmailVerificationTreatment()
    }
}
