/*
 * Holds the state of a screen where the user enters a promo code and picks a fuel grade before an
 * account is created. Intents reach processIntent, which turns them into actions, and reduce maps
 * each action to a new immutable state. CreateAccountHelper produces the create-account result
 * action, which also decides which one-off event is fired. The promo field starts with the code
 * from GetPromoCodeUseCase, or empty when that returns null.
 */
package com.rallara.mobile.common.onboarding.promo

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel
import com.rallara.mobile.common.util.presentation.mvi.MviViewModel.ActionHandler
import com.arkivanov.decompose.ComponentContext
import com.rallara.mobile.common.promocode.domain.usecase.GetPromoCodeUseCase
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PromoAndFuelGradeViewModel(
    private val analyticsTracker: AnalyticsTracker,
    private val createAccountHelper: CreateAccountHelper,
    getPromoCodeUseCase: GetPromoCodeUseCase,
    componentContext: ComponentContext,
) : MviViewModel<PromoAndFuelGradeState, PromoAndFuelGradeIntent, PromoAndFuelGradeAction, PromoAndFuelGradeEvent>(
    initialState = PromoAndFuelGradeState(
        promoCodeInput = TextFieldValue(getPromoCodeUseCase() ?: "")
    ),
    componentContext = componentContext,
) {
    /** The errors the screen shows; a retry sends the last create-account intent again. */
    val errorFlow: Flow<PromoAndFuelGradeError?> = stateFlow.map { it.errorMessage }
    /**
     * Null until the first CreateAccount intent, so a retry before then does nothing.
     */
    private var lastCreateAccount: PromoAndFuelGradeIntent.CreateAccount? = null

    /**
     * A retry goes back through onIntent, so it reuses the stored promo code but reads the fuel
     * grade from whatever the state holds when it runs.
     */
    fun sendErrorIntent(intent: PromoAndFuelGradeErrorIntent) = when (intent) {
        PromoAndFuelGradeErrorIntent.Retry -> lastCreateAccount?.let(::onIntent)
    }

    /**
     * Every action except FuelGradeSelected sets isLoading, and only Loading sets it to true.
     * Loading and PromoCodeChanged also clear any shown error.
     */
    override fun reduce(state: PromoAndFuelGradeState, reduceAction: PromoAndFuelGradeAction) =
        when (reduceAction) {
            is PromoAndFuelGradeAction.AccountCreated -> state.copy(isLoading = false)
            is PromoAndFuelGradeAction.AccountCreatedWithoutPromo -> state.copy(isLoading = false)
            is PromoAndFuelGradeAction.Loading -> state.copy(isLoading = true, errorMessage = null)
            is PromoAndFuelGradeAction.Completed -> state.copy(isCompleted = true, isLoading = false)
            is PromoAndFuelGradeAction.ShowError -> state.copy(errorMessage = reduceAction.error, isLoading = false)
            is PromoAndFuelGradeAction.Promo -> state.copy(showPromoLabel = reduceAction.showPromoLabel, isLoading = false)
            is PromoAndFuelGradeAction.PromoCodeChanged -> state.copy(promoCodeInput = reduceAction.promoCode, errorMessage = null, isLoading = false)
            is PromoAndFuelGradeAction.FuelGradeSelected -> state.copy(fuelGradeId = reduceAction.fuelGradeId)
        }

    override suspend fun processIntent(emitter: ActionHandler<PromoAndFuelGradeAction>, intent: PromoAndFuelGradeIntent) {
        when (intent) {
            is PromoAndFuelGradeIntent.ScreenViewed -> trackAnalyticEvent(PromoAndFuelGradeAnalyticEvent.Viewed(intent.screenName))

            is PromoAndFuelGradeIntent.CreateAccount -> {
                // Stored before the request so that a failed attempt can be retried with the same
                // input.
                lastCreateAccount = intent
                trackAnalyticEvent(PromoAndFuelGradeAnalyticEvent.CreateAccountTapped(intent.screenName, intent.promoCode.isNotBlank()))
                emitter.handle(PromoAndFuelGradeAction.Loading)
                // The fuel grade comes from state, set earlier by SelectFuelGrade, not from the
                // intent.
                val currentState = stateFlow.value
                val action = createAccountHelper.createAccount(
                    promoCode = intent.promoCode,
                    fuelGradeId = currentState.fuelGradeId,
                )
                // Events are fired before the result action is reduced.
                if (action is PromoAndFuelGradeAction.AccountCreated) {
                    fireEvent(PromoAndFuelGradeEvent.AccountCreatedWithPromo)
                }
                if (action is PromoAndFuelGradeAction.AccountCreatedWithoutPromo) {
                    fireEvent(PromoAndFuelGradeEvent.AccountCreatedNoPromo)
                }
                emitter.handle(action)
                // Any result except an error also marks the screen completed. For example,
                // AccountCreatedWithoutPromo fires AccountCreatedNoPromo, clears loading, then
                // sets isCompleted. ShowError(e) stores e and clears loading, with no event and no
                // completion.
                if (action !is PromoAndFuelGradeAction.ShowError) emitter.handle(PromoAndFuelGradeAction.Completed)
            }
            is PromoAndFuelGradeIntent.InputInteracted -> {
                // Any interaction with the input turns the promo label on. Nothing here turns it
                // off again.
                emitter.handle(PromoAndFuelGradeAction.Promo(true))
            }

            is PromoAndFuelGradeIntent.OnInputChange -> emitter.handle(
                PromoAndFuelGradeAction.PromoCodeChanged(
                    intent.promoCode
                )
            )

            is PromoAndFuelGradeIntent.SelectFuelGrade -> emitter.handle(PromoAndFuelGradeAction.FuelGradeSelected(intent.fuelGradeId))
        }
    }

    /**
     * Analytics receive the event with its properties.
     */
    fun trackAnalyticEvent(analyticEvent: PromoAndFuelGradeAnalyticEvent) {
        analyticsTracker.track(analyticEvent)
    }
}
