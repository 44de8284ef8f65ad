/*
 * Exposes the login screen's UI state and emits a bonus banner only on a fresh install.
 */
package com.rallara.consumer.android.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.utils.managers.PrefsManager

class LoginViewModel(
    private val configProvider: ConfigProvider,
    persistentCache: PrefsManager,
    private val analyticTracker: GlobalAnalyticTracker
) : ViewModel() {

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = _uiState

    init {
        if (persistentCache.isFreshAppInstall) {
            setupBonusBanner()
        }
    }

    /**
     * The landing page view is tracked whether or not the banner shows. The banner shows only when
     * the config flag is on and the text is non-blank; a null text becomes empty and so turns it
     * off. Assigning value requires the main thread, so this view model must be created there.
     */
    private fun setupBonusBanner() {
        val banner = configProvider.onboardingApplyDefaultPromoCodeLandingBannerText.orEmpty()
        val isBannerEnabled = configProvider.isOnboardingApplyDefaultPromoEnabled && banner.isNotBlank()
        analyticTracker.trackLandingPageView(false, null, isBannerEnabled, banner)
        if (isBannerEnabled) {
            _uiState.value = UiState.ShowBonusBanner(banner)
        }
    }

    sealed interface UiState {
        data class ShowBonusBanner(val text: String) : UiState
    }
}
