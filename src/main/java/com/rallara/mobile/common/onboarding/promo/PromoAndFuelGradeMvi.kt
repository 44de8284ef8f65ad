/*
 * Declares the MVI contract of the step after sign-up: the state for the promo code and fuel
 * grade, the intents the UI sends, the reduce actions that step the state, the two events, the
 * error kinds and the analytics. CreateAccountHelper.createAccount returns AccountCreated,
 * AccountCreatedWithoutPromo or ShowError from this action set. PromoAndFuelGradeScope is an empty
 * marker that names the Koin scope.
 */
package com.rallara.mobile.common.onboarding.promo

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.promocode.presentation.model.PromoCodeError
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent

/** The step after sign-up: an optional promo code and the preferred fuel grade. */
data class PromoAndFuelGradeState(
    val promoCodeInput: TextFieldValue,
    val fuelGradeId: String? = null,
    val showPromoLabel: Boolean = false,
    val isLoading: Boolean = false,
    val isCompleted: Boolean = false,
    val errorMessage: PromoAndFuelGradeError? = null,
) : MviState

/**
 * CreateAccount passes the promo code as plain text. createAccount trims it, and when nothing is
 * left it skips the claim.
 */
sealed interface PromoAndFuelGradeIntent : MviIntent {
    data class ScreenViewed(val screenName: String) : PromoAndFuelGradeIntent
    data class CreateAccount(val screenName: String, val promoCode: String) : PromoAndFuelGradeIntent
    /** The promo code field got the focus. */
    data object InputInteracted : PromoAndFuelGradeIntent
    data class OnInputChange(val promoCode: TextFieldValue) : PromoAndFuelGradeIntent
    data class SelectFuelGrade(val fuelGradeId: String) : PromoAndFuelGradeIntent
}

sealed interface PromoAndFuelGradeAction : MviReduceAction {
    data object AccountCreated : PromoAndFuelGradeAction
    data object AccountCreatedWithoutPromo : PromoAndFuelGradeAction
    data object Loading : PromoAndFuelGradeAction
    data object Completed : PromoAndFuelGradeAction
    data class ShowError(val error: PromoAndFuelGradeError) : PromoAndFuelGradeAction
    data class Promo(val showPromoLabel: Boolean) : PromoAndFuelGradeAction
    data class PromoCodeChanged(val promoCode: TextFieldValue) : PromoAndFuelGradeAction
    data class FuelGradeSelected(val fuelGradeId: String) : PromoAndFuelGradeAction
}

/**
 * The two events are split by whether a promo code was claimed.
 */
sealed interface PromoAndFuelGradeEvent : MviEvent {
    data object AccountCreatedWithPromo : PromoAndFuelGradeEvent
    data object AccountCreatedNoPromo : PromoAndFuelGradeEvent
}

/** Connection and generic errors show a snackbar with retry; a refused code shows under the field. */
sealed interface PromoAndFuelGradeError {
    /**
     * createAccount gives Connection for an IOException or a NetworkUnavailableException. It gives
     * Generic for any other exception except cancellation, which it rethrows.
     */
    data object Connection : PromoAndFuelGradeError
    data object Generic : PromoAndFuelGradeError
    /**
     * A refused code keeps its PromoCodeError. For a result code that fromCode does not match,
     * createAccount falls back to PROMO_DEFAULT_CODE_ERROR.
     */
    data class PromoCode(val error: PromoCodeError) : PromoAndFuelGradeError
}

/**
 * Retry is not an MviIntent, so it stays apart from PromoAndFuelGradeIntent.
 */
sealed interface PromoAndFuelGradeErrorIntent {
    data object Retry : PromoAndFuelGradeErrorIntent
}

sealed class PromoAndFuelGradeAnalyticEvent(override val name: String) : AnalyticsEvent {
    data class Viewed(val screenName: String) : PromoAndFuelGradeAnalyticEvent("Promo And Fuel Grade Viewed") {
        override val properties: Map<String, Any?> get() = mapOf("screen_name" to screenName)
    }
    /**
     * Sends whether a promo code was entered, never the code itself.
     */
    data class CreateAccountTapped(val screenName: String, val promoEntered: Boolean) : PromoAndFuelGradeAnalyticEvent("Create Account Tapped") {
        override val properties: Map<String, Any?> get() = mapOf("screen_name" to screenName, "promo_entered" to promoEntered)
    }
}

/** The Koin scope that holds a promo and fuel grade screen's view model. */
class PromoAndFuelGradeScope
