/*
 * Holds the sign-in error state and turns a continue tap into an action. For the email state it
 * sets a flag that the fragment observes to open sign-up. For the three provider states it calls
 * the LoginHelper with a provider id. For UNKNOWN or no state it does nothing. The LoginHelper is
 * supplied at creation through a Dagger assisted factory, which provideFactory wraps as a
 * ViewModelProvider.Factory.
 */
package com.rallara.consumer.android.auth.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.rallara.consumer.android.utils.LoginHelper
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SignInErrorViewModel @AssistedInject constructor(
    @Assisted val loginHelper: LoginHelper,
) : ViewModel() {

    private val _stateLiveData = MutableLiveData<SignInErrorState>()
    val stateLiveData: LiveData<SignInErrorState> = _stateLiveData
    private val _showLoginWithEmailLiveData = MutableLiveData<Boolean>()
    val showLoginWithEmailLiveData: LiveData<Boolean> = _showLoginWithEmailLiveData

    fun onContinueTapped() {
        // Provider ids as expected by LoginHelper.socialSignInButtonClick
        when (stateLiveData.value) {
            SignInErrorState.DIFF_ACC_EMAIL -> navigateToLoginWithEmail()
            SignInErrorState.DIFF_ACC_FACEBOOK -> signInWithProvider(1)
            SignInErrorState.DIFF_ACC_GOOGLE -> signInWithProvider(2)
            SignInErrorState.DIFF_ACC_APPLE -> signInWithProvider(5)
            else -> Unit
        }
    }

    private fun navigateToLoginWithEmail() {
        // The flag is never reset, so it stays true after the first email tap.
        _showLoginWithEmailLiveData.value = true
    }

    private fun signInWithProvider(providerId: Int) =
        loginHelper.socialSignInButtonClick(providerId)

    fun onCreate(state: SignInErrorState) {
        _stateLiveData.value = state
    }

    @AssistedFactory
    interface Factory {
        fun create(loginHelper: LoginHelper): SignInErrorViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            loginHelper: LoginHelper,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores modelClass and always builds a SignInErrorViewModel with the captured
                // helper; the cast only holds while this class is the one requested.
                return assistedFactory.create(loginHelper) as T
            }
        }
    }
}
