/*
 * Validates a sign-up form and, if it passes, starts an email sign-up through the auth provider
 * manager. Checks run in the order email, password, network, and the first one that fails ends the
 * call. Failures reach the screen through two LiveData streams: a sticky email flag and a one-shot
 * error state. A passing form starts a coroutine that shows the activity's progress bar, clears
 * the stored user uuid and calls the provider's signUp on the IO dispatcher. Any exception is
 * logged and hides the progress bar.
 */
package com.rallara.consumer.android.account.sign.up

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.auth.EmailAuthProvider
import com.rallara.consumer.android.auth.AuthProviderManager
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.managers.PrefsManager
import com.rallara.consumer.android.utils.validations.EmailValidation
import com.rallara.consumer.android.utils.validations.PasswordValidation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SignUpRebrandViewModel(
    private val appMonitor: AppMonitor,
    private val authProviderManager: AuthProviderManager,
    private val prefsManager: PrefsManager
) : ViewModel() {

    /**
     * None is the resting value; showError always returns the state to it.
     */
    enum class SignUpError {
        None,
        Password,
        NetworkUnavailable,
    }

    private val _errorMessageState = MutableLiveData(SignUpError.None)
    val errorMessageState: LiveData<SignUpError>
        get() = _errorMessageState

    /**
     * Stays true after a bad email until onEmailFocusChange(true) resets it.
     */
    private val _emailError = MutableLiveData<Boolean>(false)
    val emailError: LiveData<Boolean>
        get() = _emailError

    fun onEmailFocusChange(isUserTyping: Boolean) {
        if (isUserTyping) {
            _emailError.postValue(false)
        }
    }

    /**
     * Example: an email that fails EmailValidation sets emailError and returns without checking
     * the password or the network.
     */
    fun signUp(mainActivity: MainActivity, email: String, password: String) {
        if (!EmailValidation.validate(email)) {
            _emailError.postValue(true)
            return
        }
        if (!PasswordValidation(password).isValidPassword) {
            showError(SignUpError.Password)
            return
        }
        if (!appMonitor.isNetworkAvailable()) {
            showError(SignUpError.NetworkUnavailable)
            return
        }
        viewModelScope.launch(Dispatchers.Main) {
            mainActivity.setContainerPBVisible(true)
            try {
                // 3 selects the email auth provider
                authProviderManager.useAuthProvider(3)
                (authProviderManager.authProvider as EmailAuthProvider).apply {
                    val signInResultCallback = mainActivity.loginHelper.signInResultCallback
                    val credentials = BaseAuthProvider.EmailAuthCredentials(
                        email,
                        password
                    )
                    // This runs before the provider call, so the uuid is already cleared even if
                    // sign-up fails.
                    prefsManager.clearUserUuid()
                    withContext(Dispatchers.IO){
                        // Inside apply, this call goes to the provider's signUp, not to this view
                        // model's method.
                        signUp(mainActivity, signInResultCallback, credentials)
                    }
                }

            } catch (ex: Throwable) {
                Timber.e(ex)
                CrashlyticsHelper.logException(ex)
                mainActivity.setContainerPBVisible(false)
            }
        }
    }

    private fun showError(error: SignUpError) {
        // Active observers get the error and then None, so each error fires once and the same
        // error can fire again.
        viewModelScope.launch(Dispatchers.Main) {
            _errorMessageState.value = error
            _errorMessageState.value = SignUpError.None
        }
    }
}
