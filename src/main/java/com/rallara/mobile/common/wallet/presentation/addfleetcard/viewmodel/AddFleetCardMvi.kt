/*
 * Defines the add fleet card screen's MVI types. Intents come from the screen, reduce actions
 * change AddFleetCardState, and effects are sent once to the screen. The failure type is shared by
 * the ShowError action and the AddCardFailed effect.
 */
package com.rallara.mobile.common.wallet.presentation.addfleetcard.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.util.presentation.mvi.MviEvent
import com.rallara.mobile.common.util.presentation.mvi.MviIntent
import com.rallara.mobile.common.util.presentation.mvi.MviReduceAction
import com.rallara.mobile.common.util.presentation.mvi.MviState

object AddFleetCardMvi {
    /**
     * Duplicate is the only named failure; ShowError uses Default when none is given.
     */
    enum class AddFleetCardFailedType { Default, Duplicate }
}

/** The add-fleet-card form: both fields as typed, whether they form a valid card, submission. */
data class AddFleetCardState(
    val cardNumber: TextFieldValue = TextFieldValue(""),
    val expiryDate: TextFieldValue = TextFieldValue(""),
    val isValid: Boolean = false,
    val isSubmitting: Boolean = false,
) : MviState

/**
 * Field intents carry the whole TextFieldValue, so the cursor and selection travel with the text.
 */
sealed class AddFleetCardIntent : MviIntent {
    data class SetCardNumber(val value: TextFieldValue) : AddFleetCardIntent()
    data class SetExpiryDate(val value: TextFieldValue) : AddFleetCardIntent()
    data object Submit : AddFleetCardIntent()
}

/**
 * Mirrors the intents, and adds ShowError and CardAdded as outcomes of a submission.
 */
sealed class AddFleetCardAction : MviReduceAction {
    data class SetCardNumber(val value: TextFieldValue) : AddFleetCardAction()
    data class SetExpiryDate(val value: TextFieldValue) : AddFleetCardAction()
    data object Submit : AddFleetCardAction()
    data class ShowError(
        val value: AddFleetCardMvi.AddFleetCardFailedType = AddFleetCardMvi.AddFleetCardFailedType.Default,
    ) : AddFleetCardAction()
    data class CardAdded(val value: String) : AddFleetCardAction()
}

sealed class AddFleetCardEffect : MviEvent {
    data class AddCardFailed(val type: AddFleetCardMvi.AddFleetCardFailedType) : AddFleetCardEffect()
    /**
     * Carries the added card's text as last4 for the screen's confirmation.
     */
    data class CardAdded(val last4: String) : AddFleetCardEffect()
}
