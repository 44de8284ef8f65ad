/*
 * Drives an authentication landing screen. At construction it decides once whether to show an
 * onboarding bonus banner, and it turns button clicks into analytics calls and navigation events.
 * The banner decision reads a fresh-install flag from PrefsManager and the incentive settings from
 * ConfigProvider, then publishes the result through uiState. Each click handler posts to
 * navigationEvent, which the screen observes in order to navigate. Sign-in and sign-up clicks
 * record two analytics events each before posting.
 */
package com.rallara.consumer.android.auth.cognito.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.utils.managers.PrefsManager

class CognitoLandingViewModel(
    private val configProvider: ConfigProvider,
    prefsManager: PrefsManager,
    private val analyticTracker: GlobalAnalyticTracker
) : ViewModel() {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    private val _navigationEvent = SingleLiveEvent<CognitoLandingNavigationEvent>()
    val navigationEvent: LiveData<CognitoLandingNavigationEvent> = _navigationEvent

    init {

        // The landing-page analytics event and the banner happen only on a fresh install;
        // otherwise uiState is never given a value here.
        val isFreshInstall = prefsManager.getIsFreshAppInstall()

        if (isFreshInstall) {
            setupBonusBanner()
        }

    }

    private fun setupBonusBanner() {
        // orEmpty turns a missing text into an empty string, so the blank check and the tracker
        // always receive a non-null value.
        val onboardingBonusText = configProvider.onboardingIncentiveAuthenticationText.orEmpty()
        // Both conditions must hold: an enabled incentive whose text is only spaces still gives
        // false.
        val shouldShowBonusBanner =
            configProvider.isOnboardingIncentiveEnabled && onboardingBonusText.isNotBlank()

        analyticTracker.trackLandingPageView(
            false,
            null,
            shouldShowBonusBanner,
            onboardingBonusText
        )

        // The value is assigned directly rather than posted, so it is already set when
        // construction returns.
        if (shouldShowBonusBanner) {
            _uiState.value = UiState.ShowBonusBanner(onboardingBonusText)
        }
    }

    fun onPrivacyPolicyClicked() {
        _navigationEvent.postValue(CognitoLandingNavigationEvent.PrivacyPolicy)
    }

    fun onSignInClicked(text: String?) {
        analyticTracker.trackAuth0GoToSignInClick(text, "authentication_screen")
        analyticTracker.trackLoginScreenSignInClick()
        _navigationEvent.postValue(CognitoLandingNavigationEvent.SignIn)
    }

    fun onSignUpClicked(text: String?) {
        analyticTracker.trackAuth0GoToSignUpClick(
            text,
            "authentication_screen"
        )
        analyticTracker.trackLoginScreenSignUpClick()
        _navigationEvent.postValue(CognitoLandingNavigationEvent.SignUp)
    }

    fun onTermsOfServicesClicked() {
        _navigationEvent.postValue(CognitoLandingNavigationEvent.TermsOfService)
    }

    sealed class UiState {
        data object Loading : UiState()
        data object AuthenticationSuccess : UiState()
        data object AuthenticationCanceled : UiState()
        data class AuthenticationError(val error: Throwable) : UiState()
        data class ShowBonusBanner(val text: String) : UiState()
    }
}
