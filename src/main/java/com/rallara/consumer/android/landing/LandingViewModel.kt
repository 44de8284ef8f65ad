/*
 * Drives the landing screen by turning saved login preferences, a remote onboarding bonus and the
 * live Auth0 authentication state into UiState values on one LiveData. Construction sets the
 * initial relogin or banner state, then follows provider changes for the life of viewModelScope.
 * Sign-in, sign-up and logout all reach the provider through a getter that first forces the
 * manager onto Auth0, so calling any of them switches providers as a side effect.
 */
package com.rallara.consumer.android.landing

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.auth.Auth0Provider
import com.rallara.consumer.android.auth.AuthProviderManager
import com.rallara.consumer.android.auth.auth0.Auth0LoginScreen
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.utils.managers.PrefsManager
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class LandingViewModel(
    private val logoutUseCase: LogoutUseCase,
    private val prefsManager: PrefsManager,
    private val authProviderManager: AuthProviderManager,
    private val configProvider: ConfigProvider,
    private val analyticTracker: GlobalAnalyticTracker,
    private val auth0LoginScreen: Auth0LoginScreen
) : ViewModel() {

    /**
     * Read once at construction, so later preference changes are not seen by init.
     */
    private val savedLoginMethod = prefsManager.auth0LoginMethodForProgressMigration
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> get() = _uiState

    init {
        if (!savedLoginMethod.isNullOrEmpty()) {
            // The flag is cleared before posting, so the immediate relogin fires once. Later
            // constructions with the same saved method get the relogin bar instead.
            if (prefsManager.goToSavedLoginMethod) {
                prefsManager.goToSavedLoginMethod = false
                _uiState.postValue(UiState.ImmediateRelogin(savedLoginMethod))
            } else {
                _uiState.postValue(UiState.ShowReloginBar(savedLoginMethod))
            }
        }

        if (prefsManager.isFreshAppInstall) setupBonusBanner()

        viewModelScope.launch {
            authProviderManager.onAuthProviderChanged
                .flatMapLatest {
                    if (it is Auth0Provider) it.authenticationState
                    else flowOf(Auth0Provider.AuthState.NonStarted)
                }
                .collect { state ->
                    when (state) {
                        Auth0Provider.AuthState.NonStarted -> Unit
                        Auth0Provider.AuthState.Success -> _uiState.postValue(UiState.AuthenticationSuccess)
                        Auth0Provider.AuthState.Canceled -> _uiState.postValue(UiState.AuthenticationCanceled)
                        is Auth0Provider.AuthState.Error -> _uiState.postValue(
                            UiState.AuthenticationError(state.error)
                        )
                        Auth0Provider.AuthState.InProgress -> _uiState.postValue(UiState.Loading)
                    }
                }
        }
    }

    private fun ensureAuth0ProviderUsed(): Auth0Provider {
        if (authProviderManager.authProvider !is Auth0Provider) {
            // Switches the manager to the Auth0 provider
            authProviderManager.useAuthProvider(6)
        }
        return authProviderManager.authProvider as Auth0Provider
    }

    private fun logout(packageName: String, token: String) {
        // Reading auth0Provider can switch the manager to Auth0. The URI is built before
        // launching, and the request itself runs inside the use case.
        val logoutUri = auth0Provider.getLogoutUri(packageName)
        viewModelScope.launch {
            logoutUseCase(LogoutUseCase.Params(logoutUri, token))
        }
    }

    fun logoutIfRequired(packageName: String, token: String?) {
        // A null token means there is nothing to log out, so no request is made.
        token?.let { logout(packageName, it) }
    }

    fun signIn(activity: Activity, savedLoginMethod: String? = null, isDeeplinking: Boolean = false) {
        auth0Provider.login(activity, savedLoginMethod, isDeeplinking)
    }

    fun signUp(activity: Activity, isDeeplinking: Boolean = false) {
        auth0Provider.signup(activity, isDeeplinking)
    }

    fun webLoginIfNeeded(activity: Activity, isDeeplinking: Boolean = false) {
        // Only logs in when preferences hold a web login method; otherwise nothing happens.
        webLoginMethod?.let { auth0Provider.login(activity, it, isDeeplinking) }
    }

    private fun setupBonusBanner() {
        val bonusText = configProvider.onboardingIncentiveAuthenticationText
        // The banner needs both the flag and non-blank text. The page view is tracked either way,
        // with showBonus recording whether the banner appeared.
        val showBonus = configProvider.isOnboardingIncentiveEnabled && !bonusText.isNullOrBlank()

        analyticTracker.trackLandingPageView(
            true,
            auth0LoginScreen.value,
            showBonus,
            bonusText
        )

        if (showBonus) {
            // setValue requires the main thread and takes effect at once, whereas relogin states
            // posted in init arrive later. If both apply, the relogin state replaces the banner.
            _uiState.value = UiState.ShowBonusBanner(bonusText)
        }
    }

    /**
     * Computed on every access, so each use re-checks and may re-switch the provider.
     */
    private val auth0Provider: Auth0Provider
        get() = ensureAuth0ProviderUsed()

    private val webLoginMethod: String?
        get() = prefsManager.getWebLoginMethod()

    companion object {
        fun provideFactory(
            assistedFactory: Factory,
            auth0LoginScreen: Auth0LoginScreen
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored: whatever type is requested, a LandingViewModel is
                    // returned through an unchecked cast.
                    return assistedFactory.create(auth0LoginScreen) as T
                }
            }
        }
    }

    /**
     * Callers pass only the login screen; every other constructor argument must be supplied by the
     * implementation.
     */
    interface Factory {
        fun create(auth0LoginScreen: Auth0LoginScreen): LandingViewModel
    }
}
