/*
 * Keeps the sign-in form's email and password and runs email sign-in for a MainActivity. signIn
 * checks the email format first, then network availability. It then works on the main dispatcher:
 * it shows the activity's progress bar, selects the email provider and clears the stored user
 * uuid. Finally it passes the credentials and the activity's login-helper callback to the provider
 * on the IO dispatcher. The change handlers write the email and password fields, but signIn uses
 * only its own arguments.
 */
package com.rallara.consumer.android.account.sign.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.activities.MainActivity
import com.rallara.consumer.android.app.App
import com.rallara.consumer.android.auth.EmailAuthProvider
import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.utils.AppMonitor
import com.rallara.consumer.android.utils.CrashlyticsHelper
import com.rallara.consumer.android.utils.validations.EmailValidation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class SignInViewModel(private val appMonitor: AppMonitor) : ViewModel() {

    private val _networkErrorState = MutableLiveData(false)
    val networkErrorState: LiveData<Boolean> get() = _networkErrorState

    private val _emailError = MutableLiveData(false)
    val emailError: LiveData<Boolean> get() = _emailError

    var email: String = ""
        private set
    var password: String = ""
        private set

    fun onEmailFocusChange(isUserTyping: Boolean) {
        // Typing clears a shown email error, while losing focus leaves it as it is.
        if (isUserTyping) _emailError.postValue(false)
    }

    fun onEmailChange(value: String) {
        email = value
    }

    fun onPasswordChange(value: String) {
        password = value
    }

    fun signIn(mainActivity: MainActivity, email: String, password: String) {
        // A bad email sets the error flag and returns before the network check, and the password
        // is not validated here.
        if (!EmailValidation.validate(email)) {
            _emailError.postValue(true)
            return
        }
        if (!appMonitor.isNetworkAvailable()) {
            viewModelScope.launch(Dispatchers.Main) {
                // Setting true and then false in one coroutine gives active observers a single
                // error pulse, and the stored value returns to false so a later observer sees no
                // stale error.
                _networkErrorState.value = true
                _networkErrorState.value = false
            }
            return
        }

        viewModelScope.launch(Dispatchers.Main) {
            mainActivity.setContainerPBVisible(true)
            try {
                val authProviderManager = App.getInstance().authProviderManager
                // 3 selects the email auth provider
                authProviderManager.useAuthProvider(3)
                // If the selected provider is not an EmailAuthProvider, the cast throws and the
                // catch below handles it.
                val authProvider = authProviderManager.authProvider as EmailAuthProvider
                val signInResultCallback: BaseAuthProvider.SignInResultCallback =
                    mainActivity.loginHelper.signInResultCallback

                val emailAuthCredentials = BaseAuthProvider.EmailAuthCredentials(email, password)

                // Clear the stored user uuid before signing in
                App.getPrefsManager().clearUserUuid()

                // Sign in on the IO dispatcher
                withContext(Dispatchers.IO) {
                    authProvider.signIn(mainActivity, signInResultCallback, emailAuthCredentials)
                }
            } catch (e: Throwable) {
                // The progress bar is hidden only on this failure path, so a normal return leaves
                // it visible.
                mainActivity.setContainerPBVisible(false)
                Timber.e(e)
                CrashlyticsHelper.logException(e)
            }
        }
    }
}
