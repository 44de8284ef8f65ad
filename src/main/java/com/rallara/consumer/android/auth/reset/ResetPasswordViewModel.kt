/*
 * Drives the reset-password screen. The view calls onEmailFocusChange and onResetPasswordClick and
 * observes four live values. The email error and the loading flag are plain state the view redraws
 * from, while the network error and the request result are set through SingleLiveEvent. A click
 * passes email validation, then a network check, then sends one backend request, whose outcome
 * clears loading and posts SUCCESS or ERROR together with their dialog strings.
 */
package com.rallara.consumer.android.auth.reset

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.R
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.aws.MobileUIApiClient
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.validations.EmailValidation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ResetPasswordViewModel(
    private val appMonitor: AppMonitor,
    private val mobileUIApiClient: MobileUIApiClient,
) : ViewModel() {

    /**
     * Holds each reset request in flight; onCleared disposes it, so results for a view model that
     * is gone are dropped.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _networkErrorState = SingleLiveEvent<Boolean>()
    val networkErrorStateLiveData: LiveData<Boolean> = _networkErrorState

    private val _requestState = SingleLiveEvent<ResetRequestState?>()
    val requestStateLiveData: LiveData<ResetRequestState?> = _requestState

    private val _loading = MutableLiveData(false)
    val loadingLiveData: LiveData<Boolean> = _loading

    private val _emailError = MutableLiveData(false)
    val emailError: LiveData<Boolean> = _emailError

    /**
     * Focusing the field again clears a shown email error; leaving it keeps the error until the
     * next submit.
     */
    fun onEmailFocusChange(hasFocus: Boolean) {
        if (hasFocus) _emailError.value = false
    }

    /**
     * Asks the backend to send a reset link: an invalid email only marks the field, and no request
     * is sent while the network is unavailable.
     */
    fun onResetPasswordClick(email: String) {
        val trimmedEmail = email.trim()
        if (!EmailValidation.validate(trimmedEmail)) {
            _emailError.value = true
            return
        }
        // Cleared on a valid submit, so a corrected address removes the error even without the
        // field being focused again.
        _emailError.value = false
        if (!appMonitor.isNetworkAvailable()) {
            _networkErrorState.value = true
            return
        }
        // Set only after both checks pass, so the early returns never leave the spinner showing.
        _loading.value = true
        compositeDisposable.add(
            mobileUIApiClient.emailResetPassword(trimmedEmail)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    _loading.value = false
                    _requestState.value = ResetRequestState.SUCCESS
                }, { error ->
                    Timber.e(error, "Reset password failed")
                    // Loading is cleared before the state event in both branches, so the dialog
                    // never appears over a spinner.
                    _loading.value = false
                    _requestState.value = ResetRequestState.ERROR
                })
        )
    }

    override fun onCleared() {
        // Cancels any pending request; its callbacks then never run.
        compositeDisposable.dispose()
    }

    enum class ResetRequestState(@StringRes val title: Int, @StringRes val message: Int) {
        SUCCESS(R.string.reset_password, R.string.please_check_your_email),
        ERROR(R.string.reset_password, R.string.reset_password_error_dialog_message),
    }
}
