/*
 * Runs the sign-in or sign-up method chooser. onInit stores the mode, decides whether Facebook is
 * offered, and may start a login method saved in preferences. Each click handler can report an
 * authentication-started analytics event and then posts a navigation event for the screen to
 * observe. The stored mode decides whether email leads to sign-up or sign-in, and which mode the
 * switch link opens.
 */
package com.rallara.consumer.android.auth.cognito.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.utils.managers.PrefsManager

class CognitoLoginViewModel(
    private val analyticTracker: GlobalAnalyticTracker,
    private val prefsManager: PrefsManager,
    private val configProvider: ConfigProvider
) : ViewModel() {

    /**
     * Null until onInit runs; in that state isSignUp is false and onEmailClicked falls back to
     * sign-in.
     */
    private val _loginType = MutableLiveData<CognitoLoginType?>()
    val loginType: LiveData<CognitoLoginType?>
        get() = _loginType

    private val _isFacebookCtaVisible = MutableLiveData<Boolean>()

    private val _navigationEvent = SingleLiveEvent<CognitoLoginNavigationEvent>()
    val navigationEvent: LiveData<CognitoLoginNavigationEvent> = _navigationEvent

    private val isSignUp: Boolean
        get() = _loginType.value == CognitoLoginType.SIGN_UP

    val isFacebookOptionVisible: LiveData<Boolean>
        get() = _isFacebookCtaVisible

    fun onInit(loginType: CognitoLoginType) {
        _loginType.postValue(loginType)
        val isFacebookSignUpEnabled = configProvider.isFacebookSignUpCtaEnabled
        // Sign-in always shows Facebook, while sign-up shows it only when the config flag is on;
        // for example, SIGN_UP with the flag off posts false.
        _isFacebookCtaVisible.postValue(loginType == CognitoLoginType.SIGN_IN || isFacebookSignUpEnabled)
        openPredefinedLoginMethodIfNeeded()
    }

    // Starts the login method chosen on the web, if any, and clears it afterwards
    private fun openPredefinedLoginMethodIfNeeded() {
        // Handlers called from here get no CTA text, so they navigate without reporting an
        // analytics event.
        prefsManager.webLoginMethod
                ?.let {
                    when (it) {
                        "facebook" -> onFacebookClicked()
                        "google" -> onGoogleClicked()
                        "apple" -> onAppleClicked()
                    }
                    // Runs for any non-null stored value, including strings that match none of the
                    // three branches and so cause no navigation.
                    prefsManager.resetWebLoginMethod()
                }
    }

    fun onAppleClicked(ctaText: String? = null) {
        trackAuthenticationStartedEvent("apple", ctaText)
        _navigationEvent.postValue(CognitoLoginNavigationEvent.Apple)
    }

    fun onEmailClicked(ctaText: String?) {
        trackAuthenticationStartedEvent(loginMethod = null, ctaText)
        // A null or SIGN_IN login type leads to EmailSignIn.
        val navigationEvent = if (_loginType.value == CognitoLoginType.SIGN_UP) CognitoLoginNavigationEvent.EmailSignUp else CognitoLoginNavigationEvent.EmailSignIn
        _navigationEvent.postValue(navigationEvent)
    }

    fun onFacebookClicked(ctaText: String? = null) {
        trackAuthenticationStartedEvent("facebook", ctaText)
        _navigationEvent.postValue(CognitoLoginNavigationEvent.Facebook)
    }

    fun onGoogleClicked(ctaText: String? = null) {
        trackAuthenticationStartedEvent("google", ctaText)
        _navigationEvent.postValue(CognitoLoginNavigationEvent.Google)
    }

    fun onHaveAnAccountClicked(ctaText: String?) {
        // Opens the opposite mode; a null current type is not SIGN_IN, so it also yields SIGN_IN.
        val loginType = if (_loginType.value == CognitoLoginType.SIGN_IN) CognitoLoginType.SIGN_UP else CognitoLoginType.SIGN_IN
        // Tagged with the target mode, not the current one, so going from SIGN_IN reports isSignUp
        // as true.
        trackAuthenticationStartedEvent(loginMethod = "email", ctaText, isSignUp = loginType == CognitoLoginType.SIGN_UP)
        _navigationEvent.postValue(CognitoLoginNavigationEvent.CognitoLogin(loginType))
    }

    /**
     * isSignUp defaults to the current login type; only onHaveAnAccountClicked passes its own
     * value.
     */
    private fun trackAuthenticationStartedEvent(loginMethod: String?, ctaText: String?, isSignUp: Boolean = this.isSignUp) {
        // Nothing is tracked when ctaText is null.
        ctaText?.let { analyticTracker.trackAuthenticationStartedEvent(it, false, isSignUp, loginMethod) }
    }

}
