package com.rallara.consumer.android.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.rallara.consumer.android.account.cash.out.success.domain.GetReferralProgramDataUseCase
import com.rallara.consumer.android.model.realm.ReferralDetailTextVariable
import com.rallara.consumer.android.onboarding.model.Screen

import timber.log.Timber

/**
 * The onboarding screens shown over the main screens (legacy or streamlined): which screen to show
 * next, and what to do when one is shown or completed.
 */
abstract class OnboardingViewModel(
    private val getReferralProgramDataUseCase: GetReferralProgramDataUseCase
) : ViewModel() {

    abstract val isStreamlinedOnboardingMode: Boolean

    abstract val showOnboardingScreen: LiveData<Screen>

    abstract fun onScreenShown(shownScreen: Screen)

    abstract fun onScreenCompleted(completedScreen: Screen)

    /** Analytics properties of a shown onboarding screen; subclasses add their own. */
    open fun getOnboardingProperties(shownScreen: Screen): Map<String, Any> = emptyMap()

    /**
     * The user's referral bonus text (the "referralBonus" variable of the share page), or null
     * when there is no referral program, no such variable, or loading failed.
     */
    suspend fun fetchUserReferralBonus(): String? =
        try {
            getReferralProgramDataUseCase(GetReferralProgramDataUseCase.Param(ignoreLastSyncedAt = false))
                ?.detailsSharePage
                ?.textVariables
                ?.firstOrNull { it.key == ReferralDetailTextVariable.REFERRAL_BONUS_KEY }
                ?.value
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
}
