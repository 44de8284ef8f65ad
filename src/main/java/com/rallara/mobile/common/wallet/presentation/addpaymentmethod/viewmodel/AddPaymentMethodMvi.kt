package com.rallara.mobile.common.wallet.presentation.addpaymentmethod.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.wallet.domain.usecase.PaymentMethodIntent
import com.rallara.mobile.common.wallet.presentation.components.CardMetadata
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent
import com.rallara.mobile.shared.util.analytics.AnalyticsTracker

/** The add card form: the name, the card widget's validity and last four, the setup intent being confirmed and the last failure. */
data class AddPaymentMethodState(
    val cardName: TextFieldValue = TextFieldValue(""),
    val isCardValid: Boolean = false,
    val cardLastFour: String = "",
    val isFormValid: Boolean = false,
    val isLoading: Boolean = false,
    val cardDetails: CardMetadata? = null,
    val failure: AddPaymentMethodFailure? = null,
    val showDialog: Boolean = false,
) : MviState

/** Why the last attempt stopped; it decides where the next submit starts again. */
sealed class AddPaymentMethodFailure {
    /** The confirmed card did not show up in the wallet: the next submit polls for it again. */
    data class RefreshFailed(val paymentMethodUuid: String?) : AddPaymentMethodFailure()
    /** Stripe did not confirm the card. */
    data object ConfirmFailed : AddPaymentMethodFailure()
    /** No setup intent (or no signed-in user). */
    data object IntentFailed : AddPaymentMethodFailure()
    /** The wallet already holds this card. */
    data object Duplicate : AddPaymentMethodFailure()
    /** The wallet could not be read for the duplicate check. */
    data object WalletUnavailable : AddPaymentMethodFailure()
}

/** What the screen reports. */
sealed class AddPaymentMethodIntent : MviIntent {
    data class ScreenViewed(val title: String) : AddPaymentMethodIntent()
    data object CardNameFocused : AddPaymentMethodIntent()
    data object BackClicked : AddPaymentMethodIntent()
    data class ButtonClicked(val label: String) : AddPaymentMethodIntent()
    data class AddClicked(val label: String) : AddPaymentMethodIntent()
    data class CardNameChanged(val value: TextFieldValue) : AddPaymentMethodIntent()
    /** The card widget's validity and the entered card's last four digits. */
    data class CardNumberChanged(val isValid: Boolean, val lastFour: String) : AddPaymentMethodIntent()
    data object CardNumberHelpClicked : AddPaymentMethodIntent()
    data object DialogDismissed : AddPaymentMethodIntent()
    data class FormValidityChanged(val isValid: Boolean) : AddPaymentMethodIntent()
    /** Stripe confirmed the card against the setup intent. */
    data object PaymentConfirmed : AddPaymentMethodIntent()
    /** Stripe's confirmation failed. */
    data object PaymentFailed : AddPaymentMethodIntent()
    data object RetryClicked : AddPaymentMethodIntent()
}

sealed class AddPaymentMethodAction : MviReduceAction {
    data object SubmitStarted : AddPaymentMethodAction()
    data class PaymentMethodIntentLoaded(val userUuid: String, val intent: PaymentMethodIntent) : AddPaymentMethodAction()
    data class IntentStatusChanged(val status: AddPaymentMethodFailure) : AddPaymentMethodAction()
    data class PaymentMethodReturned(val id: String) : AddPaymentMethodAction()
    data class CardNameChanged(val cardName: TextFieldValue) : AddPaymentMethodAction()
    data class DialogVisibilityChanged(val isVisible: Boolean) : AddPaymentMethodAction()
    data class CardChanged(val isValid: Boolean, val lastFour: String) : AddPaymentMethodAction()
}

sealed class AddPaymentMethodEvent : MviEvent {
    data class PaymentMethodAdded(val paymentMethodId: String) : AddPaymentMethodEvent()
    data object NavigateBack : AddPaymentMethodEvent()
    data object ShowError : AddPaymentMethodEvent()
}

sealed class AddPaymentMethodAnalyticsEvent {
    data class ScreenViewed(val title: String) : AddPaymentMethodAnalyticsEvent()
    data class ButtonClicked(val label: String) : AddPaymentMethodAnalyticsEvent()
    data object CardNameFocused : AddPaymentMethodAnalyticsEvent()
    data object BackClicked : AddPaymentMethodAnalyticsEvent()
    data class FormValidityChanged(val isValid: Boolean) : AddPaymentMethodAnalyticsEvent()
}

/** Sends the screen's analytics, with whether the form was complete then. */
class AddPaymentMethodAnalytics(private val tracker: AnalyticsTracker) {
    fun track(state: AddPaymentMethodState, event: AddPaymentMethodAnalyticsEvent) = tracker.track(object : AnalyticsEvent {
        override val name = when (event) {
            is AddPaymentMethodAnalyticsEvent.ScreenViewed -> "add_payment_method_viewed"
            is AddPaymentMethodAnalyticsEvent.ButtonClicked -> "add_payment_method_button_clicked"
            AddPaymentMethodAnalyticsEvent.CardNameFocused -> "add_payment_method_card_name_focused"
            AddPaymentMethodAnalyticsEvent.BackClicked -> "add_payment_method_back_clicked"
            is AddPaymentMethodAnalyticsEvent.FormValidityChanged -> "add_payment_method_form_validity_changed"
        }
        override val properties = mapOf<String, Any?>(
            "form_valid" to state.isFormValid,
            "label" to ((event as? AddPaymentMethodAnalyticsEvent.ButtonClicked)?.label
                ?: (event as? AddPaymentMethodAnalyticsEvent.ScreenViewed)?.title),
        )
    })
}
