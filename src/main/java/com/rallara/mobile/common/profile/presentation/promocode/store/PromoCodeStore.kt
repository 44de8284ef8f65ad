/*
 * Declares the promo code screen's MVI store contract: the two intents the UI can send and the
 * serializable state it observes, with Nothing as the label type, so the store publishes no
 * labels.
 */
package com.rallara.mobile.common.profile.presentation.promocode.store

import androidx.compose.ui.text.input.TextFieldValue
import com.rallara.mobile.common.promocode.presentation.model.PromoCodeError
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import java.io.Serializable

internal interface PromoCodeStore : MviStore<PromoCodeStore.Intent, PromoCodeStore.State, Nothing> {
    sealed class Intent : Serializable {
        data object SubmitPromoCode : Intent()
        data class ChangePromoCode(val code: TextFieldValue) : Intent()
    }

    /**
     * The defaults are an idle, empty form with no errors and no success. promoCode keeps the full
     * TextFieldValue, so selection is held along with the text.
     */
    data class State(
        val isLoading: Boolean = false,
        val promoCode: TextFieldValue = TextFieldValue(""),
        val promoCodeError: PromoCodeError? = null,
        val dialogError: String? = null,
        val success: Boolean = false
    ) : Serializable
}
