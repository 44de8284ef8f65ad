/*
 * Runs onboarding in legacy mode: streamlined mode is off, analytics properties are tagged with a
 * legacy source, and the only screen it can emit is the refer-a-friend screen. That screen is
 * posted from init when both referral checks pass and a bonus is found, while the shown and
 * completed callbacks do nothing.
 */
package com.rallara.consumer.android.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.rallara.consumer.android.SingleLiveEvent
import com.rallara.consumer.android.account.cash.out.success.domain.GetReferralProgramDataUseCase
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.map.referral.ReferralCtaConfigs
import com.rallara.consumer.android.onboarding.model.Screen

import kotlinx.coroutines.launch

class LegacyOnboardingViewModel(
    getReferralProgramDataUseCase: GetReferralProgramDataUseCase,
    referralCtaConfigs: ReferralCtaConfigs,
    configProvider: ConfigProvider
) : OnboardingViewModel(
    getReferralProgramDataUseCase
) {

    override val isStreamlinedOnboardingMode: Boolean = false

    override fun getOnboardingProperties(shownScreen: Screen): Map<String, Any> =
        HashMap(super.getOnboardingProperties(shownScreen)).apply {
            put("source", "LegacyOnboarding")
        }

    private val _showScreen: SingleLiveEvent<Screen> = SingleLiveEvent()
    override val showOnboardingScreen: LiveData<Screen>
        get() = _showScreen

    init {
        if (configProvider.shouldShowPostSignUpReferralCTA() &&
            referralCtaConfigs.shouldShowReferralCta()
        ) {
            viewModelScope.launch {
                // A null or empty bonus means no screen is posted.
                if (!fetchUserReferralBonus().isNullOrEmpty()) {
                    _showScreen.postValue(Screen.REFER_FRIEND)
                }
            }
        }
    }

    override fun onScreenShown(shownScreen: Screen) {
    }

    override fun onScreenCompleted(completedScreen: Screen) {
    }
}
