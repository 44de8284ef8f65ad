/*
 * Drives a screen where the user may enter a promo code and pick a gas type, and publishes
 * progress and outcomes as LiveData UI states. loadData records the screen impression and may
 * switch to an incentive banner state, while onPromoCodeChange and onGasTypeChange only store
 * input for onContinueClick to read later. Continue checks the network, sets Loading, claims the
 * effective promo code if there is one, and maps the numeric result to a state. Only a result of
 * 2000, or having no code at all, goes on to save the gas type and emit SaveSuccess.
 */
package com.rallara.consumer.android.account.promocodes.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.gasselector.GasTypeSelectionAnalyticsTracker
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticEvent
import com.rallara.consumer.android.account.promocodes.analytics.PromoCodeAndGasAnalyticTracker
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCase
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCase
import com.rallara.consumer.android.analytic.GlobalAnalyticTracker
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.onboarding.incentive.OnboardingIncentivePromoText
import com.rallara.consumer.android.utils.AppMonitor
import kotlinx.coroutines.launch

/**
 * ViewModel for the PromoCodeScreen and Gas Type selection.
 *
 * It coordinates UI interaction, but business logic and API calls are delegated to UseCases.
 */
class PromoCodeAndGasTypeViewModel(
    private val appMonitor: AppMonitor,
    private val analyticTracker: GlobalAnalyticTracker,
    private val savePromoCodeUseCase: ClaimPromoCodeUseCase,
    private val saveGasTypeUseCase: SaveGasTypeUseCase,
    private val configProvider: ConfigProvider,
    private val promoCodeAndGasAnalyticTracker: PromoCodeAndGasAnalyticTracker,
    private val gasTypeSelectionAnalyticsTracker: GasTypeSelectionAnalyticsTracker,
    private val isFromDeeplink: Boolean,
) : ViewModel() {
    // ==================== UI State ====================
    private val _uiState = MutableLiveData<UiState>(UiState.Idle)
    val uiState: LiveData<UiState> = _uiState

    // ==================== Mutable State ====================
    private var enteredPromoCode: String? = null
    /**
     * The saved value and the analytics label both start at "REGULAR" and are replaced together
     * only by onGasTypeChange.
     */
    private var gasType: String = "REGULAR"
    private var gasTypeAnalytics: String = "REGULAR"

    /**
     * Config values are read on first use and then cached for this instance, so later config
     * changes do not reach it.
     */
    private val isOnboardingApplyDefaultPromoEnabled: Boolean
            by lazy { configProvider.isOnboardingApplyDefaultPromoEnabled }
    private val onboardingDefaultPromoCode: String by lazy { configProvider.onboardingApplyDefaultPromoCode.orEmpty() }
    private val onboardingIncentiveTexts: OnboardingIncentivePromoText by lazy { configProvider.onboardingIncentiveTexts }
    private val isIncentiveOnboarding: Boolean
            by lazy { configProvider.isOnboardingIncentiveEnabled }

    // The entered code wins; otherwise the default onboarding code applies when enabled.
    private val promoCode: String?
        get() = when {
            // Example: typing "  " is blank and falls through; with the default promo enabled and
            // an empty configured code, the result is "", which onContinueClick then skips.
            !enteredPromoCode.isNullOrBlank() -> enteredPromoCode

            !isOnboardingApplyDefaultPromoEnabled -> null

            else -> onboardingDefaultPromoCode
        }

    /**
     * Tracks that the Promo Code screen was shown and, for incentive onboarding,
     * shows the incentive banner.
     */
    fun loadData(ctaButton: String?, prePopulatedPromoCode: String?) {
        // Read on every call, unlike the lazily cached config values.
        val shouldChangeOnboardingIncentivePromoCodeTexts =
            configProvider.shouldChangeOnboardingIncentivePromoCodeTexts()
        analyticTracker.trackPromoCodeScreenShown(
            ctaButton,
            prePopulatedPromoCode.orEmpty(),
            isIncentiveOnboarding,
            onboardingIncentiveTexts.promoCodeScreenBannerTitle,
            onboardingIncentiveTexts.promoCodeScreenBannerDescription
        )

        // When incentive onboarding is off, the current state is left unchanged, which is Idle on
        // first load.
        if (isIncentiveOnboarding) {
            _uiState.value = UiState.OnboardingIncentive(
                titleRes = R.string.enter_your_account_details_to_earn_a_bonus,
                bannerTitle = onboardingIncentiveTexts.promoCodeScreenBannerTitle,
                bannerDescription = onboardingIncentiveTexts.promoCodeScreenBannerDescription,
                shouldChangeOnboardingIncentiveTexts = shouldChangeOnboardingIncentivePromoCodeTexts
            )
        }
    }

    /**
     * Saves promo code and/or gas type.
     */
    fun onContinueClick(ctaText: String?) {
        viewModelScope.launch {
            // Ignores repeated taps while a previous run is still in Loading.
            if (uiState.value is UiState.Loading) return@launch

            if (!appMonitor.isNetworkAvailable()) {
                _uiState.value = UiState.NetworkError
                // The NetworkError state stays until onDismissErrorAlert resets it to Idle.
                analyticTracker.trackNetworkUnavailable("GetUpdateUser", "Dialogue")
                return@launch
            }

            _uiState.value = UiState.Loading

            // Reports only the typed code, never the default onboarding code.
            promoCodeAndGasAnalyticTracker.track(
                PromoCodeAndGasAnalyticEvent.CtaTapped(
                    ctaText = ctaText.orEmpty(),
                    promoCode = enteredPromoCode.orEmpty(),
                    gasGrade = gasTypeAnalytics,
                    isFromDeeplink = isFromDeeplink
                )
            )

            // Example: result 2000 sets Idle or PromoCodeClaimSuccess and continues to the gas
            // type; result 2500 sets Error(ERROR_EXPIRED) and returns, so the gas type is not
            // saved.
            promoCode?.takeIf { it.isNotBlank() }?.let { promoCode ->
                val claimResult = savePromoCodeUseCase(promoCode)
                _uiState.value = mapPromoCodeToUiState(claimResult)
                trackPromoCodeUsage(promoCode, claimResult)
                if (claimResult != 2000) return@launch
            }

            // Analytics fire only when the use case returns true. A false result still reaches
            // SaveSuccess.
            saveGasTypeUseCase(gasType).also { isUpdated ->
                if (isUpdated) {
                    gasTypeSelectionAnalyticsTracker.trackGasTypeUpdated(
                        newGasType = gasTypeAnalytics,
                        previousGasType = null
                    )
                }
            }
            // Replaces any claim-success state set above in the same run.
            _uiState.value = UiState.SaveSuccess
        }
    }

    /**
     * Clears Error or NetworkError so that Continue can run again.
     */
    fun onDismissErrorAlert() {
        viewModelScope.launch {
            _uiState.value = UiState.Idle
        }
    }

    /**
     * type is the value that gets saved; analytics is the label sent to tracking.
     */
    fun onGasTypeChange(type: String, analytics: String) {
        gasType = type
        gasTypeAnalytics = analytics
    }

    fun onPromoCodeChange(value: String) {
        enteredPromoCode = value
    }

    // ==================== Private Helpers ====================

    private fun mapPromoCodeToUiState(resultCode: Int): UiState =
        when (resultCode) {
            // A result of 2000 counts as success; it is shown only in incentive onboarding and
            // otherwise leaves the screen Idle.
            2000 -> if (isIncentiveOnboarding)
                UiState.PromoCodeClaimSuccess(configProvider.onboardingIncentiveHubText)
            else
                UiState.Idle

            // Each listed code maps to a fixed error. Any other code, such as 2501, falls through
            // to ERROR_CANNOT_BE_APPLIED.
            2001, 2503 -> UiState.Error(ErrorState.ERROR_ALREADY_APPLIED)
            2500 -> UiState.Error(ErrorState.ERROR_EXPIRED)
            2507, 2502 -> UiState.Error(ErrorState.ERROR_NOT_EXIST)
            else -> UiState.Error(ErrorState.ERROR_CANNOT_BE_APPLIED)
        }

    /**
     * Uses the same success rule as mapPromoCodeToUiState: resultCode == 2000.
     */
    private fun trackPromoCodeUsage(promoCode: String, resultCode: Int) {
        analyticTracker.trackPromoCodeEntered(
            resultCode == 2000,
            promoCode,
            resultCode,
            isFromDeeplink
        )
    }

    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        object SaveSuccess : UiState()
        object NetworkError : UiState()
        data class OnboardingIncentive(
            @StringRes val titleRes: Int,
            val bannerTitle: String,
            val bannerDescription: String,
            val shouldChangeOnboardingIncentiveTexts: Boolean
        ) : UiState()

        data class PromoCodeClaimSuccess(val text: String) : UiState()

        /**
         * This is a plain class, not a data class, so two Error values with the same type are not
         * equal.
         */
        class Error(val type: ErrorState) : UiState()
    }

    /**
     * Each error carries the string resource that the screen shows for it.
     */
    enum class ErrorState(@StringRes val resId: Int) {
        ERROR_EXPIRED(R.string.promo_code_claim_error_expired),
        ERROR_ALREADY_APPLIED(R.string.promo_code_claim_error_already_applied),
        ERROR_NOT_EXIST(R.string.legacy_promo_code_claim_error_not_exists),
        ERROR_CANNOT_BE_APPLIED(R.string.promo_code_claim_error_cannot_be_applied)
    }

    companion object {
        /**
         * The returned factory ignores modelClass and always builds this ViewModel through
         * assistedFactory, casting it to T unchecked.
         */
        fun provideFactory(
            assistedFactory: Factory,
            isFromDeeplink: Boolean
        ) =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return assistedFactory.create(isFromDeeplink) as T
                }
            }
    }

    /**
     * Creates the ViewModel from only the runtime isFromDeeplink flag. Whoever implements it
     * supplies the other constructor dependencies.
     */
    interface Factory {
        fun create(isFromDeeplink: Boolean): PromoCodeAndGasTypeViewModel
    }
}
