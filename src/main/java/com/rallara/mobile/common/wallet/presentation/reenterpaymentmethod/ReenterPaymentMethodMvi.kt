package com.rallara.mobile.common.wallet.presentation.reenterpaymentmethod

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState
import com.rallara.mobile.common.wallet.domain.usecase.PaymentMethodIntent
import com.rallara.mobile.common.wallet.presentation.components.CardMetadata
import com.rallara.mobile.shared.util.analytics.AnalyticsEvent

/** The Koin scope of one re-enter payment method screen, which holds its view model. */
class ReenterPaymentMethodScope

/** The re-entry form: the cardholder's name, whether the card is complete, the setup intent being confirmed and the last failure. */
data class ReenterPaymentMethodState(
    val cardDetails: TextFieldValue = TextFieldValue(""),
    val isInputComplete: Boolean = false,
    val isVerifyButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isDialogVisible: Boolean = false,
    val setupIntentData: CardMetadata? = null,
    val failure: ReenterPaymentMethodFailure? = null,
) : MviState

/** Why the last attempt stopped; it decides where the next verify starts again. */
sealed class ReenterPaymentMethodFailure {
    /** The confirmed card did not show up in the wallet: the next verify polls for it again. */
    data class RefreshFailed(val paymentMethodUuid: String?) : ReenterPaymentMethodFailure()
    /** Stripe did not confirm the card. */
    data object ConfirmFailed : ReenterPaymentMethodFailure()
    /** No setup intent (or no signed-in user). */
    data object IntentFailed : ReenterPaymentMethodFailure()
}

/** What the screen reports. */
sealed class ReenterPaymentMethodAction : MviIntent {
    data object BackClicked : ReenterPaymentMethodAction()
    data object PrimaryButtonClicked : ReenterPaymentMethodAction()
    data object SecondaryButtonClicked : ReenterPaymentMethodAction()
    data class TertiaryButtonClicked(val label: String) : ReenterPaymentMethodAction()
    data object DialogDismissed : ReenterPaymentMethodAction()
    data object DialogConfirmed : ReenterPaymentMethodAction()
    data class ScreenOpened(val title: String) : ReenterPaymentMethodAction()
    data object DebitCardSelected : ReenterPaymentMethodAction()
    data object NonDebitCardSelected : ReenterPaymentMethodAction()
    data class InputCompleteChanged(val isComplete: Boolean) : ReenterPaymentMethodAction()
    data object TryAgainClicked : ReenterPaymentMethodAction()
    data class NameChanged(val value: TextFieldValue) : ReenterPaymentMethodAction()
    /** Stripe confirmed the card against the setup intent. */
    data object PaymentConfirmed : ReenterPaymentMethodAction()
    /** Stripe's confirmation failed. */
    data object PaymentFailed : ReenterPaymentMethodAction()
    /** The card widget's completeness and the entered card's last four digits. */
    data class CardDetailsChanged(val isComplete: Boolean, val lastFour: String) : ReenterPaymentMethodAction()
    data object FooterClicked : ReenterPaymentMethodAction()
    data object NameFieldFocused : ReenterPaymentMethodAction()
}

/** Changes of the form's state. */
sealed class ReenterPaymentMethodReduceAction : MviReduceAction {
    data class DialogVisibilityChanged(val isVisible: Boolean) : ReenterPaymentMethodReduceAction()
    data class CardInputChanged(val isComplete: Boolean) : ReenterPaymentMethodReduceAction()
    data class IntentLoaded(val userUuid: String, val intent: PaymentMethodIntent) : ReenterPaymentMethodReduceAction()
    data class Reentered(val paymentMethodUuid: String) : ReenterPaymentMethodReduceAction()
    data class NameChanged(val value: TextFieldValue) : ReenterPaymentMethodReduceAction()
    data object SubmitStarted : ReenterPaymentMethodReduceAction()
    data class Fail(val failure: ReenterPaymentMethodFailure) : ReenterPaymentMethodReduceAction()
}

sealed class ReenterPaymentMethodEvent : MviEvent {
    data class PaymentMethodUpdated(val paymentMethodUuid: String) : ReenterPaymentMethodEvent()
    data object ShowErrorSnackbar : ReenterPaymentMethodEvent()
}

/** An analytics event of the screen: what was done, and the label of the button if one was tapped. */
class ReenterPaymentMethodAnalyticsEvent(override val name: String, label: String? = null) : AnalyticsEvent {
    override val properties: Map<String, Any?> = mapOf("label" to label)
}
