package com.rallara.mobile.common.onboarding.promo

import account.CreateAccountHelper
import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel.MviEmitter
import com.arkivanov.decompose.ComponentContext
import promocode.GetPromoCodeUseCase
import promoflow.AnalyticEvent
import promoflow.CameraAction
import promoflow.CameraIntent
import promoflow.PromoAndFuelGradeEvent
import promoflow.PromoAndFuelGradeState
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import tracking.CreateAccountCallback

/**
 * The promo code field is prefilled from GetPromoCodeUseCase, or left empty when it returns null.
 */
class PromoAndFuelGradeViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val createAccountHelper: CreateAccountHelper,
    getPromoCodeUseCase: GetPromoCodeUseCase,
    componentContext: ComponentContext,
) : MviViewModel<PromoAndFuelGradeState, CameraIntent, CameraAction, PromoAndFuelGradeEvent>(
    initialState = PromoAndFuelGradeState(
        promoCodeInput = TextFieldValue(getPromoCodeUseCase() ?: "")
    ),
    componentContext = componentContext,
) {

    /**
     * Every terminal action clears isLoading, so the spinner never outlives a result.
     */
    override fun reduce(state: PromoAndFuelGradeState, reduceAction: CameraAction) =
        when (reduceAction) {
            is CameraAction.AccountCreated -> state.copy(isLoading = false)
            is CameraAction.AccountCreatedWithoutPromo -> state.copy(isLoading = false)
            is CameraAction.Loading -> state.copy(isLoading = true)
            is CameraAction.Completed -> state.copy(isCompleted = true, isLoading = false)
            is CameraAction.ShowError -> state.copy(errorMessage = reduceAction.error, isLoading = false)
            is CameraAction.Promo -> state.copy(showPromoLabel = reduceAction.showPromoLabel, isLoading = false)
            is CameraAction.EmailChanged -> state.copy(promoCodeInput = reduceAction.labelResId, errorMessage = null, isLoading = false)
        }

    override suspend fun executeIntent(emitter: MviEmitter<CameraAction>, intent: CameraIntent) {
        when (intent) {
            is CameraIntent.CreateAccountIntent -> {
                // Loading is emitted before the suspending call so the UI shows progress while the
                // account is created.
                emitter.handle(CameraAction.Loading)
                // The state is read after Loading, so the latest input text and promo flag are
                // used.
                val currentState = stateFlow.value as PromoAndFuelGradeState
                val action = createAccountHelper.createAccount(
                    email = currentState.promoCodeInput.text,
                    promo = currentState.showPromoLabel,
                    scope = scope,
                    callback = CreateAccountCallback(this)
                )
                // Events are fired only for the two success actions; any other result is just
                // reduced into state.
                if (action is CameraAction.AccountCreated) {
                    fireEvent(PromoAndFuelGradeEvent.AccountCreatedWithPromo)
                }
                if (action is CameraAction.AccountCreatedWithoutPromo) {
                    fireEvent(PromoAndFuelGradeEvent.AccountCreatedNoPromo)
                }
                // The helper's result goes through reduce, so errors and successes both reset
                // isLoading.
                emitter.handle(action)
            }
            is CameraIntent.FocusIntent -> {
                emitter.handle(CameraAction.Promo(intent.showPromoLabel))
            }

            is CameraIntent.OnInputChange -> emitter.handle(
                CameraAction.EmailChanged(
                    intent.labelResId
                )
            )
        }
    }

    /**
     * Analytics receive the current state snapshot together with the event.
     */
    fun trackAnalyticEvent(analyticEvent: AnalyticEvent) {
        val currentState = stateFlow.value as PromoAndFuelGradeState
        currentState.let {
            analyticsTracker.trackEvent(it, analyticEvent)
        }
    }
}
