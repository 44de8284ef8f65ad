package com.rallara.consumer.android.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.rallara.consumer.android.account.cash.out.success.domain.GetReferralProgramDataUseCase
import com.rallara.consumer.android.app.App

/**
 * Builds the activity's onboarding view model: the streamlined one when the remote flag enables it,
 * else the legacy one.
 */
class OnboardingViewModelFactory private constructor() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = App.getAppDependencyProvider()
        val configProvider = provider.configProvider
        val prefsManager = App.getPrefsManager()
        val getReferralProgramDataUseCase = GetReferralProgramDataUseCase(provider.referralProgramRepository)
        return if (configProvider.isStreamlinedOnboardingEnabled) {
            // One flow, started from the first app launch; its screens come from the remote
            // config under the trigger's name.
            val trigger = BaseTrigger(
                APP_LAUNCH_TRIGGER,
                AppLaunchTriggerCondition(1, prefsManager),
                configProvider.getStreamlinedOnboardingFlowScreens(APP_LAUNCH_TRIGGER),
                prefsManager
            )
            StreamlinedOnboardingViewModel(listOf(trigger), provider.appMonitor, prefsManager, getReferralProgramDataUseCase)
        } else {
            LegacyOnboardingViewModel(getReferralProgramDataUseCase, provider.referralCtaConfigs, configProvider)
        } as T
    }

    companion object {
        private const val APP_LAUNCH_TRIGGER = "AppLaunch"

        @JvmStatic
        fun getInstance() = OnboardingViewModelFactory()
    }
}
