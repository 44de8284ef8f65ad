/*
 * Holds the one active sign-in provider, chosen by a numeric id kept in PrefsManager, and
 * publishes it through a StateFlow. The provider is built lazily from the saved id on first read,
 * which already happens while the flow's initial value is set. useAuthProvider writes the new id,
 * builds a fresh provider and pushes it to the flow; clearAuthProvider does the same with id 4.
 * Lifecycle and activity-result calls are forwarded to whichever provider is current.
 */
package com.rallara.consumer.android.auth

import android.content.Context
import android.content.Intent

import com.rallara.consumer.android.auth.base.BaseAuthProvider
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.utils.GPlusApiClientHelper
import com.rallara.consumer.android.utils.Utils
import com.rallara.consumer.android.utils.managers.PrefsManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

class AuthProviderManager(
    private val gPlusApiClientHelper: GPlusApiClientHelper,
    private val prefsManager: PrefsManager,
    private val forceLogoutHandler: Auth0Provider.ForceLogoutHandler,
    private val configProvider: ConfigProvider,
    private val appContext: Context
) {

    /**
     * Reading authProvider here builds the provider from the stored id. The lateinit field below
     * has no initializer, so that value survives construction.
     */
    private val _onAuthProviderChanged = MutableStateFlow(authProvider)
    val onAuthProviderChanged = _onAuthProviderChanged.asStateFlow()

    private lateinit var _authProvider: BaseAuthProvider
    val authProvider: BaseAuthProvider
        get() {
            if (!::_authProvider.isInitialized) {
                _authProvider = initAuthProvider(prefsManager.getAuthProviderId())
            }
            return _authProvider
        }

    /**
     * Reset auth provider to initial state
     */
    fun clearAuthProvider() {
        useAuthProvider(4)
    }

    /**
     * Ids 1 to 6 each map to one provider. Any other id goes through the assertion call and then
     * falls back to UnauthenticatedProvider, the same as id 4.
     */
    private fun initAuthProvider(providerId: Int) =
            when (providerId) {
                1 -> {
                    Timber.d("Using FacebookProvider")
                    FacebookProvider()
                }
                2 -> {
                    Timber.d("Using GoogleProvider")
                    GoogleProvider(gPlusApiClientHelper)
                }
                3 -> {
                    Timber.d("Using EmailAuthProvider")
                    EmailAuthProvider()
                }
                4 -> {
                    Timber.d("Using UnauthenticatedProvider")
                    UnauthenticatedProvider()
                }
                5 -> {
                    Timber.d("Using AppleProvider")
                    AppleAuthProvider()
                }
                6 -> {
                    Timber.d("Using Auth0Provider")
                    Auth0Provider(prefsManager, forceLogoutHandler, configProvider, appContext)
                }
                else -> {
                    Utils.assertCondition(false, "Every auth provider should have unique ID to be created here by that ID")
                    UnauthenticatedProvider()
                }
            }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        authProvider.onActivityResult(requestCode, resultCode, data)
    }

    fun onStart() {
        authProvider.onStart()
    }

    fun onStop() {
        authProvider.onStop()
    }

    /**
     * The id is saved before the provider is built, so a restart rebuilds the same provider.
     */
    fun useAuthProvider(providerId: Int) {
        prefsManager.saveAuthProviderId(providerId)
        _authProvider = initAuthProvider(providerId)
        _onAuthProviderChanged.value = authProvider
    }
}
