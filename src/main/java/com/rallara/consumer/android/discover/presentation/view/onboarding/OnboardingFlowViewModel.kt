/*
 * Runs a multi-step onboarding flow that the host screen observes through uiState. The host
 * assigns steps first, and each advance increments an index, then either emits StepChanged and
 * updates step or emits Finish once past the end. Grade and promo text arrive through change
 * callbacks and are cached in fields. processPromoCodeAndGasType saves the grade, then claims the
 * entered code or the configured default, and maps the numeric claim status to an error state or
 * an advance. The tracking methods forward events that carry the current grade, the code and
 * whether a code was pre-filled.
 */
package com.rallara.consumer.android.discover.presentation.view.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rallara.consumer.android.R
import com.rallara.consumer.android.account.promocodes.domain.usecase.ClaimPromoCodeUseCase
import com.rallara.consumer.android.account.promocodes.domain.usecase.SaveGasTypeUseCase
import com.rallara.consumer.android.config.ConfigProvider
import com.rallara.consumer.android.discover.presentation.view.onboarding.analytics.DiscoverOnboardingAnalyticEvent
import com.rallara.consumer.android.discover.presentation.view.onboarding.analytics.DiscoverOnboardingAnalyticTracker
import kotlinx.coroutines.launch

class OnboardingFlowViewModel(
    private val savePromoCodeUseCase: ClaimPromoCodeUseCase,
    private val saveGasTypeUseCase: SaveGasTypeUseCase,
    private val analyticsTracker: DiscoverOnboardingAnalyticTracker,
    private val configProvider: ConfigProvider,
) : ViewModel() {

    /**
     * Stays null until onPromoCodeChange runs; getPromoCode treats a blank value like null and
     * falls back to the configured default.
     */
    private var promoCode: String? = null
    /**
     * Becomes true only on status 2000 and is never reset; shouldRefreshOffers reads it.
     */
    private var promoCodeApplied = false
    /**
     * Reading this before steps gets a non-empty list throws UninitializedPropertyAccessException.
     */
    lateinit var step: OnboardingStep
    private var stepIndex = 0

    /**
     * The lazy delegates read config once, on first use, so later config changes are not seen
     * here.
     */
    private val onboardingDefaultPromoCode by lazy { configProvider.onboardingApplyDefaultPromoCode }
    private val isOnboardingApplyDefaultPromoEnabled by lazy { configProvider.isOnboardingApplyDefaultPromoEnabled }

    /**
     * Example: with promoCode "  " and the default enabled, this returns the config code; with the
     * default disabled it returns null. The default may itself be blank, so the caller filters
     * again.
     */
    private fun getPromoCode() = promoCode?.takeIf { it.isNotBlank() } ?: run {
        if (isOnboardingApplyDefaultPromoEnabled) {
            onboardingDefaultPromoCode
        } else {
            null
        }
    }

    var steps: List<OnboardingStep> = listOf()
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                step = value.first()
            }
        }
    /**
     * Emits StepChanged(0) at construction, before steps is necessarily assigned.
     */
    private val _uiState = MutableLiveData<UiState>(UiState.StepChanged(stepIndex))
    val uiState = _uiState as LiveData<UiState>

    /**
     * A non-blank value marks the code as pre-filled, and the tracking methods then report the
     * source as "deeplink".
     */
    private var prePopulatedPromoCode: String = ""

    private var gasType: String = "REGULAR"

    private suspend fun saveGasType() {
        saveGasTypeUseCase(gasType) // we don't care about the result
    }

    private suspend fun savePromoCode(
        promoCode: String,
        skipped: Boolean,
    ) {
        // The claim runs even when skipped is true, but its status is then ignored and the flow
        // advances anyway.
        val status = savePromoCodeUseCase(promoCode)
        if (skipped) {
            moveToNextStep()
        } else {
            statusToUiState(status)
        }
    }

    private fun setErrorState(errorState: UiState) {
        _uiState.value = errorState
    }

    // Maps the claim request status code to the matching UI state
    private fun statusToUiState(status: Int) {
        when (status) {
            // Only 2000 counts as success; any code not listed, negative ones included, ends in
            // CannotBeApplied.
            2000 -> {
                promoCodeApplied = true
                moveToNextStep()
            }

            2001,
            2503,
            -> setErrorState(UiState.Error.AlreadyApplied)

            2500 -> setErrorState(UiState.Error.Expired)

            2507,
            2502,
            -> setErrorState(UiState.Error.NotExists)

            else -> setErrorState(UiState.Error.CannotBeApplied)
        }
    }

    fun moveToNextStep() {
        // Example: with three steps at index 2, the index becomes 3, which falls outside 0..2, so
        // Finish is emitted and step stays on the last item. With an empty list the range is
        // empty, so the first call finishes.
        stepIndex += 1
        if (stepIndex in 0..steps.lastIndex) {
            // uiState is set before step, so an observer notified synchronously on StepChanged
            // still reads the previous step.
            _uiState.value = UiState.StepChanged(stepIndex)
            step = steps[stepIndex]
        } else {
            _uiState.value = UiState.Finish
        }
    }

    fun onPrePopulatedPromoCodeSet(promoCode: String) {
        prePopulatedPromoCode = promoCode
        _uiState.value = UiState.PrePopulatePromoCodeSet
    }

    fun processPromoCodeAndGasType(skipped: Boolean) {
        viewModelScope.launch {
            // Loading is emitted first, and the grade is saved before any claim, whatever the
            // claim returns.
            _uiState.value = UiState.Loading
            saveGasType()
            // Without a usable code no claim is made and the flow simply advances; a claim
            // otherwise decides the next state through savePromoCode.
            getPromoCode()?.takeIf { it.isNotBlank() }?.let {
                savePromoCode(it, skipped)
            } ?: moveToNextStep()
        }
    }

    /**
     * Offers refresh when a claim succeeded or the grade differs from the default REGULAR: either
     * changes what the offers show.
     */
    fun shouldRefreshOffers() = promoCodeApplied || gasType != "REGULAR"

    fun trackAllowLocationPermissionScreenView(ctaText: String) {
        analyticsTracker.track(DiscoverOnboardingAnalyticEvent.AllowLocationPermissionScreenView(ctaText))
    }

    fun trackLocationAccessAllowButtonClick(ctaText: String) {
        analyticsTracker.track(DiscoverOnboardingAnalyticEvent.LocationAccessAllowButtonClick(ctaText))
    }

    /**
     * A null promoCode is reported as an empty string.
     */
    fun trackPromoAndGradePrimaryCtaTapped(ctaText: String) {
        analyticsTracker.track(
            DiscoverOnboardingAnalyticEvent.PromoAndGradePrimaryCtaTapped(
                ctaText = ctaText,
                gasGrade = gasType,
                promoCode = promoCode.orEmpty(),
                source = if (prePopulatedPromoCode.isBlank()) {
                    "manual"
                } else {
                    "deeplink"
                },
            ),
        )
    }

    fun trackPromoAndGradeSecondaryCtaTapped(ctaText: String) {
        analyticsTracker.track(
            DiscoverOnboardingAnalyticEvent.PromoAndGradeSecondaryCtaTapped(
                ctaText = ctaText,
                gasGrade = gasType,
                promoCode = promoCode.orEmpty(),
                source = if (prePopulatedPromoCode.isBlank()) {
                    "manual"
                } else {
                    "deeplink"
                },
            ),
        )
    }

    fun trackPromoCodeScreenShown(primaryCtaText: String, secondaryCtaText: String) {
        analyticsTracker.track(
            DiscoverOnboardingAnalyticEvent.PromoCodeScreenShown(
                prePopulatedPromoCode = prePopulatedPromoCode,
                primaryCtaText = primaryCtaText,
                secondaryCtaText = secondaryCtaText,
            ),
        )
    }

    fun trackReferFriendsInterstitialView(bonusAmount: String, inviteCtaText: String, cancelCtaText: String) {
        analyticsTracker.track(
            DiscoverOnboardingAnalyticEvent.ReferFriendsInterstitialView(
                bonusAmount = bonusAmount,
                inviteCtaText = inviteCtaText,
                cancelCtaText = cancelCtaText,
            ),
        )
    }

    fun trackReferInterstitialInviteFriendsButtonClick(bonusAmount: String, ctaText: String) {
        analyticsTracker.track(
            DiscoverOnboardingAnalyticEvent.ReferInterstitialInviteFriendsButtonClick(
                bonusAmount = bonusAmount,
                ctaText = ctaText,
            ),
        )
    }

    fun trackReferInterstitialMaybeLaterButtonClick(bonusAmount: String, ctaText: String) {
        analyticsTracker.track(
            DiscoverOnboardingAnalyticEvent.ReferInterstitialMaybeLaterButtonClick(
                bonusAmount = bonusAmount,
                ctaText = ctaText,
            ),
        )
    }

    /**
     * Any string is accepted; a value other than "REGULAR" makes shouldRefreshOffers return true.
     */
    fun onGasTypeChange(type: String) {
        gasType = type
    }

    fun onPromoCodeChange(value: String) {
        promoCode = value
    }

    /**
     * Observers receive step changes, the pre-filled code signal, loading, finish, or one of the
     * claim errors.
     */
    sealed interface UiState {
        data class StepChanged(val step: Int) : UiState
        data object PrePopulatePromoCodeSet : UiState
        data object Finish : UiState
        data object Loading : UiState

        /**
         * resId is the string resource for the message matching the claim failure.
         */
        sealed class Error(val resId: Int) : UiState {
            data object CannotBeApplied :
                Error(R.string.promo_code_claim_error_cannot_be_applied)

            data object AlreadyApplied :
                Error(R.string.promo_code_claim_error_already_applied)

            data object Expired :
                Error(R.string.promo_code_claim_error_expired)

            data object NotExists :
                Error(R.string.legacy_promo_code_claim_error_not_exists)
        }
    }
}
