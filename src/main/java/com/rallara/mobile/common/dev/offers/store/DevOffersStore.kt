/*
 * Defines the MVIKotlin store contract for developer offer-expiry overrides: an on/off flag, plus
 * a duration field whose text the Intents update.
 */
package com.rallara.mobile.common.dev.offers.store

import androidx.compose.ui.text.input.TextFieldValue
import com.arkivanov.mvikotlin.core.store.Store as MviStore
import java.io.Serializable

/**
 * The label type is Nothing, so this store can publish no labels.
 */
interface DevOffersStore : MviStore<DevOffersStore.Intent, DevOffersStore.State, Nothing> {
    sealed class Intent : Serializable {
        data object ApplySettings : Intent()
        data class ToggleOfferExpiryOverride(val enabled: Boolean) : Intent()
        data class UpdateOfferExpiryOverrideDuration(val seconds: TextFieldValue) : Intent()
    }

    data class State(
        val offerExpiryOverrideEnabled: Boolean = false,
        val offerExpiryOverrideDuration: TextFieldValue = TextFieldValue()
    )
}
